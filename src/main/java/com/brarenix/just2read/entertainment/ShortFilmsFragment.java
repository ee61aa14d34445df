package com.brarenix.just2read.entertainment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;
import com.brarenix.just2read.app.MyApplication;

/**
 * Entertainment tab for category "132". Its list loads once, on first visibility.
 */
public class ShortFilmsFragment extends EntertainmentListFragment {

    private String categoryId = "132";
    private boolean loaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Inflates the layout and sets up the list
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_entertainment_layout, container, false);
        setupViews(v);
        return v;

    }

    // Loads the category the first time this tab becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The loaded flag limits this to one request per instance, so later visibility changes
        // keep the list as it is.
        if (isVisibleToUser && !loaded) {
            // This context backs the loading dialog of every later page load.
            loadCategory( categoryId,getActivity());
            loaded = true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each call of onResume() records one view under this fixed screen name.
        MyApplication.getInstance().trackScreenView("Tab Entertainment-ShortFilms");

    }

}
