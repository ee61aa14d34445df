/*
 * Builds the technology screen from two tab fragments and the technology_tabs titles, then lets
 * CategoryTabs.show set the layout and pick the tab named by the selectedPost extra, or the first.
 */
package com.brarenix.just2read.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarenix.just2read.R;
import com.brarenix.just2read.fragment.tech.TechFragment;
import com.brarenix.just2read.fragment.tech.TechSecondFragment;

public class TechnnologyAndGadgetsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.technology_tabs);
        TechnologyPagerAdapter adapter = new TechnologyPagerAdapter(this, getSupportFragmentManager());
        // technology_tabs needs at least two titles.
        adapter.addFragment(new TechFragment(), titles[0]);
        adapter.addFragment(new TechSecondFragment(), titles[1]);
        CategoryTabs.show(this, adapter, titles);
    }
}
