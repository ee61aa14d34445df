package com.brarenix.just2read.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and tab titles live in two parallel lists. addFragment is their only writer, so index i
 * refers to the same tab in both.
 */
class StartupsPagerAdapter extends FragmentPagerAdapter{
    final StartupsActivity activity;
    private final List fragments=new ArrayList<>();
    private final List titles=new ArrayList<>();

    public StartupsPagerAdapter(StartupsActivity a,FragmentManager fm){
        super(fm);
        activity=a;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }
    /**
     * This override has an empty body, so the superclass behaviour for this call never runs.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // DO NOTHING
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return(CharSequence)titles.get(position);
    }
}
