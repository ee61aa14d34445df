/*
 * Each click starts a new AddFavouriteTask for the activity's current post, created with the
 * activity's stored context.
 */
package com.brarenix.just2read.Activity;

import android.view.View;

import com.brarenix.just2read.task.AddFavouriteTask;

class BlogLoadClickListener implements View.OnClickListener{
    final BlogPageActivity activity;

    BlogLoadClickListener(BlogPageActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        AddFavouriteTask addFavouriteTask=new AddFavouriteTask(activity.context,activity.post);
        addFavouriteTask.execute();
    }
}
