/*
 * Stand-in for the flip view library's UI helper: findViewById(View, int) finds a child view by id.
 */
package com.aphidmobile.utils;

import android.view.View;

public class UI {
    public static View findViewById(View parent, int id) {
        return parent.findViewById(id);
    }
}
