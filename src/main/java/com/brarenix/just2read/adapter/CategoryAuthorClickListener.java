package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.Activity.ProfileViewActivity;

/**
 * Opens ProfileViewActivity for the row's author. The author id is sent under the
 * "ProfileViewActivity" key.
 */
class CategoryAuthorClickListener implements View.OnClickListener {
    final CategoryListAdapter adapter;
    final String authorId;

    CategoryAuthorClickListener(CategoryListAdapter adapter, String authorId) {
        this.adapter = adapter;
        this.authorId = authorId;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, ProfileViewActivity.class);
        i.putExtra("ProfileViewActivity", authorId);
        adapter.context.startActivity(i);
    }
}
