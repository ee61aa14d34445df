package com.brarenix.just2read.lifestyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;

/**
 * Lifestyle tab for category "4". It shares layout and paging with the other lifestyle tabs.
 */
public class LifestyleTabFragment1 extends LifestyleListFragment {

    private String categoryId = "4";
    private boolean loaded = false;

    // Inflates the layout and sets up the list
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lifestyle_layout, container, false);
        setupViews(v);
        return v;
    }

    // Loads the category the first time this tab becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // loaded limits this to one request per instance. The context passed here backs each later
        // loading dialog.
        if (isVisibleToUser && !loaded) {
            loadCategory(categoryId, getActivity());
            loaded = true;
        }
    }


}
