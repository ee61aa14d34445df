/*
 * Stand-in for the support library's RecyclerView.OnScrollListener (obfuscated name):
 * a(RecyclerView, dx, dy) is onScrolled.
 */
package android.support.v7.widget;

public abstract class ei {
    public void a(RecyclerView recyclerView, int dx, int dy) {
    }
}
