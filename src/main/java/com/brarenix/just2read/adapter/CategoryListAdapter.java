/*
 * ListView adapter that renders ArticleSummary entries with the category_item layout, showing the
 * author, the title and a Picasso-loaded post image. It reuses recycled rows. A holder with the
 * looked-up views is created only when a row is first inflated, and it is kept in the row's tag.
 * Each getView call refills that holder from the item at the given position.
 */
package com.brarenix.just2read.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.model.ArticleSummary;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryListAdapter extends BaseAdapter {
    Context context;
    private ArrayList items;
    private LayoutInflater inflater = null;
    private ArticleSummary currentItem;

    public CategoryListAdapter(Context context, ArrayList list) {
        this.context = context;
        this.items = list;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;

        // Only a newly inflated row needs its views looked up; a recycled convertView already
        // carries its holder in its tag.
        if (convertView == null) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.category_item, null);
            holder = new CategoryViewHolder(this);

            holder.image = (ImageView) convertView
                    .findViewById(R.id.post_image);
            holder.author = (TextView) convertView
                    .findViewById(R.id.author_textView);
            holder.authorImage = (ImageView) convertView
                    .findViewById(R.id.author_imageView);
            holder.header = (TextView) convertView
                    .findViewById(R.id.blog_header);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        currentItem = (ArticleSummary) items.get(position);
        // Concatenating with "By " reduces the parsed Spanned to plain text, so entities are
        // decoded but styling is dropped.
        holder.author.setText("By " + Html.fromHtml(currentItem.getAuthorName()));
        holder.header.setText(Html.fromHtml(currentItem.getTitle()));

        // Picasso loads into the view asynchronously. When a row is recycled, a new load for the
        // same view replaces the pending one for the previous item.
        if (holder.image != null) {
            Picasso.with(context).load(currentItem.getImageUrl())
                    .fit().centerCrop()
                    .into(holder.image);
        }
        // A new listener is set on each call. It opens the profile screen of this row's author.
        holder.authorImage.setOnClickListener(
                new CategoryAuthorClickListener(this, currentItem.getAuthorId()));

        return convertView;
    }


}
