/*
 * Entry screen: with a connection it posts SplashNavigateRunnable to run after SPLASH_TIME_OUT,
 * and without one it opens InternetConnectionActivity with "SplashActivity" under the ACTIVITY
 * extra and finishes itself.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.brarenix.just2read.R;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

public class SplashActivity extends Activity {

    // Splash screen timer
    private static final int SPLASH_TIME_OUT = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(getApplicationContext());
        if (connectivityChecker.isConnected()) {
            // The Handler is created on the main thread, so the runnable runs there 2000 ms later.
            new Handler().postDelayed(new SplashNavigateRunnable(this), SPLASH_TIME_OUT);
        } else {
            Intent intent = new Intent(getApplicationContext(), InternetConnectionActivity.class);
            intent.putExtra("ACTIVITY", "SplashActivity");
            startActivity(intent);
            // finish removes the splash screen, so Back from the connection screen does not return
            // to it.
            finish();
        }
    }
}
