package com.brarenix.just2read.app;

import android.app.Application;

import analytics.Tracker;

/**
 * The application object. Screens record their views through it.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker();
        }
        return tracker;
    }

    public void trackScreenView(String screenName) {
        getTracker().sendScreenView(screenName);
    }
}
