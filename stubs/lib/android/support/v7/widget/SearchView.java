/*
 * Stand-in for the support library's SearchView: the framework's search field, whose
 * OnQueryTextListener it takes as it is.
 */
package android.support.v7.widget;

import android.content.Context;

public class SearchView extends android.widget.SearchView {

    public SearchView(Context context) {
        super(context);
    }
}
