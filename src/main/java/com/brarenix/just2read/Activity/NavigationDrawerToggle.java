/*
 * After the base toggle has handled each drawer open or close, asks BaseActivity to invalidate its
 * options menu. That makes the menu be prepared again for the new drawer state.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

class NavigationDrawerToggle extends ActionBarDrawerToggle{
    final BaseActivity activity;

    /**
     * mainActivity receives the menu calls. activity, drawer and the two string resource ids go to
     * the base toggle.
     */
    NavigationDrawerToggle(BaseActivity mainActivity, Activity activity, DrawerLayout drawer, int drawerOpened, int drawerClosed) {
        super(activity,drawer,drawerOpened,drawerClosed);
        this.activity = mainActivity;
    }
    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.invalidateOptionsMenu();
    }
}
