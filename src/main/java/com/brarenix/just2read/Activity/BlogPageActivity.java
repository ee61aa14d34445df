/*
 * Shows one post: it starts LoadPostTask with the id from the intent, and when the task calls
 * onPostLoaded it fills the title, date, author, content and both pictures. The favourite button
 * and the author's picture and name get their click listeners before loading, each created with
 * this activity. Until the callback runs, post stays null and the views keep their layout
 * contents.
 */
package com.brarenix.just2read.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.callback.PostCallback;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.task.LoadPostTask;
import com.squareup.picasso.Picasso;

/**
 * Shows the post whose id comes under CategoryRecyclerAdapterPostId.
 */
public class BlogPageActivity extends AppCompatActivity implements PostCallback {
    Context context;
    ArticleItem post;
    CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_page);
        context = this;
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        ((AppBarLayout) findViewById(R.id.app_bar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        findViewById(R.id.favourite_button).setOnClickListener(new BlogLoadClickListener(this));
        // One listener instance serves both the author picture and the author name, so either tap
        // does the same thing.
        ProfileOpenClickListener profileOpenClickListener = new ProfileOpenClickListener(this);
        findViewById(R.id.blog_author_image).setOnClickListener(profileOpenClickListener);
        findViewById(R.id.blog_author_name).setOnClickListener(profileOpenClickListener);

        LoadPostTask loadPostTask = new LoadPostTask(context, getIntent().getStringExtra("CategoryRecyclerAdapterPostId"));
        loadPostTask.listener = this;
        loadPostTask.execute();
    }

    @Override
    public void onPostLoaded(ArticleItem item) {
        // Title and content arrive as HTML and go through Html.fromHtml, while the date and author
        // name are set as they are.
        post = item;
        ((TextView) findViewById(R.id.blog_title)).setText(Html.fromHtml(item.getTitle()));
        ((TextView) findViewById(R.id.blog_date)).setText(item.getDate());
        ((TextView) findViewById(R.id.blog_author_name)).setText(item.getAuthorName());
        ((TextView) findViewById(R.id.blog_content)).setText(Html.fromHtml(item.getContent()));
        // fit() waits until the ImageView is measured and scales the picture to its bounds, and
        // centerCrop() fills those bounds, cropping what overflows.
        Picasso.with(context).load(item.getImageUrl()).fit().centerCrop().into((ImageView) findViewById(R.id.blog_image));
        Picasso.with(context).load(item.getAuthorImageUrl()).fit().centerCrop().into((ImageView) findViewById(R.id.blog_author_image));
    }
}
