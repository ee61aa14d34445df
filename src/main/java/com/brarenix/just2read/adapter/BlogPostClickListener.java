/*
 * Handles taps on a blog card. It reads the tapped row from the holder in the view's tag and
 * checks connectivity again. It then opens BlogPageActivity for that article, or shows a short
 * toast when offline.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarenix.just2read.Activity.BlogPageActivity;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

class BlogPostClickListener implements View.OnClickListener {
    final BlogRecyclerAdapter adapter;

    BlogPostClickListener(BlogRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BlogRecyclerViewHolder viewHolder = (BlogRecyclerViewHolder) v.getTag();
        int position = viewHolder.getAdapterPosition();

        ConnectivityChecker connectivityChecker =
                new ConnectivityChecker(adapter.context);
        adapter.hasInternet = connectivityChecker.isConnected();

        if (adapter.hasInternet) {
            Intent i = new Intent(adapter.context, BlogPageActivity.class);
            // Sends the article's post id along with the adapter's category id, so the opened page
            // gets both. Unlike CategoryPostClickListener, this listener sends no title.
            i.putExtra("CategoryRecyclerAdapterPostId", ((ArticleItem) adapter.items.get(position)).getPostId());
            i.putExtra("CategoryRecyclerAdapterCatId", adapter.catId);
            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "No Internet Connection!!!", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
