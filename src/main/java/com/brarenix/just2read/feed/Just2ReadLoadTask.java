package com.brarenix.just2read.feed;

import android.os.AsyncTask;
import android.view.View;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

/**
 * Fetches one page of a category in the background and appends it to the fragment's shared list.
 */
class Just2ReadLoadTask extends AsyncTask
{
    /**
     * The constructor always replaces this initial value.
     */
    private String categoryId = "84";
    private ArrayList items;
    private int page;
    private LoadingDialog dialog;
    final Just2ReadListFragment fragment;

    public Just2ReadLoadTask(Just2ReadListFragment fragment, String id, int page)
    {
        this.fragment=fragment;
        this.categoryId=id;
        this.page=page;
    }




    @Override
    protected void onPreExecute()
    {
        dialog = new LoadingDialog(fragment.context);
        // The user cannot dismiss the dialog; only populate closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        // Callers always pass a Void[] to execute, so this cast holds.
        return loadPage((Void[]) params);
    }

    protected ArrayList loadPage(Void... params)
    {

            this.items  = PostApi.getCategoryPostsPage(categoryId, String.valueOf(page));
            return items;
        }

    @Override
    protected void onPostExecute(Object result) {
        populate((ArrayList)result);
    }



    protected void populate(ArrayList items)
    {
        // Dismissed before the empty check so it closes on both branches. An empty page shows the
        // no-data view and leaves items unchanged.
        dialog.dismiss();
        fragment.hasMore = true;
        if(items.isEmpty())
            fragment.noDataView.setVisibility(View.VISIBLE);
        else {
            fragment.items.addAll(items);
            fragment.adapter.notifyDataSetChanged();
            if (fragment.firstLoad) {
                // getTotalPages must be a decimal integer string, or parseInt throws. Only the
                // first result sets the cap and moves page from 1 to 2.
                fragment.totalPages = Integer.parseInt(((ArticleSummary) items.get(0)).getTotalPages());
                fragment.page++;
                fragment.firstLoad=false;
            }
        }
    }
}
