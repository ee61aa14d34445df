/*
 * Handles taps on a category row's author avatar. It finds the row through the holder in the
 * view's tag and checks connectivity again. It then opens ProfileViewActivity with that summary's
 * author id, or shows a short toast when offline.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarenix.just2read.Activity.ProfileViewActivity;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

class CategoryProfileClickListener implements View.OnClickListener {
    final CategoryRecyclerAdapter adapter;

    CategoryProfileClickListener(CategoryRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CategoryRecyclerViewHolder viewHolder = (CategoryRecyclerViewHolder) v.getTag();
        int position = viewHolder.getAdapterPosition();

        ConnectivityChecker connectivityChecker =
                new ConnectivityChecker(adapter.context);
        // The result overwrites the adapter's shared flag, which the card listener also writes.
        adapter.hasInternet = connectivityChecker.isConnected();

        if (adapter.hasInternet) {
            Intent i = new Intent(adapter.context,
                    ProfileViewActivity.class);

            // The key "ProfileViewActivity" matches the one the other profile listeners use for
            // the author id.
            i.putExtra("ProfileViewActivity",
                    ((ArticleSummary) adapter.items.get(position)).getAuthorId());

            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "No Internet Connection!!!", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
