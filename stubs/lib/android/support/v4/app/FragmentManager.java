/*
 * Stand-in for the support library's FragmentManager: it attaches fragments to its activity and
 * resumes them while the activity is resumed.
 */
package android.support.v4.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final Activity activity;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean resumed;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    void add(Fragment fragment) {
        fragments.add(fragment);
        fragment.activity = activity;
        fragment.onCreate(null);
    }

    void resumeIfActive(Fragment fragment) {
        if (resumed) {
            fragment.onResume();
        }
    }

    public void resume() {
        resumed = true;
        for (Fragment fragment : fragments) {
            fragment.onResume();
        }
    }

    public void pause() {
        resumed = false;
    }
}
