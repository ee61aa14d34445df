/*
 * Checks FavouriteDbHelper against the app's database under Robolectric. One test checks that a
 * saved post is then reported as a favourite by its id, and the other that each field written is
 * read back. Each test builds a new helper on the test application and saves the same post, id
 * "42", built by favourite().
 */
package com.brarenix.just2read.view.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarenix.just2read.AppTest;
import com.brarenix.just2read.model.ArticleItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FavouriteDbHelperTest extends AppTest {

    /**
     * Fills every field that the read-back test checks, each with a distinct value, so a column
     * read into the wrong field fails.
     */
    private static ArticleItem favourite() {
        ArticleItem post = new ArticleItem();
        // The id is set through setId but read back through getPostId.
        post.setId("42");
        post.setTitle("A title");
        post.setImageUrl("http://portal.example/images/42-full.png");
        post.setAuthorName("Asha Rao");
        post.setAuthorId("1");
        post.setAuthorImageUrl("http://portal.example/authors/1.jpg");
        return post;
    }

    @Test
    public void aSavedPostIsNoLongerNew() {
        FavouriteDbHelper favourites = new FavouriteDbHelper(RuntimeEnvironment.getApplication());
        // This holds before the insert only if no favourite "42" is saved when the test starts.
        assertTrue(favourites.isNotFavourite("42"));
        favourites.insertFavourite(favourite());
        assertFalse(favourites.isNotFavourite("42"));
        // An id that was never saved stays not a favourite, so the check matches on the id and not
        // on any row existing.
        assertTrue(favourites.isNotFavourite("43"));
    }

    @Test
    public void eachColumnIsReadBackIntoItsField() {
        FavouriteDbHelper favourites = new FavouriteDbHelper(RuntimeEnvironment.getApplication());
        favourites.insertFavourite(favourite());
        // This is the first and only post that this test saves.
        ArticleItem read = (ArticleItem) favourites.getFavourites().get(0);
        assertEquals("42", read.getPostId());
        assertEquals("A title", read.getTitle());
        assertEquals("http://portal.example/images/42-full.png", read.getImageUrl());
        assertEquals("Asha Rao", read.getAuthorName());
        assertEquals("1", read.getAuthorId());
        assertEquals("http://portal.example/authors/1.jpg", read.getAuthorImageUrl());
    }
}
