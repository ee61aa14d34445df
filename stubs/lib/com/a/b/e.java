/*
 * Stand-in for a view helper library (obfuscated name): a(View, int) finds a child view by id.
 */
package com.a.b;

import android.view.View;

public class e {
    public static View a(View view, int id) {
        return view.findViewById(id);
    }
}
