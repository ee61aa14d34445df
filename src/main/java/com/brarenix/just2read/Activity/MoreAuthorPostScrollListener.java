/*
 * Watches downward scrolls of the author-post list and copies three layout-manager values into
 * MoreAuthorPostActivity: the first visible position, the item count and the visible child count.
 * When loading is true and the visible window reaches the end, it only clears loading and logs.
 */
package com.brarenix.just2read.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

class MoreAuthorPostScrollListener extends RecyclerView.OnScrollListener {

    final MoreAuthorPostActivity activity;
    final LinearLayoutManager layoutManager;

    MoreAuthorPostScrollListener(MoreAuthorPostActivity a,LinearLayoutManager linearLayoutManager){
        activity=a;
        layoutManager=linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolls with dy <= 0, whether upward or purely sideways, leave the activity fields
        // unchanged.
        if (dy > 0){
            activity.pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            activity.totalItemCount=layoutManager.getItemCount();
            activity.visibleItemCount=layoutManager.getChildCount();
            // reached the end of the list while scrolling down
            if (activity.loading && (activity.visibleItemCount + activity.pastVisibleItems) >= activity.totalItemCount){
                activity.loading=false;
                Log.d("...", "Last Item Wow !");
            }
        }
    }
}
