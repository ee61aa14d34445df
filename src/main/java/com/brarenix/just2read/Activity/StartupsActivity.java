/*
 * Builds the startups category screen: four tab fragments are added alongside the startups_tabs
 * titles and CategoryTabs.show sets the layout, connects tabs and pager and selects the tab whose
 * title equals the selectedPost extra, defaulting to the first.
 */
package com.brarenix.just2read.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarenix.just2read.R;
import com.brarenix.just2read.fragment.startups.StartupsFourthFragment;
import com.brarenix.just2read.fragment.startups.StartupsFragment;
import com.brarenix.just2read.fragment.startups.StartupsSecondFragment;
import com.brarenix.just2read.fragment.startups.StartupsThirdFragment;

public class StartupsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.startups_tabs);
        StartupsPagerAdapter adapter = new StartupsPagerAdapter(this, getSupportFragmentManager());
        // startups_tabs must have at least four entries; moving a call here moves that fragment to
        // another tab.
        adapter.addFragment(new StartupsFragment(), titles[0]);
        adapter.addFragment(new StartupsSecondFragment(), titles[1]);
        adapter.addFragment(new StartupsThirdFragment(), titles[2]);
        adapter.addFragment(new StartupsFourthFragment(), titles[3]);
        CategoryTabs.show(this, adapter, titles);
    }
}
