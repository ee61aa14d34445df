/*
 * Checks the six category screens, each built from a tab strip over a paged post list, against the
 * posts PortalServer serves. A row of SCREENS gives the screen class, its list id, its tab count,
 * the post count of its first tab and the title of a tab with no posts, and most tests loop over
 * every row. The tests cover paging to the end, refusing a second request while a page is still
 * loading, the empty-tab view, screen-view tracking and the card clicks. They also cover the
 * offline toast, LoadCategoryPostsTask with its dialog and listener, and CategoryListAdapter's row
 * reuse.
 */
package com.brarenix.just2read.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.CategoryListAdapter;
import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.app.MyApplication;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.task.LoadCategoryPostsTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import portal.PortalServer;

public class CategoryScreensTest extends AppTest {
    // screen, its list, its tab count, the posts of its first tab, a tab with no posts
    private static final Object[][] SCREENS = {
            {Just2ReadActivity.class, R.id.just_to_read_list, 8, 4, "Education"},
            {SportsActivity.class, R.id.sports_list, 4, 7, "Other Sports"},
            {EntertainmentActivity.class, R.id.entertainment_list, 5, 4, "Short Films"},
            {LifeStyleActivity.class, R.id.lifestyle_list, 8, 7, "Fashion"},
            {TechnnologyAndGadgetsActivity.class, R.id.technology_list, 2, 4, "Gadgets"},
            {StartupsActivity.class, R.id.startups_list, 4, 4, "Founders"}};

    @Test
    public void eachScreenShowsItsTabsAndPagesTheFirstToTheEnd() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class));
            TabLayout tabs = activity.findViewById(R.id.tabs);
            // The tab layout's first child is the strip holding one view per tab, so its child
            // count is the tab count, and child 0, the first tab, is selected on open.
            assertEquals(screen[2], ((ViewGroup) tabs.getChildAt(0)).getChildCount());
            assertTrue(((ViewGroup) tabs.getChildAt(0)).getChildAt(0).isSelected());

            RecyclerView list = activity.findViewById((Integer) screen[1]);
            // Every screen opens with one page of three posts.
            assertEquals(3, itemCount(list));
            int total = (Integer) screen[3];
            // For SportsActivity, whose first tab has 7 posts, the count goes 3, then 6, then
            // min(9, 7) = 7; the short last page ends the loop.
            while (itemCount(list) < total) {
                int before = itemCount(list);
                scrollToEnd(list);
                assertEquals(Math.min(before + 3, total), itemCount(list));
            }
            // past the last page, scrolling asks for nothing more
            Dialog lastLoad = ShadowDialog.getLatestDialog();
            // One more scroll at the end must start no load: the latest dialog is still the last
            // page's, and it is no longer showing.
            scrollToEnd(list);
            assertSame(lastLoad, ShadowDialog.getLatestDialog());
            assertFalse(lastLoad.isShowing());
            assertEquals(total, itemCount(list));
        }
    }

    @Test
    public void aScrollWhileAPageLoadsAsksForNoOtherPage() {
        for (Object[] screen : SCREENS) {
            // Only a first tab with more than two pages can show a third request being refused;
            // fewer posts would stop paging on their own and prove nothing.
            if ((Integer) screen[3] <= 2 * PortalServer.PAGE_SIZE) {
                continue; // two pages at most: the page count alone stops a third request
            }
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class));
            RecyclerView list = activity.findViewById((Integer) screen[1]);
            ShadowLooper.idleMainLooper();
            // end is the offset at which the items' bottom meets the list's bottom. Both scrolls
            // land before the looper runs, so the second comes while the first page is still
            // pending, and the list must grow by a single page.
            int end = items(list).getHeight() - list.getHeight();
            list.scrollTo(0, end - 1);
            list.scrollTo(0, end);
            ShadowLooper.idleMainLooper();
            assertEquals(2 * PortalServer.PAGE_SIZE, itemCount(list));
        }
    }

    @Test
    public void aTabOfAnEmptyCategoryShowsNoData() {
        for (Object[] screen : SCREENS) {
            // The selectedPost extra picks the tab by its title; the named tab has no posts, so
            // the list is empty and no_data is visible.
            Activity activity = open(((Class<?>) screen[0]).asSubclass(Activity.class),
                    new Intent().putExtra("selectedPost", (String) screen[4]));
            assertEquals(0, itemCount(activity.findViewById((Integer) screen[1])));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        }
    }

    @Test
    public void tabsReportScreenViews() {
        EntertainmentActivity entertainment = open(EntertainmentActivity.class);
        TabLayout tabs = entertainment.findViewById(R.id.tabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        // The first recorded view is the tab shown when Entertainment opens. The clicked second
        // tab and the tab chosen by the extra on Just2Read must also be recorded.
        open(Just2ReadActivity.class, new Intent().putExtra("selectedPost", "Business"));
        List<String> views = MyApplication.getInstance().getTracker().getScreenViews();
        assertEquals("Tab Entertainment-Bollywood", views.get(0));
        assertTrue(views.contains("Tab Entertainment-Hollywood"));
        assertTrue(views.contains("Tab Just2Read-Business"));
    }

    @Test
    public void aCardOpensItsPostAndItsAuthorPictureTheProfile() {
        SportsActivity sports = open(SportsActivity.class);
        // Child 1 is the second card, and its author line carries the By prefix.
        View card = items(sports.findViewById(R.id.sports_list)).getChildAt(1);
        assertEquals("By Vikram Shah", ((TextView) card.findViewById(R.id.author_textView)).getText().toString());
        card.performClick();
        Intent post = nextStarted();
        assertEquals(BlogPageActivity.class.getName(), post.getComponent().getClassName());
        // The card sends the post id and title to BlogPageActivity, and the author picture sends
        // author id 2 to the profile.
        assertEquals("999", post.getStringExtra("CategoryRecyclerAdapterPostId"));
        assertEquals("Rain washes out the second day at Kingston", post.getStringExtra("BlogName"));
        card.findViewById(R.id.author_imageView).performClick();
        Intent profile = nextStarted();
        assertEquals(ProfileViewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("ProfileViewActivity"));

        // Offline, the same click shows a toast and starts no activity.
        setOnline(false);
        card.performClick();
        assertEquals("No Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void theCategoryTaskHandsACategoryToItsListenerBehindADialog() {
        SportsActivity sports = open(SportsActivity.class);
        final List<Object> loaded = new ArrayList<>();
        // The task takes a category id and the screen, and its listener field is replaced so that
        // the loaded posts are collected here.
        LoadCategoryPostsTask task = new LoadCategoryPostsTask("29", sports);
        task.listener = loaded::addAll;
        task.execute();
        // The dialog shows as soon as execute runs and is dismissed once the looper has delivered
        // the result; category 29 yields two posts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(2, loaded.size());
        assertEquals("Late goal gives the league leaders a draw", ((ArticleSummary) loaded.get(0)).getTitle());
    }

    @Test
    public void theCategoryListAdapterFillsAndReusesRows() {
        SportsActivity sports = open(SportsActivity.class);
        // The adapter gets category 28's first page straight from PostApi, apart from the screen's
        // own list.
        CategoryListAdapter adapter = new CategoryListAdapter(sports, PostApi.getCategoryPostsPage("28", "1"));
        FrameLayout parent = new FrameLayout(sports);
        View row = adapter.getView(0, null, parent);
        assertEquals("India win the opening Test by six wickets",
                ((TextView) row.findViewById(R.id.blog_header)).getText().toString());
        assertEquals("By Vikram Shah", ((TextView) row.findViewById(R.id.author_textView)).getText().toString());
        // Passing the row back as the recycled view must return that same view, refilled for
        // position 1 rather than inflated anew.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("Rain washes out the second day at Kingston",
                ((TextView) row.findViewById(R.id.blog_header)).getText().toString());
        row.findViewById(R.id.author_imageView).performClick();
        Intent profile = nextStarted();
        assertEquals(ProfileViewActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("ProfileViewActivity"));
    }
}
