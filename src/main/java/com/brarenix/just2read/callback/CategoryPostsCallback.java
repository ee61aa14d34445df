/*
 * Declares one method that hands its implementer an untyped ArrayList of results.
 */
package com.brarenix.just2read.callback;

import java.util.ArrayList;

public interface CategoryPostsCallback {
    void onCategoryPostsLoaded(ArrayList results);
}
