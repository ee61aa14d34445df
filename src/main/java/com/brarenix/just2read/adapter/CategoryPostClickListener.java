/*
 * Handles taps on a category card. It gets the tapped row from the holder stored in the view's tag
 * and checks connectivity again. It then opens BlogPageActivity for that summary, or shows a short
 * toast when offline.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarenix.just2read.Activity.BlogPageActivity;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

class CategoryPostClickListener implements View.OnClickListener {
    final CategoryRecyclerAdapter adapter;

    CategoryPostClickListener(CategoryRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CategoryRecyclerViewHolder viewHolder = (CategoryRecyclerViewHolder) v.getTag();
        int position = viewHolder.getAdapterPosition();

        ConnectivityChecker connectivityChecker =
                new ConnectivityChecker(adapter.context);
        // The result is stored on the adapter, so the flag reflects the latest tap.
        adapter.hasInternet = connectivityChecker.isConnected();

        if (adapter.hasInternet) {
            Intent i = new Intent(adapter.context, BlogPageActivity.class);
            // Sends three extras: the post id, the raw title and the adapter's category id. The
            // first two are read from the same list entry.
            i.putExtra("CategoryRecyclerAdapterPostId", ((ArticleSummary) adapter.items.get(position)).getPostId());
            i.putExtra("BlogName", ((ArticleSummary) adapter.items.get(position)).getTitle());
            i.putExtra("CategoryRecyclerAdapterCatId", adapter.catId);
            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "No Internet Connection!!!", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
