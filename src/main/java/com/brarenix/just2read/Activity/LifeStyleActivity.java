/*
 * Builds the lifestyle category screen: eight tab fragments are added in step with the
 * lifestyle_tabs titles, and CategoryTabs.show sets the tab layout, links the tabs to the pager
 * and selects the tab whose title equals the selectedPost extra, or the first when nothing
 * matches. The layout itself comes from CategoryTabs.show, not from this class.
 */
package com.brarenix.just2read.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarenix.just2read.R;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment1;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment2;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment3;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment4;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment5;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment6;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment7;
import com.brarenix.just2read.lifestyle.LifestyleTabFragment8;

public class LifeStyleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.lifestyle_tabs);
        LifeStylePagerAdapter adapter = new LifeStylePagerAdapter(this, getSupportFragmentManager());
        // The array needs at least eight titles; the call order here is the tab order, so fragment
        // k gets titles[k-1].
        adapter.addFragment(new LifestyleTabFragment1(), titles[0]);
        adapter.addFragment(new LifestyleTabFragment2(), titles[1]);
        adapter.addFragment(new LifestyleTabFragment3(), titles[2]);
        adapter.addFragment(new LifestyleTabFragment4(), titles[3]);
        adapter.addFragment(new LifestyleTabFragment5(), titles[4]);
        adapter.addFragment(new LifestyleTabFragment6(), titles[5]);
        adapter.addFragment(new LifestyleTabFragment7(), titles[6]);
        adapter.addFragment(new LifestyleTabFragment8(), titles[7]);
        CategoryTabs.show(this, adapter, titles);
    }
}
