/*
 * Stand-in for the support library's DefaultItemAnimator: it fades a new item in.
 */
package android.support.v7.widget;

import android.view.View;

public class DefaultItemAnimator {
    void animateAdd(View itemView) {
        itemView.setAlpha(0f);
        itemView.animate().alpha(1f).setDuration(120);
    }
}
