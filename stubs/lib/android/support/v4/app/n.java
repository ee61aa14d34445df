/*
 * Stand-in for the support library's Fragment, under the name the app's obfuscated build calls.
 * Its owner (x) and pager adapter (ah) drive the lifecycle: c(Bundle) onCreate,
 * a(LayoutInflater, ViewGroup, Bundle) onCreateView, c(boolean) setUserVisibleHint, i() onResume;
 * b() is the activity it is attached to.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n {
    Activity activity;
    View view;

    public void c(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void c(boolean isVisibleToUser) {
    }

    public final Activity b() {
        return activity;
    }

    public void i() {
    }
}
