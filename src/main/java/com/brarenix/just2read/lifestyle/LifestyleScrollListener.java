/*
 * Starts the next page load once the user scrolls down to the end of the list. It copies the
 * layout positions into the fragment and advances the fragment's page counter.
 */
package com.brarenix.just2read.lifestyle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LifestyleScrollListener extends RecyclerView.OnScrollListener {
    final  LifestyleListFragment fragment;
    final LinearLayoutManager layoutManager;

    LifestyleScrollListener(LifestyleListFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager=layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolls with dy <= 0, that is upward or only horizontal, are ignored.
        if (dy > 0) //check for scroll down
        {
            fragment.firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            fragment.totalItemCount = layoutManager.getItemCount();
            fragment.visibleItemCount = layoutManager.getChildCount();
            // Example: first visible item 7 plus 4 visible children reaches 11 total items, so
            // currentPage loads if it is not past lastPage; with lastPage 3 and currentPage 4, no
            // load starts.
            if (fragment.hasMore && (fragment.firstVisibleItem + fragment.visibleItemCount >= fragment.totalItemCount) && (fragment.lastPage >= fragment.currentPage)) {
                new LifestyleLoadTask(fragment, fragment.categoryId, fragment.currentPage).execute();
                // Advanced before the result comes back, so the next scroll requests the following
                // page.
                fragment.currentPage++;
                // No other page is asked for until this one arrives.
                fragment.hasMore = false;
            }
        }
    }
}
