/*
 * Runs a post search for a query string through PostApi on a worker thread and hands the result to
 * listener's onCategoryPostsLoaded. Unlike the other loaders, it shows no dialog, and onPreExecute
 * does nothing.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.callback.CategoryPostsCallback;

import java.util.ArrayList;

public class LoadSearchResultsTask extends AsyncTask<Void, Void, ArrayList> {
    public CategoryPostsCallback listener = null;
    private Context context;
    private String query;
    private ArrayList posts;

    public LoadSearchResultsTask(Context context, String query) {
        this.context = context;
        this.query = query;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        posts = PostApi.searchPosts(query);
        return posts;
    }

    @Override
    protected void onPostExecute(ArrayList newsItems) {
        showSearchResults(newsItems);
    }

    /**
     * listener must be assigned before the search returns, because it is called without a null
     * check.
     */
    protected void showSearchResults(ArrayList postList) {
        listener.onCategoryPostsLoaded(postList);
    }

}
