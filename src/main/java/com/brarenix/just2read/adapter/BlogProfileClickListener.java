/*
 * Handles taps on a blog row's author image. It opens ProfileViewActivity for that row's author
 * when the device is online and shows a short toast otherwise.
 */
package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brarenix.just2read.Activity.ProfileViewActivity;
import com.brarenix.just2read.model.ArticleItem;
import com.brarenix.just2read.view.helper.ConnectivityChecker;

class BlogProfileClickListener implements View.OnClickListener {
    final BlogRecyclerAdapter adapter;

    BlogProfileClickListener(BlogRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag holds the whole row holder, which is set during bind, so the author image and
        // the card use the same lookup path.
        BlogRecyclerViewHolder viewHolder = (BlogRecyclerViewHolder) v.getTag();
        int position = viewHolder.getAdapterPosition();

        ConnectivityChecker connectivityChecker =
                new ConnectivityChecker(adapter.context);
        adapter.hasInternet = connectivityChecker.isConnected();

        if (adapter.hasInternet) {
            Intent i = new Intent(adapter.context,
                    ProfileViewActivity.class);
            // The author id is sent under the key "ProfileViewActivity", the same key the other
            // profile listeners use.
            i.putExtra("ProfileViewActivity",
                    ((ArticleItem) adapter.items.get(position)).getAuthorId());

            adapter.context.startActivity(i);
        } else {
            Toast.makeText(adapter.context, "No Internet Connection!!!", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
