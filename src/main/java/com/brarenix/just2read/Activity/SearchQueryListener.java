/*
 * Starts SearchActivity with the submitted text under the key postKey, while typing alone starts
 * nothing. Both callbacks return false, so the search view also keeps its default handling.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener{
    final BaseActivity activity;

    SearchQueryListener(BaseActivity a) {
        activity = a;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        Intent i = new Intent(activity.getApplicationContext(),SearchActivity.class);
        i.putExtra("postKey",s);
        activity.startActivity(i);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }
}
