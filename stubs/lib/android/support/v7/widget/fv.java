/*
 * Stand-in for the support library's SearchView.OnQueryTextListener (obfuscated name):
 * a(String) onQueryTextSubmit, b(String) onQueryTextChange.
 */
package android.support.v7.widget;

public interface fv {
    boolean a(String query);

    boolean b(String newText);
}
