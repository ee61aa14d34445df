/*
 * Click handler that opens a post's source link inside the app by starting WebPageActivity with
 * the link under the url extra, using the adapter's context.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.Activity.WebPageActivity;
import com.brarenix.just2read.model.FlipPost;

/**
 * Opens the page's source link in WebPageActivity.
 */
class SourceClickListener implements View.OnClickListener {
    final FlipViewAdapter adapter;
    final FlipPost post;

    SourceClickListener(FlipViewAdapter adapter, FlipPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebPageActivity.class);
        // The key must match the "url" extra that WebPageActivity reads.
        intent.putExtra("url", post.getSourceUrl());
        adapter.context.startActivity(intent);
    }
}
