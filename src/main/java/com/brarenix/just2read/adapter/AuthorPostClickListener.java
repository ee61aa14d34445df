/*
 * Handles taps on an author post card. It finds the tapped row through the holder stored in the
 * view's tag and checks connectivity again. If online it opens BlogPageActivity for that post;
 * otherwise it shows a short toast.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarenix.just2read.Activity.BlogPageActivity;
import com.brarenix.just2read.model.AuthorPost;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

class AuthorPostClickListener implements View.OnClickListener {
    final AuthorPostsAdapter adapter;

    AuthorPostClickListener(AuthorPostsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AuthorPostViewHolder viewHolder = (AuthorPostViewHolder) v.getTag();
        int position = viewHolder.getAdapterPosition();

        ConnectivityChecker connectivityChecker =
                new ConnectivityChecker(adapter.context);
        // The result is written back into the adapter's shared flag, so the flag reflects the
        // latest tap rather than the moment the list was built.
        adapter.hasInternet = connectivityChecker.isConnected();

        if (adapter.hasInternet) {
            Intent i = new Intent(adapter.context, BlogPageActivity.class);
            // Both extras read the same list entry. The title is passed as stored, before the HTML
            // parsing that is done only for display.
            i.putExtra("CategoryRecyclerAdapterPostId", ((AuthorPost) adapter.posts.get(position)).getPostId());
            i.putExtra("BlogName", ((AuthorPost) adapter.posts.get(position)).getTitle());
            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "No Internet Connection!!!", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
