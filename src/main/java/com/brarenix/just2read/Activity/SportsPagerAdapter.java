/*
 * Pager adapter for SportsActivity. Its pages are fragments added one at a time through
 * addFragment, and each is paired with the tab title at the same index.
 */
package com.brarenix.just2read.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class SportsPagerAdapter extends FragmentPagerAdapter {
    final SportsActivity activity;

    public SportsPagerAdapter(SportsActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    /**
     * Index i here matches index i in titles. Only addFragment writes to either list, so the two
     * lists always stay the same length.
     */
    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments
                .get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /**
     * The override is empty and does not call super, so a page that scrolls out of range keeps its
     * fragment instead of having the base adapter detach it.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
