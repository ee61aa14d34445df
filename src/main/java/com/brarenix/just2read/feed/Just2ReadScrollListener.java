package com.brarenix.just2read.feed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Requests further Just2Read pages while the list is scrolled down.
 */
class Just2ReadScrollListener extends RecyclerView.OnScrollListener {

    final Just2ReadListFragment fragment;
    final LinearLayoutManager layoutManager;


    Just2ReadScrollListener(Just2ReadListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment=fragment;
        this.layoutManager=layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0) //check for scroll down
        {
            fragment.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            fragment.totalItemCount = layoutManager.getItemCount();
            fragment.visibleItemCount = layoutManager.getChildCount();

            // load the next page once the end of the list is reached
            if (fragment.hasMore&&(fragment.firstVisibleItem + fragment.visibleItemCount >= fragment.totalItemCount)&&(fragment.totalPages>=fragment.page)) {

                // The totalPages >= page check caps requests at the reported page count. With 3
                // pages, pages 2 and 3 load, then page 4 fails the check.
                new Just2ReadLoadTask(fragment,fragment.category,fragment.page).execute(new Void[0]);
                // Advanced here rather than when the task finishes, so the next trigger asks for
                // the following page.
                fragment.page++;
                // No other page is asked for until this one arrives.
                fragment.hasMore = false;
            }
        }
    }


}
