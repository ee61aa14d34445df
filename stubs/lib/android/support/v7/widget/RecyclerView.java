/*
 * Stand-in for the support library's RecyclerView: a vertical list on the framework's ScrollView.
 * The adapter makes a view holder for each item and binds it; notifyDataSetChanged binds the items
 * again; each scroll is reported to the OnScrollListeners as (dx, dy).
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places all adapter items at once in a vertical LinearLayout inside a ScrollView. onChanged trims
 * holders from the end, creates the missing ones and rebinds every position, and scrolls reach the
 * listeners as (dx, dy). Unlike the library, this stub never recycles holders.
 */
public class RecyclerView extends ScrollView {

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class Adapter {
        RecyclerView recyclerView;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.onChanged();
            }
        }
    }

    /**
     * The item's view, and the adapter position it is bound to.
     */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    final LinearLayout items;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    Adapter adapter;
    private DefaultItemAnimator itemAnimator;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        adapter.recyclerView = this;
        items.removeAllViews();
        holders.clear();
        onChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    void onChanged() {
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(count);
            items.removeViewAt(count);
        }
        for (int position = 0; position < count; position++) {
            if (position == holders.size()) {
                // The view type is always 0 here, where the library asks the adapter's
                // getItemViewType.
                ViewHolder holder = adapter.onCreateViewHolder(items, 0);
                holders.add(holder);
                items.addView(holder.itemView);
                if (itemAnimator != null) {
                    itemAnimator.animateAdd(holder.itemView);
                }
            }
            ViewHolder holder = holders.get(position);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, x - oldX, y - oldY);
        }
    }
}
