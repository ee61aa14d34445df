package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.brarenix.just2read.R;

import java.util.Arrays;

/**
 * Lays out a category screen: its tabs over a pager fed by the screen's adapter, showing the tab
 * named by the selectedPost extra, or else the first.
 */
final class CategoryTabs {

    private CategoryTabs() {
    }

    static void show(Activity activity, FragmentPagerAdapter adapter, String[] titles) {
        activity.setContentView(R.layout.activity_tabs);
        ViewPager viewPager = (ViewPager) activity.findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        ((TabLayout) activity.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(Arrays.asList(titles).indexOf(activity.getIntent().getStringExtra("selectedPost")));
    }
}
