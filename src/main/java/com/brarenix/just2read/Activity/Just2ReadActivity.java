/*
 * Builds the Just2Read category screen from eight tab fragments, each paired with the title at the
 * same index of just2read_tabs, and hands them to CategoryTabs.show, which sets the tab layout and
 * opens the tab named by the selectedPost extra, falling back to the first. There is no
 * setContentView here because CategoryTabs.show sets activity_tabs itself.
 */
package com.brarenix.just2read.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarenix.just2read.R;
import com.brarenix.just2read.feed.Just2Read147Fragment;
import com.brarenix.just2read.feed.Just2Read157Fragment;
import com.brarenix.just2read.feed.Just2Read2Fragment;
import com.brarenix.just2read.feed.Just2Read44Fragment;
import com.brarenix.just2read.feed.Just2Read48Fragment;
import com.brarenix.just2read.feed.Just2Read84Fragment;
import com.brarenix.just2read.feed.Just2Read98Fragment;
import com.brarenix.just2read.feed.Just2ReadBusinessFragment;

public class Just2ReadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.just2read_tabs);
        Just2ReadPagerAdapter adapter = new Just2ReadPagerAdapter(this, getSupportFragmentManager());
        // titles must hold at least eight entries or titles[7] throws; reordering these calls
        // moves fragments between tabs and titles.
        adapter.addFragment(new Just2Read2Fragment(), titles[0]);
        adapter.addFragment(new Just2Read44Fragment(), titles[1]);
        adapter.addFragment(new Just2Read48Fragment(), titles[2]);
        adapter.addFragment(new Just2Read84Fragment(), titles[3]);
        adapter.addFragment(new Just2Read98Fragment(), titles[4]);
        adapter.addFragment(new Just2Read147Fragment(), titles[5]);
        adapter.addFragment(new Just2Read157Fragment(), titles[6]);
        adapter.addFragment(new Just2ReadBusinessFragment(), titles[7]);
        CategoryTabs.show(this, adapter, titles);
    }
}
