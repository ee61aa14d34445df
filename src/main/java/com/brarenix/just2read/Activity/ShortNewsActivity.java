/*
 * Presents featured posts as pages to flip: the FlipViewAdapter reads the posts list, page 1 is
 * requested on create and pageNumber then moves to 2, and a flip listener created with this
 * activity is attached to the flip view. onNewsLoaded ignores an empty page; otherwise it reads
 * the page count from the first post, appends the page and refreshes the adapter.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.aphidmobile.flip.FlipViewController;
import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.FlipViewAdapter;
import com.brarenix.just2read.callback.NewsLoadCallback;
import com.brarenix.just2read.model.FlipPost;
import com.brarenix.just2read.task.LoadPagePostsTask;

import java.util.ArrayList;

/**
 * The featured posts as pages to flip through, a page of posts loaded at a time.
 */
public class ShortNewsActivity extends Activity implements NewsLoadCallback {
    Context context;
    /**
     * Shared with the adapter, so appending here and notifying is how new pages reach the flip
     * view.
     */
    ArrayList posts = new ArrayList();
    int totalPages;
    int pageNumber = 1;
    private FlipViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_news);
        context = this;
        FlipViewController flipView = (FlipViewController) findViewById(R.id.flip_view);
        adapter = new FlipViewAdapter(this, posts);
        flipView.setAdapter(adapter);
        flipView.setOnViewFlipListener(new ShortNewsScrollListener(this));

        LoadPagePostsTask loadPagePostsTask = new LoadPagePostsTask(context, pageNumber);
        loadPagePostsTask.listener = this;
        loadPagePostsTask.execute();
        // After this line pageNumber is 2 while page 1 is still loading.
        pageNumber++;
    }

    @Override
    public void onNewsLoaded(ArrayList newPosts) {
        if (!newPosts.isEmpty()) {
            // The first post of a page carries the page count
            totalPages = Integer.parseInt(((FlipPost) newPosts.get(0)).getTotalPages());
            posts.addAll(newPosts);
            adapter.notifyDataSetChanged();
        }
    }
}
