/*
 * Lists saved favourite posts: onCreate starts LoadFavouritesTask with this activity as its
 * listener, and onFavouritesLoaded gives the RecyclerView a vertical layout manager and a
 * BlogRecyclerAdapter over the returned items. Until that callback runs the list has no adapter
 * and shows nothing.
 */
package com.brarenix.just2read.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.adapter.BlogRecyclerAdapter;
import com.brarenix.just2read.callback.FavouritesCallback;
import com.brarenix.just2read.task.LoadFavouritesTask;

import java.util.ArrayList;

/**
 * Lists the posts saved as favourites.
 */
public class FavouriteActivity extends Activity implements FavouritesCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts);
        LoadFavouritesTask loadFavouritesTask = new LoadFavouritesTask(this);
        loadFavouritesTask.listener = this;
        loadFavouritesTask.execute();
    }

    @Override
    public void onFavouritesLoaded(ArrayList items) {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.posts_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BlogRecyclerAdapter(this, items, null));
    }
}
