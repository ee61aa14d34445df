package com.brarenix.just2read.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenix.just2read.Activity.ProfileViewActivity;

/**
 * Opens ProfileViewActivity with no extras, so no author id reaches it.
 */
class CategoryAuthorClickListener implements View.OnClickListener {
    final CategoryListAdapter adapter;

    CategoryAuthorClickListener(CategoryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(adapter.context, ProfileViewActivity.class);
        adapter.context.startActivity(i);
    }
}
