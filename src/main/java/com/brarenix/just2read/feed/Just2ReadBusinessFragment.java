/*
 * Lists category "150" through the shared list fragment and reports a screen view on every resume.
 * The list is wired on view creation, and page one loads the first time the tab becomes visible.
 */
package com.brarenix.just2read.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;
import com.brarenix.just2read.app.MyApplication;

public class Just2ReadBusinessFragment extends Just2ReadListFragment {

    private String categoryId = "150";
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
        // The loaded flag makes this a one-time load per instance.
        if (isVisibleToUser && !loaded) {
            loadCategory( categoryId, getActivity());
            loaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, whether or not the category has loaded, so each return to the
        // tab is reported again.
        MyApplication.getInstance().trackScreenView("Tab Just2Read-Business");
    }

}
