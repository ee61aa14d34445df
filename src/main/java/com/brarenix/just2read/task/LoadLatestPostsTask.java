/*
 * Loads the most recent posts through PostApi on a worker thread behind a "Please wait.." dialog
 * that cannot be cancelled. It then passes the list to listener through the same callback type
 * used for category posts. showLatestPosts dismisses the dialog first, and listener must be set
 * before the task finishes because it is called without a null check.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.callback.CategoryPostsCallback;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

public class LoadLatestPostsTask extends AsyncTask<Void, Void, ArrayList> {
    public CategoryPostsCallback listener = null;
    private Context context;
    private ArrayList posts;
    private LoadingDialog dialog;

    public LoadLatestPostsTask(Context context) {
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
        posts = PostApi.getRecentPosts();
        return posts;
    }

    @Override
    protected void onPostExecute(ArrayList newsItems) {
        showLatestPosts(newsItems);
    }

    protected void showLatestPosts(ArrayList postList) {
        dialog.dismiss();
        listener.onCategoryPostsLoaded(postList);
    }
}
