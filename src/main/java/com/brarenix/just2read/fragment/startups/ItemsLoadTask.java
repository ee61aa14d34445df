/*
 * Fetches one page of a category's posts off the main thread through PostApi and appends them to
 * the owning StartupsListFragment. A loading dialog that cannot be cancelled stays up while the
 * fetch runs. The task reads and writes the fragment's package-private paging state. It reopens
 * hasMore, which ScrollListener closes. On the first non-empty page it also records totalPages and
 * advances page.
 */
package com.brarenix.just2read.fragment.startups;

import android.os.AsyncTask;
import android.view.View;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

class ItemsLoadTask extends AsyncTask<Void,Void,ArrayList> {

    private String categoryId = "84";
    private LoadingDialog dialog;
    private ArrayList posts;
    private int page;
    final StartupsListFragment fragment;

    public ItemsLoadTask(StartupsListFragment fragment, String categoryId, int page){
        this.fragment = fragment;
        this.categoryId = categoryId;
        this.page = page;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is built from fragment.context, which loadPosts sets before the first task is
        // started.
        dialog = new LoadingDialog(fragment.context);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected ArrayList doInBackground(Void... arg0) {
        posts = PostApi.getCategoryPostsPage(categoryId, String.valueOf(page));

        return posts;
    }

    @Override
    protected void onPostExecute(ArrayList result) {
        showPosts(result);
    }

    /**
     * Runs on the main thread and needs setupViews to have set the fragment's adapter and
     * emptyView.
     */
    protected void showPosts(ArrayList posts){
        dialog.dismiss();
        // Clearing the gate here lets the next downward scroll start another load.
        fragment.hasMore = true;

        // An empty first page leaves firstLoad true and totalPages 0, so ScrollListener's
        // totalPages >= page test (0 >= 1) never passes.
        if(posts.isEmpty()){
            fragment.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Items is the same list the adapter was given, so the notify call is what makes the
            // new rows appear.
            fragment.items.addAll(posts);
            fragment.adapter.notifyDataSetChanged();

            if(fragment.firstLoad){
                // Only the first item's page-count string is parsed. Page then moves from 1 to 2,
                // so the first scroll load asks for page 2.
                fragment.totalPages = Integer.parseInt(((ArticleSummary) posts.get(0)).getTotalPages());
                fragment.page++;
                fragment.firstLoad = false;
            }
        }
    }
}
