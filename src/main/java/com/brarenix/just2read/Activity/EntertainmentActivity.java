/*
 * Builds the entertainment category screen: five tab fragments go into the pager adapter paired
 * with the entertainment_tabs titles, and CategoryTabs.show sets the tab layout, links the tabs to
 * the pager and opens the tab whose title equals the selectedPost extra. When that extra is
 * missing or matches no title, indexOf gives -1 and the pager stays on the first tab.
 */
package com.brarenix.just2read.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarenix.just2read.R;
import com.brarenix.just2read.entertainment.BollywoodFragment;
import com.brarenix.just2read.entertainment.HollywoodFragment;
import com.brarenix.just2read.entertainment.IndianTvFragment;
import com.brarenix.just2read.entertainment.MovieReviewsFragment;
import com.brarenix.just2read.entertainment.ShortFilmsFragment;

public class EntertainmentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.entertainment_tabs);
        EntertainmentPagerAdapter adapter = new EntertainmentPagerAdapter(this, getSupportFragmentManager());
        // titles needs at least five entries or titles[4] throws; the order of these calls fixes
        // each fragment's tab position.
        adapter.addFragment(new BollywoodFragment(), titles[0]);
        adapter.addFragment(new HollywoodFragment(), titles[1]);
        adapter.addFragment(new IndianTvFragment(), titles[2]);
        adapter.addFragment(new MovieReviewsFragment(), titles[3]);
        adapter.addFragment(new ShortFilmsFragment(), titles[4]);
        CategoryTabs.show(this, adapter, titles);
    }
}
