/*
 * Reports whether the device has a network that is connected, asking the system connectivity
 * service anew on each call.
 */
package com.brarenix.just2read.view.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityChecker {
    private Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network at all, the result is false rather than a null dereference.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
