/*
 * Click handler for a flip page's share button: builds an ACTION_SEND intent whose text is the
 * post title, with HTML tags removed, followed by the source link on the next line, attaches the
 * adapter's photo when saveShareImage returns a Uri, and opens a chooser through the adapter's
 * context.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import com.brarenix.just2read.model.FlipPost;

/**
 * Shares the page's post: its title and source link, with its picture when that can be saved.
 */
class ShareClickListener implements View.OnClickListener {
    final FlipViewAdapter adapter;
    final FlipPost post;

    ShareClickListener(FlipViewAdapter adapter, FlipPost post) {
        this.adapter = adapter;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(post.getTitle()) + "\n" + post.getSourceUrl());
        Uri image = adapter.saveShareImage(adapter.photo);
        // A null Uri means no picture is attached, so the share falls back to text/plain with only
        // the title and link.
        if (image != null) {
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, image);
        } else {
            intent.setType("text/plain");
        }
        adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
