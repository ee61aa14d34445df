/*
 * Stand-in for the support library's RecyclerView: a vertical list on the framework's ScrollView.
 * The adapter (du) makes a view holder (et) for each item and binds it; a change (du.e()) binds the
 * items again; each scroll is reported to the listeners (ei) as (dx, dy).
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {

    /**
     * The scroll listener under its plain name; a(RecyclerView, int, int) is its onScrolled.
     */
    public abstract static class OnScrollListener extends ei {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public final void a(RecyclerView recyclerView, int dx, int dy) {
            onScrolled(recyclerView, dx, dy);
        }
    }

    final LinearLayout items;
    private final List<et> holders = new ArrayList<>();
    private final List<ei> scrollListeners = new ArrayList<>();
    du adapter;
    private ca itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    public void setItemAnimator(ca itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public void setAdapter(du adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        items.removeAllViews();
        holders.clear();
        onChanged();
    }

    public void a(ei listener) {
        scrollListeners.add(listener);
    }

    void onChanged() {
        int count = adapter.a();
        while (holders.size() > count) {
            holders.remove(count);
            items.removeViewAt(count);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                et holder = adapter.b(items, 0);
                holders.add(holder);
                items.addView(holder.itemView);
                if (itemAnimator != null) {
                    itemAnimator.a(holder.itemView);
                }
            }
            et holder = holders.get(position);
            holder.position = position;
            adapter.a(holder, position);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        for (ei listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, x - oldX, y - oldY);
        }
    }
}
