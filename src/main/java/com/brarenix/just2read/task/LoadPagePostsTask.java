/*
 * Fetches one page of featured posts through PostApi behind a loading dialog that cannot be
 * cancelled, then hands the list to listener's onNewsLoaded. The dialog is shown in onPreExecute
 * and dismissed in showPagePosts, before the callback.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.callback.NewsLoadCallback;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

public class LoadPagePostsTask extends AsyncTask<Void, Void, ArrayList> {
    public NewsLoadCallback listener = null;
    private Context context;
    private ArrayList posts;
    private LoadingDialog dialog;
    private int page;

    public LoadPagePostsTask(Context context, int page) {
        this.page = page;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        dialog = new LoadingDialog(context);
        dialog.setMessage("Please wait..");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        // The page number is sent to the API as a decimal string, so page 3 becomes "3".
        posts = PostApi.getFeaturedPosts(String.valueOf(page));
        return posts;
    }

    @Override
    protected void onPostExecute(ArrayList newsItems) {
        showPagePosts(newsItems);
    }

    protected void showPagePosts(ArrayList postList) {
        dialog.dismiss();
        listener.onNewsLoaded(postList);
    }

}
