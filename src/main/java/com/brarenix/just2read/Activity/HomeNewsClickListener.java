/*
 * Handles the news tile on the home page. It checks connectivity and records it in
 * isInternetPresent. When online it reads the tutorial preference: the first time it opens the
 * tutorial, and every later time it opens the short-news screen directly. When offline it opens
 * the connection screen tagged "HomePageActivity" and finishes the home page.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.view.helper.ConnectivityChecker;

class HomeNewsClickListener implements View.OnClickListener{
    final HomePageActivity activity;

    HomeNewsClickListener(HomePageActivity a){
        activity=a;
    }
    @Override
    public void onClick(View v) {
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(activity.getApplicationContext());
        //check network connectivity
        activity.isInternetPresent = connectivityChecker.isConnected();
        if (activity.isInternetPresent == true) {
            activity.firstTime = activity.tutorialPreference.isFirstTime(); //return true for first time
            if (activity.firstTime == true) {
                // The flag is cleared before the tutorial starts, so every later tap skips
                // straight to short news even if the tutorial is left early.
                activity.tutorialPreference.setFirstTime(false);
                Intent intent = new Intent(activity.context, TutorialActivity.class);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity.context, ShortNewsActivity.class);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), InternetConnectionActivity.class);
            intent.putExtra("ACTIVITY", "HomePageActivity");
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
