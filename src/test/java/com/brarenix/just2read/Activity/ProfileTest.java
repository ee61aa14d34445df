/*
 * Checks an author's profile. The author name on a post page opens it, with the name, the
 * description and a first page of posts. Load more appends pages until the last and then toasts.
 * The offline toast, a profile opened with no author, and MoreAuthorPostActivity's loading flag at
 * the end of its list are covered too.
 */
package com.brarenix.just2read.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

    private static ProfileViewActivity openProfile(String authorId) {
        return open(ProfileViewActivity.class, new Intent().putExtra("ProfileViewActivity", authorId));
    }

    @Test
    public void aPostsAuthorOpensTheProfileWithTheFirstPage() throws Exception {
        BlogPageActivity post = open(BlogPageActivity.class,
                new Intent().putExtra("CategoryRecyclerAdapterPostId", "989"));
        // The author name on post 989's page opens the profile of Asha Rao.
        post.findViewById(R.id.blog_author_name).performClick();
        ProfileViewActivity profile = (ProfileViewActivity) open(nextStarted());
        assertEquals("Asha Rao", ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
        assertEquals("Writes on politics, business and the monsoon economy.",
                ((TextView) profile.findViewById(R.id.profile_description)).getText().toString());
        RecyclerView list = profile.findViewById(R.id.profile_posts);
        // The profile starts with a page of three posts, and the top card opens post 990.
        assertEquals(3, itemCount(list));
        assertEquals("Monsoon arrives early over the south coast",
                ((TextView) items(list).getChildAt(0).findViewById(R.id.blog_header)).getText().toString());

        items(list).getChildAt(0).performClick();
        Intent opened = nextStarted();
        assertEquals(BlogPageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("990", opened.getStringExtra("CategoryRecyclerAdapterPostId"));
    }

    @Test
    public void loadMoreAppendsPagesUntilTheLast() {
        ProfileViewActivity profile = openProfile("1");
        RecyclerView list = profile.findViewById(R.id.profile_posts);
        // Author 1 has 13 posts, so each click adds a page of three, from 3 to 6, 9 and 12, and
        // the last page adds one, reaching 13.
        for (int expected : new int[]{6, 9, 12, 13}) {
            profile.findViewById(R.id.load_more).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(expected, itemCount(list));
        }
        profile.findViewById(R.id.load_more).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("No more data to load!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(13, itemCount(list));
    }

    @Test
    public void offlineLoadMoreSaysSo() {
        ProfileViewActivity profile = openProfile("1");
        setOnline(false);
        // Offline, Load more toasts at once and the three posts already shown stay.
        profile.findViewById(R.id.load_more).performClick();
        assertEquals("No Internet Connection!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, itemCount(profile.findViewById(R.id.profile_posts)));
    }

    @Test
    public void withoutAnAuthorTheProfileIsEmpty() {
        // Without the ProfileViewActivity extra, the profile lists no posts and shows an empty
        // name.
        ProfileViewActivity profile = open(ProfileViewActivity.class);
        assertEquals(0, itemCount(profile.findViewById(R.id.profile_posts)));
        assertEquals("", ((TextView) profile.findViewById(R.id.profile_name)).getText().toString());
    }

    @Test
    public void moreAuthorPostsListsThePostsAndClearsLoadingAtTheEnd() {
        MoreAuthorPostActivity more = open(MoreAuthorPostActivity.class,
                new Intent().putExtra("ProfileViewActivity", "3"));
        RecyclerView list = more.findViewById(R.id.posts_list);
        assertEquals(3, itemCount(list));
        // loading is set while author 3's three posts show; scrolling to the end clears it and
        // totalItemCount stays 3.
        assertTrue(more.loading);
        scrollToEnd(list);
        assertFalse(more.loading);
        assertEquals(3, more.totalItemCount);
    }
}
