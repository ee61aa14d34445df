package com.brarenix.just2read.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.just2read.R;

/**
 * Holds the post image, title, author name, author avatar and card views of one category_item row
 * for CategoryRecyclerAdapter. The views are looked up once when the row is created, and each new
 * holder replaces the adapter's viewContext with its own view's context.
 */
public class CategoryRecyclerViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    TextView header;

    TextView author;

    ImageView authorImage;

    CardView card;
    final CategoryRecyclerAdapter adapter;

    public CategoryRecyclerViewHolder(CategoryRecyclerAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        adapter.viewContext = v.getContext();
        image = (ImageView) v.findViewById(R.id.post_image);
        author = (TextView) v.findViewById(R.id.author_textView);
        authorImage = (ImageView) v.findViewById(R.id.author_imageView);
        header = (TextView) v.findViewById(R.id.blog_header);
        card = (CardView) v.findViewById(R.id.blog_card);
    }

}
