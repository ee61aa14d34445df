/*
 * Reads all saved favourites from the local database on a worker thread and passes copies of them
 * to listener. onPreExecute creates the database helper and shows a loading dialog that cannot be
 * cancelled. doInBackground builds the list, and showFavourites dismisses the dialog before
 * calling back, so listener must be set before the task completes.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.callback.FavouritesCallback;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.view.custom.LoadingDialog;
import com.brarenix.just2read.view.helper.FavouriteDbHelper;

import java.util.ArrayList;

public class LoadFavouritesTask extends AsyncTask<Void, Void, ArrayList> {
    public FavouritesCallback listener = null;
    Context context;
    private ArrayList favourites;
    private FavouriteDbHelper favouriteDb;
    private LoadingDialog dialog;

    public LoadFavouritesTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        favouriteDb = new FavouriteDbHelper(context);
        dialog = new LoadingDialog(context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        return loadFavourites();
    }

    @Override
    protected void onPostExecute(ArrayList posts) {
        showFavourites(posts);
    }

    /**
     * Copies each row into a new ArticleItem with the same id, title, image and author fields. An
     * empty table gives an empty list.
     */
    protected ArrayList loadFavourites() {
        favourites = new ArrayList();
        ArrayList<ArticleItem> favouriteList = favouriteDb.getFavourites();
        for (ArticleItem article : favouriteList) {
            ArticleItem newsItem = new ArticleItem();
            newsItem.setId(article.getPostId());
            newsItem.setTitle(article.getTitle());
            newsItem.setImageUrl(article.getImageUrl());
            newsItem.setAuthorImageUrl(article.getAuthorImageUrl());
            newsItem.setAuthorName(article.getAuthorName());
            newsItem.setAuthorId(article.getAuthorId());
            favourites.add(newsItem);
        }
        return favourites;
    }

    protected void showFavourites(ArrayList new_favourites) {
        dialog.dismiss();
        // Passes the favourites field and not the parameter. Both refer to the list that
        // loadFavourites built and returned.
        listener.onFavouritesLoaded(favourites);
    }
}
