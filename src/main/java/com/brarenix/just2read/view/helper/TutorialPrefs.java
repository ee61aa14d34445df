/*
 * Wraps one boolean flag, stored under tutorialKey in the app-private preferences file, with a
 * setter and a getter.
 */
package com.brarenix.just2read.view.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class TutorialPrefs {

    public static String tutorialKey = "tutorial_boolean";
    private Context context;
    private SharedPreferences prefs;

    public TutorialPrefs(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Just2Read_Preference", Context.MODE_PRIVATE);
    }

    public void setFirstTime(Boolean isShown) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(tutorialKey, isShown);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public Boolean isFirstTime() {
        // Returns true until setFirstTime has stored a value.
        return prefs.getBoolean(tutorialKey, true);
    }
}
