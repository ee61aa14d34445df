/*
 * Swaps the blog page's collapsing toolbar between two looks: a titled one with the normal
 * background when the app bar is fully collapsed, and an untitled one with the alternate
 * background after it expands again. The scroll range is read once and cached. titleVisible tracks
 * the current look, so the expanded branch runs only after a collapse.
 */
package com.brarenix.just2read.Activity;

import android.support.design.widget.AppBarLayout;
import android.view.Window;

import com.brarenix.just2read.R;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    boolean titleVisible;
    int scrollRange;
    Window window;

    final BlogPageActivity activity;

    AppBarOffsetListener(BlogPageActivity a) {
        activity = a;
        titleVisible = false;
        scrollRange = -1;
        window = activity.getWindow();
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // verticalOffset runs from 0 down to minus the range. With a range of 300, an offset of
        // -300 sums to 0 and counts as collapsed, while -120 sums to 180 and falls to the expanded
        // check.
        if (scrollRange + verticalOffset == 0) {
            // Collapsed View
            activity.collapsingToolbar.setTitle("Just2Read");
            activity.getSupportActionBar().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.collapsing_toolbar_normal_background));
            titleVisible = true;
        } else if (titleVisible) {
            // Expanded View
            activity.collapsingToolbar.setTitle("");
            activity.getSupportActionBar().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.collapsing_toolbar_background));
            titleVisible = false;
        }
    }
}
