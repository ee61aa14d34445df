/*
 * Home screen built on the drawer shell: after BaseActivity.onCreate has set activity_base, it
 * inflates the home layout into content_frame and gives each of the eight tiles its own click
 * listener, each created with this activity.
 */
package com.brarenix.just2read.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.brarenix.just2read.R;

public class HomePageActivity extends BaseActivity {
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Passing content_frame as root attaches the inflated views to it; this must come after
        // super.onCreate, since content_frame belongs to activity_base and findViewById returns
        // null before that layout is set.
        getLayoutInflater().inflate(R.layout.activity_home_page, (ViewGroup) findViewById(R.id.content_frame));
        findViewById(R.id.tile_news).setOnClickListener(new HomeNewsClickListener(this));
        findViewById(R.id.tile_recent_posts).setOnClickListener(new HomeRecentPostClickListener(this));
        findViewById(R.id.tile_just2read).setOnClickListener(new HomeJust2ReadClickListener(this));
        findViewById(R.id.tile_sports).setOnClickListener(new HomeSportsClickListener(this));
        findViewById(R.id.tile_entertainment).setOnClickListener(new HomeEntertainmentClickListener(this));
        findViewById(R.id.tile_lifestyle).setOnClickListener(new HomeLifeStyleClickListener(this));
        findViewById(R.id.tile_technology).setOnClickListener(new HomeTechnologyClickListener(this));
        findViewById(R.id.tile_startups).setOnClickListener(new HomeStartupsClickListener(this));
    }
}
