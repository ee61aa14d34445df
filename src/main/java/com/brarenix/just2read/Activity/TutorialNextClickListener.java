/*
 * Moves from the tutorial to the short-news screen and finishes the tutorial, so Back from short
 * news does not return to it.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.View;

class TutorialNextClickListener implements View.OnClickListener{
    final TutorialActivity activity;

    TutorialNextClickListener(TutorialActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.getApplicationContext(), ShortNewsActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
