/*
 * doInBackground calls PostApi.getAuthorPosts with the author id and the page number as a decimal
 * string, so page 2 is sent as "2". The dialog is shown in onPreExecute on the UI thread and
 * dismissed in showPosts just before the callback. listener must therefore be set before the task
 * finishes, because it is called without a null check.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.callback.PostsCallback;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

/**
 * Fetches one page of an author's posts through PostApi behind a loading dialog the user cannot
 * cancel, then hands the list to listener.
 */
public class LoadPostsTask extends AsyncTask<Void, Void, ArrayList> {
    public PostsCallback listener = null;
    private Context context;
    private String authorId;
    private ArrayList posts;
    private LoadingDialog dialog;
    private int page;

    public LoadPostsTask(Context context, String authorId, int page) {
        this.authorId = authorId;
        this.context = context;
        this.page = page;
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
        posts = PostApi.getAuthorPosts(authorId, String.valueOf(page));
        return posts;
    }

    @Override
    protected void onPostExecute(ArrayList newsItems) {
        showPosts(newsItems);
    }

    /**
     * Reached through onPostExecute, so both the dismissal and the callback run on the UI thread.
     */
    protected void showPosts(ArrayList postList) {
        dialog.dismiss();
        listener.onPostsLoaded(postList);
    }
}
