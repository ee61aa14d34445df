/*
 * Lists one author's posts: onCreate requests page 1 with the author id from the
 * ProfileViewActivity extra, and onPostsLoaded appends each delivered page to the list the adapter
 * reads, then refreshes the adapter. A scroll listener on the list is created with this activity
 * and the layout manager.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.AuthorPostsAdapter;
import com.brarenix.just2read.callback.PostsCallback;
import com.brarenix.just2read.task.LoadPostsTask;

import java.util.ArrayList;

/**
 * Lists the posts of the author whose id comes under ProfileViewActivity.
 */
public class MoreAuthorPostActivity extends Activity implements PostsCallback {
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;
    boolean loading = true;
    /**
     * The adapter holds this same list object, so adding to it and calling notifyDataSetChanged is
     * what makes new posts appear; assigning a new list here would leave the adapter on the old
     * one.
     */
    private ArrayList posts = new ArrayList();
    private AuthorPostsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.posts_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AuthorPostsAdapter(this, posts);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MoreAuthorPostScrollListener(this, linearLayoutManager));

        LoadPostsTask loadPostsTask = new LoadPostsTask(this, getIntent().getStringExtra("ProfileViewActivity"), 1);
        loadPostsTask.listener = this;
        loadPostsTask.execute();
    }

    @Override
    public void onPostsLoaded(ArrayList items) {
        posts.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
