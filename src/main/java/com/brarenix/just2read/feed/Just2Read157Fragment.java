/*
 * Lists category "157" through the shared list fragment. onCreateView builds the RecyclerView,
 * adapter and scroll listener, and the first visible hint starts loading page one.
 */
package com.brarenix.just2read.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;

public class Just2Read157Fragment extends Just2ReadListFragment {

    private String categoryId = "157";
    private boolean loaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View v = inflater.inflate( R.layout.fragment_just2read_layout, container, false);
        initViews(v);
        return v;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser );
        // Guarded by loaded, so this instance starts only one initial load however often its
        // visibility flips.
        if (isVisibleToUser && !loaded) {
            loadCategory(categoryId, getActivity());
            loaded = true;
        }
    }


}
