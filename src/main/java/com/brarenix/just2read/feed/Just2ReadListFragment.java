/*
 * Base for the category tabs. It holds the list state that its load task and scroll listener both
 * read and write. initViews builds the RecyclerView with an adapter over items and attaches the
 * scroll listener. loadCategory records the category and context, then starts a background fetch
 * of the current page. Each result is appended to items, and the adapter is told to redraw.
 */
package com.brarenix.just2read.feed;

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
import com.brarenix.just2read.callback.PostsCallback;
import com.brarenix.just2read.model.ArticleSummary;

import java.util.ArrayList;

public class Just2ReadListFragment extends Fragment implements PostsCallback
{

    private RecyclerView recyclerView;
    CategoryRecyclerAdapter adapter;
    /**
     * This is the same list the adapter is built over, so pages appended here by the load task
     * appear after notifyDataSetChanged.
     */
    ArrayList items = new ArrayList<ArticleSummary>();
    String category;
    Context context;
    Boolean firstLoad = true;
    /**
     * totalPages holds the page count from the first loaded page. It stays 0 until then, which
     * blocks scroll loads.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount, totalPages;
    /**
     * The next page to request. It starts at 1, is raised once when the first result arrives, and
     * again at each scroll-triggered request.
     */
    int page = 1;
    /**
     * Cleared when a scroll load starts and set again when any result arrives, so only one scroll
     * request runs at a time.
     */
    boolean hasMore = true;
    LinearLayout noDataView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initViews(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.just_to_read_list);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        noDataView=(LinearLayout) view.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new CategoryRecyclerAdapter(getActivity(), items,category);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new Just2ReadScrollListener(this,linearLayoutManager));


    }


    public void loadCategory(String category,Context context) {

        this.category = category;
        this.context=context;
        // The task reads fragment.context for its loading dialog, so context has to be assigned
        // before execute.
        new Just2ReadLoadTask(this,this.category,page).execute(new Void[0]);
    }

    @Override
    public void onPostsLoaded(ArrayList posts) {
        // An empty batch only shows the no-data view.
        if(posts.isEmpty())
            noDataView.setVisibility(View.VISIBLE);
        else {
            items.addAll(posts);
            adapter.notifyDataSetChanged();
            // Replaces the layout manager and adapter. The new adapter is built over items, which
            // keeps every batch.
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getApplicationContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new CategoryRecyclerAdapter(getActivity(), items,category);
            recyclerView.setAdapter(adapter);

        }

    }


}
