/*
 * Checks the short-news reader and its ways in and out. The tutorial leads to the reader. Each
 * page shows a featured post's title, first paragraph and source link. Flipping to the last loaded
 * post fetches the next page until none is left. Share sends the picture as a PNG, or the text
 * alone without a bitmap, and the source link opens in a web page whose progress bar hides when
 * loading ends.
 */
package com.brarenix.just2read.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.flip.FlipViewController;
import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class ShortNewsTest extends AppTest {

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Swipes the page up, as a reader does to see the next story. */
    private static void swipeUp(View view) {
        // Four points at x 150 going from y 400 up to 100 give DOWN, two MOVEs and UP, 10 ms
        // apart, sharing one down time.
        long start = SystemClock.uptimeMillis();
        float[] ys = {400, 300, 200, 100};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + i * 10, action, 150, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void theTutorialsNextOpensShortNews() {
        TutorialActivity tutorial = open(TutorialActivity.class);
        // The tutorial's next button starts ShortNewsActivity, and the tutorial finishes.
        tutorial.findViewById(R.id.next_button).performClick();
        assertEquals(ShortNewsActivity.class.getName(), nextStartedName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void shortNewsShowsTheFirstFeaturedPost() {
        ShortNewsActivity news = open(ShortNewsActivity.class);
        // Text is read inside the flip view, so it comes from the page shown: post 1000's title,
        // first paragraph and source link.
        View page = news.findViewById(R.id.flip_view);
        assertEquals("India win the opening Test by six wickets", text(page, R.id.title));
        assertEquals("A patient chase on the fifth day sealed the first Test for India.", text(page, R.id.descriptionTextView));
        assertEquals("http://source.example/story/1000", text(page, R.id.sourceTextView));
    }

    @Test
    public void flippingToTheLastLoadedPostLoadsTheNextPageUntilTheLast() {
        ShortNewsActivity news = open(ShortNewsActivity.class);
        FlipViewController flipView = news.findViewById(R.id.flip_view);
        assertEquals(3, news.posts.size());
        // One upward swipe moves from page 0 to page 1.
        swipeUp(flipView);
        assertEquals(1, flipView.getCurrentPage());
        assertEquals("Young spinner takes five on debut", text(flipView, R.id.title));

        // flipTo(2) reaches the last of three loaded posts and loads to 6; flipTo(5) is the last
        // again, and the final page adds one, making 7.
        flipView.flipTo(2);
        ShadowLooper.idleMainLooper();
        assertEquals(6, news.posts.size());
        flipView.flipTo(5);
        ShadowLooper.idleMainLooper();
        assertEquals(7, news.posts.size());
        // a story of one paragraph keeps its page
        assertEquals("The bill passed after a long debate late into the night.", text(flipView, R.id.descriptionTextView));

        // At the seventh post nothing further loads: the latest dialog is unchanged and the count
        // stays 7.
        Dialog lastLoad = ShadowDialog.getLatestDialog();
        flipView.flipTo(6);
        ShadowLooper.idleMainLooper();
        assertSame(lastLoad, ShadowDialog.getLatestDialog());
        assertEquals(7, news.posts.size());
        assertEquals("Small firms borrow more as rates fall", text(flipView, R.id.title));
    }

    @Test
    public void shareSendsTheTitleLinkAndPicture() throws Exception {
        ShortNewsActivity news = open(ShortNewsActivity.class);
        ImageView photo = news.findViewById(R.id.photo);
        // The share needs the photo as a bitmap, so the test waits until the ImageView holds a
        // BitmapDrawable.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        news.findViewById(R.id.shareImageView).performClick();
        // The started intent carries the share under EXTRA_INTENT; its text is the title, a
        // newline and the source link.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("India win the opening Test by six wickets\nhttp://source.example/story/1000",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutAPictureSendsTheTextAlone() {
        ShortNewsActivity news = open(ShortNewsActivity.class);
        ((ImageView) news.findViewById(R.id.photo)).setImageDrawable(new ColorDrawable(Color.GRAY));
        // With a plain color drawable instead of a bitmap, the share falls back to text/plain with
        // no stream.
        news.findViewById(R.id.shareImageView).performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://source.example/story/1000"));
    }

    @Test
    public void theSourceOpensInTheWebPage() throws Exception {
        ShortNewsActivity news = open(ShortNewsActivity.class);
        news.findViewById(R.id.sourceTextView).performClick();
        // The source link opens WebPageActivity on that URL; its progress bar shows until
        // onPageFinished, called here by hand, hides it.
        WebPageActivity web = (WebPageActivity) open(nextStarted());
        assertEquals("http://source.example/story/1000", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, "http://source.example/story/1000");
        assertEquals(View.GONE, web.progressBar.getVisibility());
    }
}
