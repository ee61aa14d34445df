/*
 * Fetches the posts of one category through PostApi on a worker thread and hands the list to
 * listener on the UI thread. While the fetch runs, a loading dialog that the user cannot dismiss
 * is shown, but only when the context is one of the listed activity classes. onPreExecute creates
 * the dialog, doInBackground calls getCategoryPosts with the stored id, and showCategoryPosts
 * dismisses the dialog and then fires the callback. listener must be assigned before the task
 * finishes, because it is called without a null check.
 */
package com.brarenix.just2read.task;

import android.content.Context;
import android.os.AsyncTask;

import com.brarenix.just2read.Activity.EntertainmentActivity;
import com.brarenix.just2read.Activity.Just2ReadActivity;
import com.brarenix.just2read.Activity.LifeStyleActivity;
import com.brarenix.just2read.Activity.RecentPostActivity;
import com.brarenix.just2read.Activity.SportsActivity;
import com.brarenix.just2read.Activity.StartupsActivity;
import com.brarenix.just2read.Activity.TechnnologyAndGadgetsActivity;
import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.callback.CategoryPostsCallback;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

public class LoadCategoryPostsTask extends AsyncTask<Void, Void, ArrayList> {
    /**
     * Set by the caller after construction and called once from showCategoryPosts.
     */
    public CategoryPostsCallback listener = null;
    /**
     * The only constructor assigns categoryId, so this initializer value is always replaced.
     */
    private String categoryId = "84";
    private Context context;
    private ArrayList posts;
    private LoadingDialog dialog;

    public LoadCategoryPostsTask(String categoryId, Context context) {
        this.categoryId = categoryId;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // Each branch builds the same dialog. A context of any other class gets no dialog, and
        // dialog stays null.
        if (context instanceof Just2ReadActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (context instanceof SportsActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (context instanceof EntertainmentActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (context instanceof LifeStyleActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (context instanceof TechnnologyAndGadgetsActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (context instanceof StartupsActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (context instanceof RecentPostActivity) {
            dialog = new LoadingDialog(context);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        // Runs on the background thread. The result is stored in posts and also returned to
        // onPostExecute.
        posts = PostApi.getCategoryPosts(categoryId);
        return posts;
    }

    @Override
    protected void onPostExecute(ArrayList newsItems) {
        showCategoryPosts(newsItems);
    }

    /**
     * Dismisses only for the activity classes that got a dialog in onPreExecute, so dialog is
     * non-null in each branch that runs. For any other context, dismissal is skipped and the list
     * is simply forwarded.
     */
    protected void showCategoryPosts(ArrayList categoryPosts) {
        if (context instanceof Just2ReadActivity) {
            dialog.dismiss();
        } else if (context instanceof SportsActivity) {
            dialog.dismiss();
        } else if (context instanceof SportsActivity) {
            dialog.dismiss();
        } else if (context instanceof EntertainmentActivity) {
            dialog.dismiss();
        } else if (context instanceof LifeStyleActivity) {
            dialog.dismiss();
        } else if (context instanceof TechnnologyAndGadgetsActivity) {
            dialog.dismiss();
        } else if (context instanceof StartupsActivity) {
            dialog.dismiss();
        } else if (context instanceof RecentPostActivity) {
            dialog.dismiss();
        }
        // Called for every context, whether or not a dialog was shown.
        listener.onCategoryPostsLoaded(categoryPosts);
    }

}
