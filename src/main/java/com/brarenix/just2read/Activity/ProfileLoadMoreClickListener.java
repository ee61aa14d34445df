/*
 * Loads the next page of an author's posts on each tap of the profile's load-more control. When
 * online and pages remain, it starts a LoadPostsTask for the activity's authorId and currentPage,
 * with the activity's context as listener, and then advances currentPage. Otherwise it shows a
 * toast that says either that nothing is left or that there is no connection.
 */
package com.brarenix.just2read.Activity;

import android.view.View;
import android.widget.Toast;

import com.brarenix.just2read.callback.PostsCallback;
import com.brarenix.just2read.task.LoadPostsTask;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

class ProfileLoadMoreClickListener implements View.OnClickListener
{
    final ProfileViewActivity activity;

    ProfileLoadMoreClickListener(ProfileViewActivity a)
    {
        activity=a;
    }
    @Override
    public void onClick(View v) {
        // this is to check whether internet connection is present or not
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(activity.getApplicationContext());
        activity.isInternetPresent = connectivityChecker.isConnected();
        // condition for checking connection
        if (activity.isInternetPresent == true) {
            // totalPages is an inclusive upper bound. With totalPages 3 and currentPage 3 the task
            // runs and currentPage becomes 4, so the next tap gets the no-more toast.
            if (activity.totalPages >= activity.currentPage) {
                LoadPostsTask loadPostsTask = new LoadPostsTask(activity.context, activity.authorId, activity.currentPage);
                // activity.context must implement PostsCallback, or this cast throws
                // ClassCastException.
                loadPostsTask.listener = (PostsCallback) activity.context;
                loadPostsTask.execute();
                // The page advances as soon as the task starts, not when it finishes, so a quick
                // second tap asks for the page after.
                activity.currentPage++;
            } else {
                Toast.makeText(activity.getApplicationContext(), "No more data to load!!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity.context, "No Internet Connection!!!", Toast.LENGTH_SHORT).show();
        }


    }
}
