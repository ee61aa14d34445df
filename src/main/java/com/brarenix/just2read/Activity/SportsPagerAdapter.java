package com.brarenix.just2read.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.ah;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragments and their titles in two parallel lists that share an index.
 */
class SportsPagerAdapter extends ah {
    final SportsActivity activity;

    public SportsPagerAdapter(SportsActivity activity, android.support.v4.app.x fm) {
        super(fm);
        this.activity = activity;
    }

    private final List fragments = new ArrayList();
    private final List titles = new ArrayList();

    @Override
    public Fragment a(int position) {
        // An index outside the added fragments throws IndexOutOfBoundsException.
        return (Fragment) fragments
                .get(position);
    }

    @Override
    public int b() {
        return fragments.size();
    }

    /**
     * Adds to both lists together so a fragment's title stays at the same position.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence c(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {

    }
}
