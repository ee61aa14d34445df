/*
 * Rechecks connectivity when the connection screen's retry is tapped. Once online, it starts the
 * screen named in the activity's previousActivity and then finishes the connection screen. While
 * still offline the tap only updates isInternetPresent, and the screen stays as it is.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.view.helper.ConnectivityChecker;

class InternetRetryClickListener implements View.OnClickListener{
    final InternetConnectionActivity activity;

    InternetRetryClickListener(InternetConnectionActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        ConnectivityChecker connectivityChecker=new ConnectivityChecker(activity.getApplicationContext());
        activity.isInternetPresent=connectivityChecker.isConnected();
        //check network connectivity
        if(activity.isInternetPresent==true)
        {
            //switch through all possible activities from where this activity is called
            switch (activity.previousActivity)
            {
                case "SplashActivity":{
                    Intent i = new Intent(activity.getApplicationContext(), SplashActivity.class);
                    activity.startActivity(i);
                    activity.finish();
                }
                break;

                case "HomePageActivity":{
                    Intent i = new Intent(activity.getApplicationContext(), HomePageActivity.class);
                    activity.startActivity(i);
                    activity.finish();
                }
                break;
                default:{
                    Intent i = new Intent(activity.getApplicationContext(), HomePageActivity.class);
                    activity.startActivity(i);
                    activity.finish();
                }

            }

        }
    }
}
