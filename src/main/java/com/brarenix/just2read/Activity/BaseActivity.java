/*
 * Sets up the shell that other screens build on: the base layout with a drawer, an expandable
 * navigation list filled from resource arrays, the drawer toggle, and a search field in the action
 * bar. Group titles come from drawer_groups, and the entry at the same index in drawer_children is
 * either a string-array resource of child titles or not a resource at all. Subclasses place their
 * own views into content_frame after calling this onCreate, because that view only exists once
 * activity_base is set. Menu selections reach the drawer toggle before the default handling.
 */
package com.brarenix.just2read.Activity;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.NavigationExpandableAdapter;
import com.brarenix.just2read.model.NavigationItem;
import com.brarenix.just2read.view.helper.TutorialPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A screen with the navigation drawer and the search field. Subclasses put their content in
 * content_frame.
 */
public class BaseActivity extends AppCompatActivity {
    DrawerLayout drawerLayout;
    List<String> listDataHeader;
    /**
     * Keyed by group title, and every group gets an entry, possibly an empty list, so a lookup by
     * a header never returns null; two groups with the same title would share one entry.
     */
    Map<String, List<String>> listDataChild;
    boolean isInternetPresent;
    boolean firstTime;
    TutorialPrefs tutorialPreference;
    private NavigationDrawerToggle drawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        tutorialPreference = new TutorialPrefs(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Each group's children are the titles of its screen's tabs; the others have none.
        listDataHeader = Arrays.asList(getResources().getStringArray(R.array.drawer_groups));
        listDataChild = new HashMap<>();
        List<NavigationItem> navigationItems = new ArrayList<>();
        TypedArray children = getResources().obtainTypedArray(R.array.drawer_children);
        for (int i = 0; i < listDataHeader.size(); i++) {
            // getResourceId returns the default 0 when the entry at i holds no resource reference,
            // and that 0 selects the empty child list.
            int titles = children.getResourceId(i, 0);
            listDataChild.put(listDataHeader.get(i), titles == 0 ? new ArrayList<String>()
                    : Arrays.asList(getResources().getStringArray(titles)));
            // Items are added in header order, so index i in navigationItems matches index i in
            // listDataHeader; every group gets the same icon.
            navigationItems.add(new NavigationItem(listDataHeader.get(i), R.drawable.navigation_icon));
        }
        // Recycling hands the TypedArray back to the system, so it must not be read after this
        // line; all lookups happen in the loop above.
        children.recycle();

        ExpandableListView navigationList = (ExpandableListView) findViewById(R.id.navigation_list);
        navigationList.setAdapter(new NavigationExpandableAdapter(this, listDataHeader, listDataChild, navigationItems));
        navigationList.setOnGroupClickListener(new NavigationGroupClickListener(this));
        navigationList.setOnChildClickListener(new NavigationChildClickListener(this));
        drawerToggle = new NavigationDrawerToggle(this, this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SearchView searchView = new SearchView(this);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        menu.add(R.string.search).setActionView(searchView)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A true result from the toggle ends handling there, so the home button opens or closes
        // the drawer instead of reaching the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
