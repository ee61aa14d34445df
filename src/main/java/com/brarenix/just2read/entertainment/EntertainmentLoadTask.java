/*
 * Fetches one page of a category's posts off the main thread and merges it into the fragment's
 * list, showing a loading dialog meanwhile. onPreExecute and onPostExecute run on the main thread,
 * and only they touch the fragment, so its shared fields need no locking. doInBackground only
 * calls PostApi.
 */
package com.brarenix.just2read.entertainment;

import android.os.AsyncTask;
import android.view.View;

import com.brarenix.just2read.api.PostApi;
import com.brarenix.just2read.model.ArticleSummary;
import com.brarenix.just2read.view.custom.LoadingDialog;

import java.util.ArrayList;

class EntertainmentLoadTask extends AsyncTask<Void, Void, ArrayList> {
   final  EntertainmentListFragment fragment;

           private ArrayList items;
   /**
    * The constructor always replaces this initial value.
    */
   private String categoryId = "84";
   private LoadingDialog progressDialog;
   private int page;

           public EntertainmentLoadTask(EntertainmentListFragment fragment, String categoryId, int page) {
      this.fragment = fragment;
      this.categoryId = categoryId;
      this.page = page;
   }

   @Override
   protected void onPreExecute() {
      // The user cannot dismiss this dialog, so it stays until showResults closes it.
      progressDialog = new LoadingDialog(fragment.context);
      progressDialog.setCancelable(false);
      progressDialog.setCanceledOnTouchOutside(false);
      progressDialog.show();

   }

   @Override
   protected ArrayList doInBackground(Void... params) {
      items = PostApi.getCategoryPostsPage(categoryId, String.valueOf(page));
      return items;
   }

   @Override
   protected void onPostExecute(ArrayList items) {
      showResults(items);
   }

   protected void showResults(ArrayList items) {
      progressDialog.dismiss();
      // Re-enables scroll loading after any result, empty or not.
      fragment.hasMore = true;
      // An empty page only shows the no-data view; items and page counters stay as they are.
      if (items.isEmpty()) {
         fragment.noDataView.setVisibility(View.VISIBLE);
      } else {
         fragment.items.addAll(items);
         fragment.adapter.notifyDataSetChanged();
         // The first result carries the number of the last page
         if (fragment.firstLoad) {
            // Integer.parseInt throws NumberFormatException on a non-numeric total. Example: a
            // total of 3 makes lastPage 3 and currentPage 2, so scrolling then fetches pages 2 and
            // 3.
            fragment.lastPage = Integer.parseInt(((ArticleSummary) items.get(0)).getTotalPages());
            fragment.currentPage++;
            fragment.firstLoad = false;
         }
      }
   }
}
