/*
 * Runnable that opens HomePageActivity from the splash screen and then finishes the splash
 * activity, so pressing Back on the home screen does not return to the splash.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {
    final SplashActivity activity;

    SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, HomePageActivity.class);
        activity.startActivity(i);

        // close this activity
        activity.finish();
    }
}
