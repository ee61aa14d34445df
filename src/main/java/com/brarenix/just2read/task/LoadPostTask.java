/*
 * Loads a single post by id through PostApi on a worker thread while a loading dialog that cannot
 * be cancelled is shown, then gives the resulting ArticleItem to listener. showPost dismisses the
 * dialog before the callback, and listener must be assigned before the task completes.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.callback.PostCallback;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.view.custom.LoadingDialog;

public class LoadPostTask extends AsyncTask<Void, Void, ArticleItem> {
    public PostCallback listener = null;
    private Context context;
    private String postId;
    private ArticleItem post;
    private LoadingDialog dialog;

    public LoadPostTask(Context context, String postId) {
        this.postId = postId;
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
    protected ArticleItem doInBackground(Void... voids) {
        // Whatever getPost returns is passed unchanged to the callback.
        post = PostApi.getPost(postId);
        return post;
    }

    @Override
    protected void onPostExecute(ArticleItem post) {
        showPost(post);
    }

    protected void showPost(ArticleItem article) {
        dialog.dismiss();
        listener.onPostLoaded(article);
    }
}
