/*
 * Holds the image, title and card views of one author_posts_item row for AuthorPostsAdapter,
 * looked up once when the row is created.
 */
package com.brarenix.just2read.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.just2read.R;

public class AuthorPostViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    TextView header;

    CardView card;
    final AuthorPostsAdapter adapter;

    public AuthorPostViewHolder(AuthorPostsAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // Each new holder overwrites the adapter's viewContext, so the field holds the context of
        // the last row created.
        adapter.viewContext = v.getContext();
        image = (ImageView) v.findViewById(R.id.post_image);
        header = (TextView) v.findViewById(R.id.blog_header);
        card = (CardView) v.findViewById(R.id.blog_card);
    }

}
