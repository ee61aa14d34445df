/*
 * Stand-in for the flip view library's OnFlipListener (obfuscated name): a(View, int) is called
 * with the page flipped to and its position.
 */
package com.a.a;

import android.view.View;

public interface j {
    void a(View page, int position);
}
