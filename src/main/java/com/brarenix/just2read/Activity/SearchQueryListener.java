package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.support.v7.widget.fv;

class SearchQueryListener implements fv{
    final BaseActivity activity;

    SearchQueryListener(BaseActivity a) {
        activity = a;
    }

    @Override
    public boolean a(String s) {
        // Every call opens a new SearchActivity with s under "postKey". Both methods return false.
        Intent i = new Intent(activity.getApplicationContext(),SearchActivity.class);
        i.putExtra("postKey",s);
        activity.startActivity(i);
        return false;
    }

    @Override
    public boolean b(String s) {
        return false;
    }
}
