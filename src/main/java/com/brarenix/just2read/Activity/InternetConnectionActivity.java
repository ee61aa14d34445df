package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.brarenix.just2read.R;

/**
 * Shown when there is no connection. Retry goes back to the screen named by the ACTIVITY extra.
 */
public class InternetConnectionActivity extends Activity {
    String previousActivity;
    boolean isInternetPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_connection);
        previousActivity = getIntent().getStringExtra("ACTIVITY");
        findViewById(R.id.retry_button).setOnClickListener(new InternetRetryClickListener(this));
    }
}
