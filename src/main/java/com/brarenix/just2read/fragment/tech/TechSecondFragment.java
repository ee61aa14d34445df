/*
 * Shows the tech list for category "46" using fragment_tech_and_gadgets_layout and the inherited
 * paging logic. The first page is fetched only when the fragment first becomes visible to the
 * user.
 */
package com.brarenix.just2read.fragment.tech;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;

public class TechSecondFragment extends TechListFragment {

    private boolean loaded = false;
    private String categoryId = "46";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tech_and_gadgets_layout, container, false);

        setupViews(root);

        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Runs once because of the loaded flag. Later pages come from scrolling.
        if(isVisibleToUser && !loaded){
            loadPosts(categoryId, getActivity());

            loaded = true;
        }
    }
}
