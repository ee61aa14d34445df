/*
 * Shows an author's profile and the author's posts a page at a time. onCreate requests page 1 for
 * the author id from the ProfileViewActivity extra, then moves currentPage to 2, and gives the
 * load-more button a listener created with this activity. Each non-empty page refreshes the header
 * from its first post, updates totalPages and is appended to the list the adapter shares.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.AuthorPostsAdapter;
import com.brarenix.just2read.callback.PostsCallback;
import com.brarenix.just2read.model.AuthorPost;
import com.brarenix.just2read.task.LoadPostsTask;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The profile of the author whose id comes under ProfileViewActivity, with the author's posts a
 * page at a time.
 */
public class ProfileViewActivity extends Activity implements PostsCallback {
    Context context;
    boolean isInternetPresent;
    int totalPages;
    int currentPage = 1;
    String authorId;
    private ArrayList posts = new ArrayList();
    private AuthorPostsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_view);
        context = this;
        authorId = getIntent().getStringExtra("ProfileViewActivity");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.profile_posts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuthorPostsAdapter(this, posts);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.load_more).setOnClickListener(new ProfileLoadMoreClickListener(this));

        LoadPostsTask loadPostsTask = new LoadPostsTask(context, authorId, currentPage);
        loadPostsTask.listener = this;
        loadPostsTask.execute();
        // After this line currentPage is 2 while page 1 is still loading.
        currentPage++;
    }

    @Override
    public void onPostsLoaded(ArrayList items) {
        // An empty page leaves the header, totalPages and the list as they were.
        if (items.isEmpty()) {
            return;
        }
        // The first post of a page carries the page count and the author
        AuthorPost first = (AuthorPost) items.get(0);
        // Integer.parseInt throws NumberFormatException when the page count is null or not a whole
        // number; "3" gives 3.
        totalPages = Integer.parseInt(first.getTotalPages());
        ((TextView) findViewById(R.id.profile_name)).setText(first.getAuthorName());
        ((TextView) findViewById(R.id.profile_description)).setText(first.getAuthorDescription());
        Picasso.with(context).load(first.getAuthorImageUrl()).fit().centerCrop().into((ImageView) findViewById(R.id.profile_image));
        // The header is rewritten from every page, but posts accumulate: after two pages of ten
        // posts the list holds twenty.
        posts.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
