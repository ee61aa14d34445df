/*
 * Shows the startups list for category "168" using fragment_startups and the inherited paging
 * logic. Views are wired in onCreateView. The first page is fetched only the first time the
 * fragment becomes visible to the user. The loaded flag keeps later visibility changes from
 * fetching again.
 */
package com.brarenix.just2read.fragment.startups;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;

public class StartupsThirdFragment extends StartupsListFragment {

    private boolean loaded = false;
    private String categoryId = "168";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_startups, container, false);
        // Inflate the layout for this fragment

        setupViews(root);

        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first true hint triggers a load. From then on the scroll listener fetches
        // further pages.
        if(isVisibleToUser && !loaded){
            loadPosts(categoryId, getActivity());
            loaded = true;
        }
    }
}
