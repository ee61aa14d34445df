/*
 * Single-method interface that passes an untyped ArrayList of posts to its implementer.
 */
package com.brarenix.just2read.callback;

import java.util.ArrayList;

public interface NewsLoadCallback {
    public void onNewsLoaded(ArrayList posts);
}
