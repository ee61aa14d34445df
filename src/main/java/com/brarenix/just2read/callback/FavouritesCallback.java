/*
 * Declares one method through which an implementer receives an untyped ArrayList of items.
 */
package com.brarenix.just2read.callback;

import java.util.ArrayList;

public interface FavouritesCallback {
    public void onFavouritesLoaded(ArrayList items);
}
