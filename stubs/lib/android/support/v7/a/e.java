/*
 * Stand-in for the support library's ActionBarDrawerToggle (obfuscated name): the action bar's
 * home button opens and closes the drawer; a(View) is onDrawerOpened, b(View) onDrawerClosed.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class e implements DrawerLayout.DrawerListener {
    private final Activity activity;
    private final DrawerLayout drawer;
    private final int openDescription;
    private final int closeDescription;

    public e(Activity activity, DrawerLayout drawer, int openDescription, int closeDescription) {
        this.activity = activity;
        this.drawer = drawer;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getActionBar().setHomeActionContentDescription(openDescription);
    }

    @Override
    public void a(View drawerView) {
        activity.getActionBar().setHomeActionContentDescription(closeDescription);
    }

    @Override
    public void b(View drawerView) {
        activity.getActionBar().setHomeActionContentDescription(openDescription);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.e(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }
        return true;
    }
}
