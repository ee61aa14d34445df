/*
 * Base fragment holding the paging state for one tech category list. That state is the items,
 * adapter, page counters and gate flags. ScrollListener and ItemsLoadTask in this package access
 * it directly. Subclasses call setupViews on a root that contains technology_list and no_data.
 * They then call loadPosts once for the first page, and scrolling loads the rest.
 */
package com.brarenix.just2read.fragment.tech;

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

public class TechListFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Shared with the adapter, so new rows are appended here and then notified.
     */
    ArrayList items = new ArrayList<>();
    CategoryRecyclerAdapter adapter;
    Context context;
    String categoryId;
    /**
     * Remains true until a non-empty page arrives and sets totalPages.
     */
    Boolean firstLoad = true;
    /**
     * The first three hold the last scroll snapshot. TotalPages is 0 until the first non-empty
     * page supplies it.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount, totalPages;
    LinearLayout emptyView;
    /**
     * 1 for the initial load. After that it is the next page a scroll requests.
     */
    int page = 1;
    /**
     * False only while a scroll-triggered page is in flight.
     */
    boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setupViews(View root){
        recyclerView = (RecyclerView) root.findViewById(R.id.technology_list);
        emptyView = (LinearLayout) root.findViewById(R.id.no_data);

        // Passed to ScrollListener too, so its positions match this list's layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets categoryId as it is at this moment, before loadPosts assigns it.
        adapter = new CategoryRecyclerAdapter(getActivity(), items, categoryId);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager));
    }

    public void loadPosts(String id, Context context){
        // Kept for later scroll loads and for the task's loading dialog.
        categoryId = id;
        this.context = context;

        // The first call uses page 1.
        new ItemsLoadTask(this, categoryId, page).execute();
    }
}
