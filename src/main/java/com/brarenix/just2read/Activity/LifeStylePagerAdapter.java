package com.brarenix.just2read.Activity;

import android.support.v4.app.ah;
import android.support.v4.app.Fragment;
import android.support.v4.app.x;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and tab titles live in two parallel lists. addFragment is their only writer, so index i
 * matches in both.
 */
class LifeStylePagerAdapter extends ah{
    final LifeStyleActivity activity;
    private final List fragments=new ArrayList<>();
    private final List titles=new ArrayList<>();

    public LifeStylePagerAdapter(LifeStyleActivity a, x fm){
        super(fm);
        activity=a;
    }

    @Override
    public Fragment a(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int b() {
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
    public void a(ViewGroup container, int position, Object object) {
        // DO NOTHING
    }
    @Override
    public CharSequence c(int position) {
        return(CharSequence)titles.get(position);
    }
}
