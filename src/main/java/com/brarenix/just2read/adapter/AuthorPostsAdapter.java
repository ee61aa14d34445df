/*
 * RecyclerView adapter that shows AuthorPost entries as cards, each with a title and a
 * Picasso-loaded image. Each bind fills an AuthorPostViewHolder from the post at that position and
 * attaches one shared click listener that opens the post. The list passed in is kept by reference,
 * so changes to it appear once the adapter is notified.
 */
package com.brarenix.just2read.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenix.just2read.R;
import com.brarenix.just2read.model.AuthorPost;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AuthorPostsAdapter extends RecyclerView.Adapter {

    ArrayList posts;
    Context context;
    /**
     * Set by each AuthorPostViewHolder to the context of its row view.
     */
    Context viewContext;
    boolean hasInternet;
    private LayoutInflater inflater = null;
    private AuthorPost currentPost;

    public AuthorPostsAdapter(Context context, ArrayList posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    public AuthorPostViewHolder createViewHolder(ViewGroup parent, int viewType) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.author_posts_item, null);
        return new AuthorPostViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AuthorPostViewHolder) holder, position);
    }

    public void bindViewHolder(AuthorPostViewHolder holder, int position) {
        // Overwritten on every bind; it only carries the post for the length of this call.
        currentPost = (AuthorPost) posts.get(position);

        holder.header.setTypeface(com.brarenix.just2read.view.helper.TypefaceCache.
                getCircularStdTypeface(context));
        // Titles may contain HTML entities or markup, so they are parsed before they are shown.
        holder.header.setText(Html.fromHtml(currentPost.getTitle()));

        if (holder.image != null) {
            Picasso.with(context).load(currentPost.getImageUrl()).fit().
                    centerCrop().into(holder.image);
        }

        holder.card.setOnClickListener(clickListener);
        // The click listener reads the position back from the holder
        holder.card.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * A single listener instance serves every card. It is created along with the adapter, before
     * the constructor body runs, but it only reads adapter fields when a card is tapped.
     */
    View.OnClickListener clickListener = new AuthorPostClickListener(this);

}
