/*
 * Watches downward scrolls of the tech list. When the last item is in view, it starts an
 * ItemsLoadTask for the fragment's next page. The listener writes the visible-item snapshot to the
 * fragment. It shares hasMore, page and totalPages with ItemsLoadTask, which reopens hasMore on
 * arrival.
 */
package com.brarenix.just2read.fragment.tech;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {


    final LinearLayoutManager layoutManager;
    final TechListFragment fragment;

    ScrollListener(TechListFragment fragment, LinearLayoutManager manager){
        this.fragment = fragment;
        this.layoutManager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Upward and zero scrolls are ignored.
        if(dy > 0){
            fragment.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            fragment.totalItemCount = layoutManager.getItemCount();
            fragment.visibleItemCount = layoutManager.getChildCount();

            // Load the next page once the end of the list is reached
            if(fragment.hasMore && fragment.firstVisibleItem + fragment.visibleItemCount >= fragment.totalItemCount
                    && fragment.totalPages >= fragment.page){

                // With 10 as first visible, 4 children and 14 items, 10 + 4 >= 14 holds. With
                // totalPages 2, only page 2 loads, then page 3 fails the test.
                new ItemsLoadTask(fragment, fragment.categoryId, fragment.page).execute();
                // The task keeps the value passed in, so this increment targets the request after
                // it.
                fragment.page++;
                // No other page is asked for until this one arrives.
                fragment.hasMore = false;
            }
        }
    }
}
