/*
 * Base class for the lifestyle tabs. It holds the list state that LifestyleLoadTask and
 * LifestyleScrollListener read and write directly. setupViews must have run before any load result
 * arrives, since showResults uses adapter and noDataView. loadCategory stores the context on which
 * every later loading dialog is built.
 */
package com.brarenix.just2read.lifestyle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.CategoryRecyclerAdapter;

import java.util.ArrayList;

public class LifestyleListFragment extends Fragment {

    CategoryRecyclerAdapter adapter;
    ArrayList items = new ArrayList();
    private RecyclerView recyclerView;
    String categoryId;
    /**
     * True until the first non-empty page arrives; only that page sets lastPage.
     */
    Boolean firstLoad = true;
    int visibleItemCount;
    int firstVisibleItem;
    int totalItemCount;
    /**
     * Remains 0 until the first page arrives, so the scroll test lastPage >= currentPage (0 >= 1)
     * fails and no scroll load can start earlier.
     */
    int lastPage;
    /**
     * The page to request next: the first result raises it from 1 to 2, and each scroll load
     * increments it as it starts.
     */
    int currentPage = 1;
    /**
     * Cleared when a scroll load starts and set again by each result, so scroll loads never run
     * together.
     */
    boolean hasMore = true;
    LinearLayout noDataView;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupViews(View v) {
        recyclerView = (RecyclerView) v.findViewById(R.id.lifestyle_list);
        noDataView = (LinearLayout) v.findViewById(R.id.no_data);

        LinearLayoutManager llm = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The load tasks append to items and then call notifyDataSetChanged() on this adapter.
        adapter = new CategoryRecyclerAdapter(getActivity(), items, categoryId);
        recyclerView.setAdapter(adapter);
        // Loads further pages when the list is scrolled to its end
        recyclerView.addOnScrollListener(new LifestyleScrollListener(this, llm));
    }

    /**
     * Keeps the category and context for later scroll loads, then asks for currentPage, which is 1
     * on a fresh instance.
     */
    public void loadCategory(String categoryId, Context context) {
        this.categoryId = categoryId;
        this.context=context;
        new LifestyleLoadTask(this, this.categoryId, currentPage).execute();
    }
}
