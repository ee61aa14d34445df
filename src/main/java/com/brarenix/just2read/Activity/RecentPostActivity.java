/*
 * Lists the newest posts: onCreate starts LoadLatestPostsTask with this activity as listener, and
 * onCategoryPostsLoaded sets a vertical layout manager and a CategoryRecyclerAdapter over the
 * posts it receives. Each callback builds a fresh adapter, replacing any earlier one rather than
 * appending to it.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.CategoryRecyclerAdapter;
import com.brarenix.just2read.callback.CategoryPostsCallback;
import com.brarenix.just2read.task.LoadLatestPostsTask;

import java.util.ArrayList;

/**
 * Lists the newest posts.
 */
public class RecentPostActivity extends Activity implements CategoryPostsCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        LoadLatestPostsTask loadLatestPostsTask = new LoadLatestPostsTask(this);
        loadLatestPostsTask.listener = this;
        loadLatestPostsTask.execute();
    }

    @Override
    public void onCategoryPostsLoaded(ArrayList posts) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.posts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CategoryRecyclerAdapter(this, posts, null));
    }
}
