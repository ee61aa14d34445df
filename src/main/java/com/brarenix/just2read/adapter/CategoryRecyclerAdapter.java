/*
 * RecyclerView adapter that shows the ArticleSummary entries of one category as cards with a
 * title, author name, post image and author avatar; the images load through Picasso. Holders come
 * from CategoryRecyclerViewHolder. Each bind attaches two listeners that all rows share: the card
 * listener opens the article with this adapter's catId and the title, and the avatar listener
 * opens the author's profile. Both listeners also update the adapter's hasInternet flag.
 */
package com.brarenix.just2read.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;
import com.brarenix.just2read.model.ArticleSummary;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class CategoryRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * The list reference is kept as given; the listeners index into it with the row's adapter
     * position.
     */
    ArrayList items;
    Context context;
    Context viewContext;
    private LayoutInflater inflater = null;
    private ArticleSummary currentItem;
    /**
     * Forwarded with each article that is opened; it is not used for display.
     */
    String catId;

    boolean hasInternet;

    public CategoryRecyclerAdapter(Context context, ArrayList items, String catId) {
        this.context = context;
        this.items = items;
        this.catId = catId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public CategoryRecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.category_item, null);
        return new CategoryRecyclerViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CategoryRecyclerViewHolder) holder, position);
    }

    public void bindViewHolder(CategoryRecyclerViewHolder holder, int position) {
        // Overwritten on every bind; it only carries the summary for this call.
        currentItem = (ArticleSummary) items.get(position);
        holder.author.setTypeface(com.brarenix.just2read.view.helper.TypefaceCache.
                getCircularStdTypeface(context));
        // Concatenating with "By " turns the parsed Spanned into a plain string, which drops any
        // styling.
        holder.author.setText("By " + Html.fromHtml(currentItem.getAuthorName()));
        holder.header.setTypeface(com.brarenix.just2read.view.helper.TypefaceCache.
                getCircularStdTypeface(context));
        holder.header.setText(Html.fromHtml(currentItem.getTitle()));

        if (holder.image != null) {
            Picasso.with(context).load(currentItem.getImageUrl()).fit().
                    centerCrop()
                    .into(holder.image);
        }
        if (holder.authorImage != null) {
            Picasso.with(context).load(currentItem.getAuthorImageUrl()).fit().centerCrop()
                    .into(holder.authorImage);
        }
        holder.card.setOnClickListener(blogClickListener);
        // The click listeners read the position back from the holder
        holder.card.setTag(holder);

        // The avatar is tagged like the card, so both views resolve to the same row holder.
        holder.authorImage.setOnClickListener(profileClickListener);
        holder.authorImage.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    View.OnClickListener blogClickListener = new CategoryPostClickListener(this);
    View.OnClickListener profileClickListener = new CategoryProfileClickListener(this);
}
