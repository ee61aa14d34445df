/*
 * Stand-in for the analytics service the app reports screen views to. It keeps the screen views it
 * is sent, in order, and logs them; nothing leaves the device.
 */
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final List<String> screenViews = new ArrayList<>();

    public synchronized void sendScreenView(String screenName) {
        screenViews.add(screenName);
        Log.i("Analytics", "screen view: " + screenName);
    }

    public synchronized List<String> getScreenViews() {
        return new ArrayList<>(screenViews);
    }
}
