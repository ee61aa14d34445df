/*
 * Stand-in for the support library's LinearLayoutManager: the first visible position, how many
 * items are on screen and how many items there are.
 */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < recyclerView.items.getChildCount(); i++) {
            if (recyclerView.items.getChildAt(i).getBottom() > recyclerView.getScrollY()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Counts the items that overlap the scrolled window, whereas the library gives the number of
     * attached item views.
     */
    public int getChildCount() {
        int top = recyclerView.getScrollY();
        int bottom = top + recyclerView.getHeight();
        int visible = 0;
        for (int i = 0; i < recyclerView.items.getChildCount(); i++) {
            View item = recyclerView.items.getChildAt(i);
            if (item.getBottom() > top && item.getTop() < bottom) {
                visible++;
            }
        }
        return visible;
    }

    public int getItemCount() {
        return recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
    }
}
