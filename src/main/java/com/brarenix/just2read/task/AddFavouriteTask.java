/*
 * Saves an article to the local favourites table on a worker thread and uses a toast to tell the
 * user whether it was new. onPreExecute opens the database helper on the UI thread. doInBackground
 * checks for the post id and inserts only when that id is absent, and onPostExecute picks the
 * toast from the resulting boolean.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.view.helper.FavouriteDbHelper;

public class AddFavouriteTask extends AsyncTask<Void, Void, Boolean> {

    Context context;
    private ArticleItem post;
    private FavouriteDbHelper favouriteDb;
    private Boolean added;

    public AddFavouriteTask(Context context, ArticleItem post) {
        this.post = post;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // Created here and not in the constructor, so the helper exists before doInBackground uses
        // it.
        favouriteDb = new FavouriteDbHelper(context);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return addToFavourites();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showAddResult(result);
    }

    protected void showAddResult(Boolean result) {
        if (result) {
            Toast.makeText(context, "Post added to Favourite List!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Post is already present in Favourite List!", Toast.LENGTH_SHORT).show();
        }
    }

    protected Boolean addToFavourites() {
        // A post counts as present when any stored row has its post id, and in that case nothing
        // is written.
        added = favouriteDb.isNotFavourite(post.getPostId());
        if (added) {
            favouriteDb.insertFavourite(post);
            return true;
        } else {
            return false;
        }
    }
}
