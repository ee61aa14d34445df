/*
 * Stand-in for the support library's ActionBarDrawerToggle: the action bar's home button opens and
 * closes the drawer.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawer;
    private final int openDescription;
    private final int closeDescription;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, int openDescription, int closeDescription) {
        this.activity = activity;
        this.drawer = drawer;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        // Home-as-up is switched on here, whereas the library's toggle leaves that to the app.
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeActionContentDescription(openDescription);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        activity.getActionBar().setHomeActionContentDescription(closeDescription);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        activity.getActionBar().setHomeActionContentDescription(openDescription);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }
        return true;
    }
}
