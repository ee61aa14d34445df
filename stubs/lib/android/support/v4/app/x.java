/*
 * Stand-in for the support library's FragmentManager (obfuscated name): it attaches fragments to
 * its activity and resumes them while the activity is resumed.
 */
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class x {
    private final Activity activity;
    private final List<n> fragments = new ArrayList<>();
    private boolean resumed;

    public x(Activity activity) {
        this.activity = activity;
    }

    void add(n fragment) {
        fragments.add(fragment);
        fragment.activity = activity;
        fragment.c((Bundle) null);
    }

    void resumeIfActive(n fragment) {
        if (resumed) {
            fragment.i();
        }
    }

    public void resume() {
        resumed = true;
        for (n fragment : fragments) {
            fragment.i();
        }
    }

    public void pause() {
        resumed = false;
    }
}
