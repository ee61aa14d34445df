/*
 * Stand-in for the support library's RecyclerView.Adapter (obfuscated name):
 * b(ViewGroup, int) onCreateViewHolder, a(et, int) onBindViewHolder, a() getItemCount,
 * e() notifyDataSetChanged.
 */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class du {
    RecyclerView recyclerView;

    public abstract et b(ViewGroup parent, int viewType);

    public abstract void a(et holder, int position);

    public abstract int a();

    public final void e() {
        if (recyclerView != null) {
            recyclerView.onChanged();
        }
    }
}
