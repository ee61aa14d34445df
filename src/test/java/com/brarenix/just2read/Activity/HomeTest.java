/*
 * Checks the home screen's ways out. These are its eight tiles, the Just News tile that shows the
 * tutorial only the first time, and the offline hand-off. The drawer opened by the home button is
 * covered too: its groups with children open a category screen on the chosen tab, and its groups
 * without children open their own screens. A search from the options menu lists the posts that
 * match a word.
 */
package com.brarenix.just2read.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.R;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void homeHasEightTilesEachOpeningItsScreen() {
        HomePageActivity home = open(HomePageActivity.class);
        Object[][] tiles = {
                {R.id.tile_news, "Just News", TutorialActivity.class},
                {R.id.tile_recent_posts, "Recent Posts", RecentPostActivity.class},
                {R.id.tile_just2read, "Just2Read", Just2ReadActivity.class},
                {R.id.tile_sports, "Sports", SportsActivity.class},
                {R.id.tile_entertainment, "Entertainment", EntertainmentActivity.class},
                {R.id.tile_lifestyle, "Lifestyle", LifeStyleActivity.class},
                {R.id.tile_technology, "Technology and Gadgets", TechnnologyAndGadgetsActivity.class},
                {R.id.tile_startups, "Startups", StartupsActivity.class}};
        // Each tile must carry its label and start its own screen, and home stays open after all
        // eight clicks.
        for (Object[] tile : tiles) {
            Button button = home.findViewById((Integer) tile[0]);
            assertEquals(tile[1], button.getText().toString());
            button.performClick();
            assertEquals(((Class) tile[2]).getName(), nextStartedName());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void justNewsShowsTheTutorialOnlyTheFirstTime() {
        // The first Just News click starts the tutorial, and the second, in the same run, goes
        // straight to ShortNewsActivity.
        HomePageActivity home = open(HomePageActivity.class);
        home.findViewById(R.id.tile_news).performClick();
        assertEquals(TutorialActivity.class.getName(), nextStartedName());
        home.findViewById(R.id.tile_news).performClick();
        assertEquals(ShortNewsActivity.class.getName(), nextStartedName());
    }

    @Test
    public void offlineATileOpensTheOfflineScreen() {
        HomePageActivity home = open(HomePageActivity.class);
        setOnline(false);
        // Offline, a tile starts InternetConnectionActivity with HomePageActivity in the ACTIVITY
        // extra, and home finishes.
        home.findViewById(R.id.tile_sports).performClick();
        Intent next = nextStarted();
        assertEquals(InternetConnectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HomePageActivity", next.getStringExtra("ACTIVITY"));
        assertTrue(home.isFinishing());
    }

    @Test
    public void theHomeButtonOpensTheDrawerAndAChildOpensItsTab() throws Exception {
        HomePageActivity home = open(HomePageActivity.class);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        // Clicking the android.R.id.home menu item is what opens the drawer on the start side.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));

        ExpandableListView drawer = home.findViewById(R.id.navigation_list);
        // The drawer has ten groups, and group 3 has four children.
        assertEquals(10, drawer.getExpandableListAdapter().getGroupCount());
        assertEquals(4, drawer.getExpandableListAdapter().getChildrenCount(3));
        drawer.expandGroup(3);
        // Sports is group 3, so its second child, Football, is at flat position 5
        drawer.performItemClick(null, 5, 0);
        // Choosing a child closes the drawer before the next screen starts.
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));

        Intent next = nextStarted();
        // The intent names the chosen child, the caller as BaseActivity and the four sibling
        // titles; SportsActivity then opens on pager page 1, the Football tab.
        assertEquals("Football", next.getStringExtra("selectedPost"));
        assertEquals("BaseActivity", next.getStringExtra("activity"));
        assertEquals(4, next.getStringArrayListExtra("relatedPosts").size());
        SportsActivity sports = (SportsActivity) open(next);
        assertEquals(1, ((ViewPager) sports.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void drawerGroupsWithoutChildrenOpenTheirScreens() {
        HomePageActivity home = open(HomePageActivity.class);
        ExpandableListView drawer = home.findViewById(R.id.navigation_list);
        // With no group expanded, flat positions equal group indexes: 8 opens favourites, 9 the
        // Play Store page, 1 the tutorial and 0 home with CLEAR_TOP.
        drawer.performItemClick(null, 8, 0);
        assertEquals(FavouriteActivity.class.getName(), nextStartedName());
        drawer.performItemClick(null, 9, 0);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.brarenix.just2read"), rate.getData());
        drawer.performItemClick(null, 1, 0);
        assertEquals(TutorialActivity.class.getName(), nextStartedName());
        drawer.performItemClick(null, 0, 0);
        Intent homeAgain = nextStarted();
        assertEquals(HomePageActivity.class.getName(), homeAgain.getComponent().getClassName());
        assertTrue((homeAgain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void offlineTheDrawerOpensNothing() {
        HomePageActivity home = open(HomePageActivity.class);
        ExpandableListView drawer = home.findViewById(R.id.navigation_list);
        setOnline(false);
        // Offline, neither a childless group nor Sports' first child, at flat position 4 once
        // expanded, starts anything; only the toast appears.
        drawer.performItemClick(null, 8, 0);
        drawer.expandGroup(3);
        drawer.performItemClick(null, 4, 0);
        assertNull(nextStarted());
        assertEquals("No internet Connection!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchListsThePostsWithTheWord() throws Exception {
        HomePageActivity home = open(HomePageActivity.class);
        RoboMenu menu = new RoboMenu(home);
        // The menu is built by hand to reach the SearchView of its first item; submitting the
        // query starts a screen with the word as postKey.
        home.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.getItem(0).getActionView();
        search.setQuery("monsoon", true);
        Intent next = nextStarted();
        assertEquals("monsoon", next.getStringExtra("postKey"));

        RecyclerView list = open(next).findViewById(R.id.posts_list);
        // monsoon matches two posts, while a word with no match gives an empty list.
        assertEquals(2, itemCount(list));
        assertEquals("Monsoon arrives early over the south coast",
                ((TextView) items(list).getChildAt(0).findViewById(R.id.blog_header)).getText().toString());

        SearchActivity none = open(SearchActivity.class, new Intent().putExtra("postKey", "volcano"));
        assertEquals(0, itemCount(none.findViewById(R.id.posts_list)));
    }
}
