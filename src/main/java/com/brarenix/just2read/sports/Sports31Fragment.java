package com.brarenix.just2read.sports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;

/**
 * Sports tab for category "31". It defers its network load until the tab is first shown.
 */
public class Sports31Fragment extends SportsListFragment {

    private String categoryId = "31";
    private boolean loaded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // initViews needs the inflated view to find the list and the no-data view.
        View v = inflater.inflate(R.layout.fragment_sports_layout, container, false);
        initViews(v);
        return v;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser );
        // loaded stops later visibility changes from starting another load at whatever page is
        // current.
        if (isVisibleToUser && !loaded) {
            loadCategory(categoryId, getActivity());
            loaded = true;
        }
    }
}
