/*
 * Builds the sports category screen from four tab fragments paired with the sports_tabs titles;
 * CategoryTabs.show sets the layout, links the tabs to the pager and opens the tab named by the
 * selectedPost extra, or the first.
 */
package com.brarenix.just2read.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarenix.just2read.R;
import com.brarenix.just2read.sports.Sports28Fragment;
import com.brarenix.just2read.sports.Sports29Fragment;
import com.brarenix.just2read.sports.Sports30Fragment;
import com.brarenix.just2read.sports.Sports31Fragment;

public class SportsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.sports_tabs);
        SportsPagerAdapter adapter = new SportsPagerAdapter(this, getSupportFragmentManager());
        // sports_tabs needs at least four titles, and the call order sets the tab order.
        adapter.addFragment(new Sports28Fragment(), titles[0]);
        adapter.addFragment(new Sports29Fragment(), titles[1]);
        adapter.addFragment(new Sports30Fragment(), titles[2]);
        adapter.addFragment(new Sports31Fragment(), titles[3]);
        CategoryTabs.show(this, adapter, titles);
    }
}
