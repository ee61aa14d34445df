package com.brarenix.just2read.sports;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Requests further sports pages while the list is scrolled down.
 */
class SportsScrollListener extends RecyclerView.OnScrollListener {

    final SportsListFragment fragment;
    final LinearLayoutManager layoutManager;


    SportsScrollListener(SportsListFragment fragment, LinearLayoutManager layoutManager) {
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
                new SportsLoadTask(fragment,fragment.category,fragment.page).execute(new Void[0]);
                // Advanced here rather than when the task finishes, so the next trigger asks for
                // the following page.
                fragment.page++;
                // No other page is asked for until this one arrives.
                fragment.hasMore = false;
            }
        }
    }


}
