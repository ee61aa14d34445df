/*
 * Caches Typeface objects loaded from asset files in one static map keyed by file name, so later
 * requests for the same file return the stored instance.
 */
package com.brarenix.just2read.view.helper;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class TypefaceCache {

    private static HashMap<String, Typeface> typefaceCache = new HashMap();

    static Typeface loadTypeface(Context context, String fileName) {
        // The first request for a name creates the Typeface from assets. Later requests, with any
        // context, reuse that instance.
        if (!typefaceCache.containsKey(fileName)) {
            typefaceCache.put(fileName, Typeface.createFromAsset(context.getAssets(), fileName));
        }
        return typefaceCache.get(fileName);
    }

    public static Typeface getCircularStdTypeface(Context context) {
        return loadTypeface(context, "circular_std_medium.ttf");
    }

    public static Typeface getLatoTypeface(Context context) {
        return loadTypeface(context, "lato.ttf");
    }

}
