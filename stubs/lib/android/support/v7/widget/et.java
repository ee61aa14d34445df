/*
 * Stand-in for the support library's RecyclerView.ViewHolder (obfuscated name): the item's view,
 * and d(), the adapter position it is bound to.
 */
package android.support.v7.widget;

import android.view.View;

public abstract class et {
    public final View itemView;
    int position = -1;

    public et(View itemView) {
        this.itemView = itemView;
    }

    public final int d() {
        return position;
    }
}
