/*
 * Plain holder kept in a CategoryListAdapter row's tag, so recycled rows skip looking up their
 * views again.
 */
package com.brarenix.just2read.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {
    ImageView image;

    TextView header;

    TextView author;

    ImageView authorImage;
    final CategoryListAdapter adapter;

    CategoryViewHolder(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }

}
