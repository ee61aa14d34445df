package com.brarenix.just2read.Activity;

import android.view.View;

import com.aphidmobile.flip.FlipViewController;
import com.brarenix.just2read.callback.NewsLoadCallback;
import com.brarenix.just2read.task.LoadPagePostsTask;

/**
 * Asks for the next page when the last loaded post is reached. With no posts the target is -1, so
 * nothing loads.
 */
class ShortNewsScrollListener implements FlipViewController.ViewFlipListener {
    final ShortNewsActivity activity;

    ShortNewsScrollListener(ShortNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewFlipped(View view, int position) {
        // Load the next page once the last loaded post is reached
        if (position == activity.posts.size() - 1) {
            // Requests stop once pageNumber passes totalPages. For example, with 3, pages up
            // to 3 are fetched.
            if (activity.totalPages >= activity.pageNumber) {
                LoadPagePostsTask loadPagePostsTask = new LoadPagePostsTask(activity.context,
                        activity.pageNumber);
                // The cast throws if the activity's context does not implement NewsLoadCallback.
                loadPagePostsTask.listener = (NewsLoadCallback) activity.context;
                loadPagePostsTask.execute();
                activity.pageNumber++;
            }
        }
    }
}
