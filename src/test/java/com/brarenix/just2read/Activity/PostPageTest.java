/*
 * Checks the post page and the lists that lead to it. Recent posts opens a post showing its title,
 * text and author. Scrolling the header away sets the title, and scrolling back clears it.
 * Favourite saves a post once, and the favourites list shows the saved posts and opens them or
 * their authors.
 */
package com.brarenix.just2read.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.R;
import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.view.helper.FavouriteDbHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class PostPageTest extends AppTest {

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Uses the same extra that the list cards put on the intent for BlogPageActivity.
     */
    private static BlogPageActivity openPost(String id) {
        return open(BlogPageActivity.class, new Intent().putExtra("CategoryRecyclerAdapterPostId", id));
    }

    @Test
    public void recentPostsListTheNewestAndACardOpensItsPage() throws Exception {
        RecyclerView list = open(RecentPostActivity.class).findViewById(R.id.posts_list);
        // Recent posts shows three cards, and the second opens the Kingston report with its title,
        // opening text and author.
        assertEquals(3, itemCount(list));
        assertEquals("Rain washes out the second day at Kingston", text(items(list).getChildAt(1), R.id.blog_header));
        items(list).getChildAt(1).performClick();

        View page = open(nextStarted()).getWindow().getDecorView();
        assertEquals("Rain washes out the second day at Kingston", text(page, R.id.blog_title));
        assertTrue(text(page, R.id.blog_content).startsWith("Heavy showers kept the covers on"));
        assertEquals("Vikram Shah", text(page, R.id.blog_author_name));
    }

    @Test
    public void scrollingTheHeaderAwaySetsTheTitleAndBackClearsIt() {
        BlogPageActivity post = openPost("1000");
        // The ScrollView is reached as the app bar's grandparent; scrolling by the app bar's
        // height hides the header and sets the title to Just2Read.
        ScrollView page = (ScrollView) post.findViewById(R.id.app_bar).getParent().getParent();
        page.scrollTo(0, post.findViewById(R.id.app_bar).getHeight());
        assertEquals("Just2Read", post.getTitle().toString());
        page.scrollTo(0, 0);
        assertEquals("", post.getTitle().toString());
    }

    @Test
    public void favouriteSavesThePostOnceOnly() {
        BlogPageActivity post = openPost("1000");
        // The looper is idled after each click so the toast is posted; the second click finds the
        // post and reports it as already present.
        post.findViewById(R.id.favourite_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Post added to Favourite List!", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.favourite_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Post is already present in Favourite List!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesListTheSavedPostsAndOpenThem() {
        FavouriteActivity empty = open(FavouriteActivity.class);
        assertEquals(0, itemCount(empty.findViewById(R.id.posts_list)));
        FavouriteDbHelper favourites = new FavouriteDbHelper(empty);
        favourites.insertFavourite(PostApi.getPost("1000"));
        favourites.insertFavourite(PostApi.getPost("989"));

        // A second FavouriteActivity is opened after posts 1000 and 989 are inserted, and its two
        // rows must show them.
        RecyclerView list = open(FavouriteActivity.class).findViewById(R.id.posts_list);
        assertEquals(2, itemCount(list));
        View second = items(list).getChildAt(1);
        // Post 989 is the second row; its card opens that post and its author picture opens
        // profile 1.
        assertEquals("City plans a new metro line", text(second, R.id.blog_header));
        assertEquals("By Asha Rao", text(second, R.id.author_textView));
        second.performClick();
        assertEquals("989", nextStarted().getStringExtra("CategoryRecyclerAdapterPostId"));
        second.findViewById(R.id.author_imageView).performClick();
        assertEquals("1", nextStarted().getStringExtra("ProfileViewActivity"));
    }
}
