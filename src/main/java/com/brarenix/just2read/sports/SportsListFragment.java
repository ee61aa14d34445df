/*
 * Base for the sports tabs. It owns the list, adapter and paging counters that its load task and
 * scroll listener share. initViews wires the list, its adapter over items and the scroll listener.
 * loadCategory stores the category and context, then fetches the current page in the background.
 * Each result is appended to items and shown through the adapter.
 */
package com.brarenix.just2read.sports;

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
import com.brarenix.just2read.model.ArticleSummary;

import java.util.ArrayList;

public class SportsListFragment extends Fragment
{

    private RecyclerView recyclerView;
    CategoryRecyclerAdapter adapter;
    ArrayList items = new ArrayList<ArticleSummary>();
    String category;
    Context context;
    /**
     * When true, the next non-empty result sets totalPages and moves page past 1. It then turns
     * false.
     */
    Boolean firstLoad = true;
    LinearLayout noDataView;
    /**
     * totalPages holds the page count from the first loaded page. It stays 0 until that page
     * arrives.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount, totalPages;
    int page = 1;
    /**
     * The scroll listener requires this before it starts a load and clears it while the load runs.
     * The task sets it again on completion.
     */
    boolean hasMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.sports_list);
        noDataView=(LinearLayout) view.findViewById(R.id.no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new CategoryRecyclerAdapter(getActivity(), items,category);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SportsScrollListener(this,linearLayoutManager));
    }

    public void loadCategory(String category,Context context) {
        this.category = category;
        this.context=context;
        // The task builds its dialog from fragment.context in onPreExecute, which is why context
        // is set before execute.
        new SportsLoadTask(this,this.category,page).execute(new Void[0]);
    }

}
