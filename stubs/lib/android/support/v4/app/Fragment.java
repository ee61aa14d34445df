/*
 * Stand-in for the support library's Fragment. Its FragmentManager and FragmentPagerAdapter drive
 * its lifecycle: onCreate, onCreateView, setUserVisibleHint and onResume.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    Activity activity;
    View view;

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    public final Activity getActivity() {
        return activity;
    }

    public void onResume() {
    }
}
