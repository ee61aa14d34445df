/*
 * Handles the startups tile on the home page. It checks connectivity, saves it in
 * isInternetPresent, and when online opens StartupsActivity tagged with the caller name. When
 * offline it opens the connection screen with "HomePageActivity" under the key ACTIVITY, which
 * InternetRetryClickListener's switch recognises.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.view.helper.ConnectivityChecker;

class HomeStartupsClickListener implements View.OnClickListener{
    final HomePageActivity activity;

    HomeStartupsClickListener(HomePageActivity a){
        activity=a;
    }
    @Override
    public void onClick(View v) {
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(activity.getApplicationContext());
        //check network connectivity
        activity.isInternetPresent = connectivityChecker.isConnected();
        if (activity.isInternetPresent == true) {
            Intent intent = new Intent(activity.context, StartupsActivity.class);
            intent.putExtra("activity", "HomePageActivity");
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), InternetConnectionActivity.class);
            intent.putExtra("ACTIVITY", "HomePageActivity");
            activity.startActivity(intent);
            // The home page ends here, so coming back relies on the retry starting
            // HomePageActivity anew.
            activity.finish();
        }
    }

}
