/*
 * Handles the sports tile on the home page. It checks connectivity, saves it in isInternetPresent,
 * and when online opens SportsActivity tagged with the caller name. When offline it opens the
 * connection screen with "HomePageActivity" under the key ACTIVITY, a value
 * InternetRetryClickListener's switch matches.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.view.helper.ConnectivityChecker;

class HomeSportsClickListener implements View.OnClickListener{
    final HomePageActivity activity;

    HomeSportsClickListener(HomePageActivity a){
        activity=a;
    }
    @Override
    public void onClick(View v) {
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(activity.getApplicationContext());
        //check network connectivity
        activity.isInternetPresent = connectivityChecker.isConnected();
        if (activity.isInternetPresent == true) {
            Intent intent = new Intent(activity.context, SportsActivity.class);
            intent.putExtra("activity", "HomePageActivity");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), InternetConnectionActivity.class);
            intent.putExtra("ACTIVITY", "HomePageActivity");
            activity.startActivity(intent);
            // Finishing here removes the home page, so the retry must start HomePageActivity
            // again.
            activity.finish();
        }
    }

}
