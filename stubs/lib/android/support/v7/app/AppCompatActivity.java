/*
 * Stand-in for the support library's AppCompatActivity, over the framework's Activity:
 * getSupportFragmentManager() holds the screen's fragments and resumes them with it.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.resume();
    }

    @Override
    protected void onPause() {
        fragmentManager.pause();
        super.onPause();
    }
}
