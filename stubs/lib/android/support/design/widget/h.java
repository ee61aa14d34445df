/*
 * Stand-in for the support library's AppBarLayout.OnOffsetChangedListener (obfuscated name):
 * a(AppBarLayout, int) is onOffsetChanged.
 */
package android.support.design.widget;

public interface h {
    void a(AppBarLayout appBarLayout, int verticalOffset);
}
