package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.brarenix.just2read.R;

/**
 * Tells how to flip through short news, shown before it the first time.
 */
public class TutorialActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        findViewById(R.id.next_button).setOnClickListener(new TutorialNextClickListener(this));
    }
}
