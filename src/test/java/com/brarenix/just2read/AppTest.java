package com.brarenix.just2read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import portal.PortalServer;

/**
 * Runs the app under Robolectric with the portal stand-in as its server. The app's tasks do their
 * background work as they start, and hand on their results when the main thread next runs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static NetworkInfo network;

    @Before
    public void startPortal() throws Exception {
        PortalServer.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Opens the screen that the intent names, as the system would. */
    protected static Activity open(Intent intent) throws ClassNotFoundException {
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String nextStartedName() {
        return nextStarted().getComponent().getClassName();
    }

    /** Runs the main thread until the condition holds, as pictures load in the background. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (network == null) {
            network = connectivity.getActiveNetworkInfo();
        }
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /** The item views a list shows. */
    protected static ViewGroup items(RecyclerView list) {
        return (ViewGroup) list.getChildAt(0);
    }

    protected static int itemCount(View list) {
        return items((RecyclerView) list).getChildCount();
    }

    /** Scrolls the list down to its end, and lets what that starts finish. */
    protected static void scrollToEnd(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.scrollBy(0, items(list).getHeight());
        ShadowLooper.idleMainLooper();
    }
}
