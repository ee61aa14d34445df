/*
 * Checks PostApi's calls against the portal server that AppTest starts before each test: paged and
 * unpaged category posts, featured posts, a single post and a search. Each test calls a static
 * PostApi method directly and reads its result back by casting the elements of the raw ArrayList
 * to ArticleSummary, FlipPost or ArticleItem.
 */
package com.brarenix.just2read.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.model.FlipPost;

import org.junit.Test;

import java.util.ArrayList;

public class PostApiTest extends AppTest {

    @Test
    public void theFirstPostOfAPageCarriesThePageCount() {
        ArrayList posts = PostApi.getCategoryPostsPage("28", "1");
        assertEquals(3, posts.size());
        // Only the first post of a page holds the total page count, "3" here, and the second gives
        // null, so code that needs the count must read it from index 0.
        assertEquals("3", ((ArticleSummary) posts.get(0)).getTotalPages());
        assertNull(((ArticleSummary) posts.get(1)).getTotalPages());
        assertEquals("India win the opening Test by six wickets", ((ArticleSummary) posts.get(0)).getTitle());
        assertEquals("Vikram Shah", ((ArticleSummary) posts.get(0)).getAuthorName());
        assertEquals("http://portal.example/authors/2.jpg", ((ArticleSummary) posts.get(0)).getAuthorImageUrl());
    }

    @Test
    public void anEmptyCategoryGivesNoPosts() {
        // Both the paged and the unpaged calls return an empty list rather than null for a
        // category with no posts, since isEmpty is called on each result.
        assertTrue(PostApi.getCategoryPostsPage("31", "1").isEmpty());
        assertTrue(PostApi.getCategoryPosts("132").isEmpty());
    }

    @Test
    public void aFeaturedPostGivesItsFirstParagraphAndSourceLink() {
        FlipPost post = (FlipPost) PostApi.getFeaturedPosts("1").get(0);
        assertEquals("India win the opening Test by six wickets", post.getTitle());
        assertEquals("A patient chase on the fifth day sealed the first Test for India.", post.getDescription());
        assertEquals("http://source.example/story/1000", post.getSourceUrl());
        // A featured post carries the page count too, as the first post of a category page does.
        assertEquals("3", post.getTotalPages());
    }

    @Test
    public void aPostGivesItsFullPictureAndAuthor() {
        ArticleItem post = PostApi.getPost("1000");
        assertEquals("1000", post.getPostId());
        assertEquals("http://portal.example/images/1000-full.png", post.getImageUrl());
        assertEquals("2", post.getAuthorId());
        assertEquals("Vikram Shah", post.getAuthorName());
        // The content is only checked for containing the opening text, so any markup around it
        // does not break the test.
        assertTrue(post.getContent().contains("A patient chase on the fifth day"));
    }

    @Test
    public void aSearchOfTwoWordsIsSentWhole() {
        // The query holds a space, and a single hit whose title has both words is expected.
        ArrayList posts = PostApi.searchPosts("new coach");
        assertEquals(1, posts.size());
        assertEquals("New coach names his first squad", ((ArticleSummary) posts.get(0)).getTitle());
    }
}
