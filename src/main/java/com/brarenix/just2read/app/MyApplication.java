/*
 * Application object that stores itself in a static field on creation and owns a single Tracker;
 * trackScreenView forwards a screen name to it.
 */
package com.brarenix.just2read.app;

import android.app.Application;

import analytics.Tracker;

/**
 * The application object. Screens record their views through it.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final Tracker tracker = new Tracker();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void trackScreenView(String screenName) {
        tracker.sendScreenView(screenName);
    }
}
