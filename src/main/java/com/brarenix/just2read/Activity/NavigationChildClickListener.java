/*
 * Handles taps on sub-items in the navigation drawer's expandable list. When online, it finds the
 * tapped child's text and its group header through the activity's listDataHeader and
 * listDataChild, then picks a category screen by header text. It starts that screen with the
 * selected post, a copy of all sibling items and the caller name "BaseActivity", then closes the
 * drawer. When offline it shows a short toast and leaves the drawer open.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.brarenix.just2read.view.helper.ConnectivityChecker;

import java.util.ArrayList;
import java.util.List;

class NavigationChildClickListener implements ExpandableListView.OnChildClickListener{
    final BaseActivity activity;

    NavigationChildClickListener(BaseActivity a) {
        activity = a;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int itemPosition, int childPosition, long id) {
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(activity.getApplicationContext());
        //check network connectivity
        activity.isInternetPresent = connectivityChecker.isConnected();
        if (activity.isInternetPresent == true) {

            // itemPosition picks the header, and that header's child list is indexed by
            // childPosition. For group 2, child 0, this is the first entry under the third header.
            String selectedPost = activity.listDataChild.get(activity.listDataHeader.get(itemPosition)).get(childPosition);
            String selectedCategory=activity.listDataHeader.get(itemPosition);
            List<String> relatedPostsList = activity.listDataChild.get(activity.listDataHeader.get(itemPosition));
            // The siblings are copied into an ArrayList because putStringArrayListExtra accepts
            // only ArrayList<String>, and the shared list itself is left untouched.
            ArrayList<String> relatedPostArrayList = new ArrayList<String>();
            relatedPostArrayList.addAll(relatedPostsList);
            // Header text must equal one of these six labels exactly. Any other header starts no
            // screen but still reaches the drawer close below.
            switch (selectedCategory) {
                case "Just2Read":
                    // intent is declared in this first case and reassigned in the later ones,
                    // because all cases of a switch share one scope.
                    Intent intent = new Intent(activity.getApplicationContext(), Just2ReadActivity.class);
                    intent.putExtra("selectedPost", selectedPost);
                    intent.putStringArrayListExtra("relatedPosts", relatedPostArrayList);
                    intent.putExtra("activity", "BaseActivity");
                    activity.startActivity(intent);
                    break;
                case "Sports":
                    intent = new Intent(activity.getApplicationContext(), SportsActivity.class);
                    intent.putExtra("selectedPost", selectedPost);
                    intent.putStringArrayListExtra("relatedPosts", relatedPostArrayList);
                    intent.putExtra("activity", "BaseActivity");
                    activity.startActivity(intent);
                    break;
                case "Entertainment":
                    intent = new Intent(activity.getApplicationContext(), EntertainmentActivity.class);
                    intent.putExtra("selectedPost", selectedPost);
                    intent.putStringArrayListExtra("relatedPosts", relatedPostArrayList);
                    intent.putExtra("activity", "BaseActivity");
                    activity.startActivity(intent);
                    break;
                case "Lifestyle":
                    intent = new Intent(activity.getApplicationContext(), LifeStyleActivity.class);
                    intent.putExtra("selectedPost", selectedPost);
                    intent.putStringArrayListExtra("relatedPosts", relatedPostArrayList);
                    intent.putExtra("activity", "BaseActivity");
                    activity.startActivity(intent);
                    break;
                case "Technology and Gadgets":
                    intent = new Intent(activity.getApplicationContext(), TechnnologyAndGadgetsActivity.class);
                    intent.putExtra("selectedPost", selectedPost);
                    intent.putStringArrayListExtra("relatedPosts", relatedPostArrayList);
                    intent.putExtra("activity", "BaseActivity");
                    activity.startActivity(intent);
                    break;
                case "Startups":
                    intent = new Intent(activity.getApplicationContext(), StartupsActivity.class);
                    intent.putExtra("selectedPost", selectedPost);
                    intent.putStringArrayListExtra("relatedPosts", relatedPostArrayList);
                    intent.putExtra("activity", "BaseActivity");
                    activity.startActivity(intent);
                    break;
            }
            // The drawer closes after any matched launch, and also when no case matched.
            activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            Toast.makeText(activity.getApplicationContext(), "No internet Connection!!!", Toast.LENGTH_SHORT).show();
        }
        // Returning false marks the click as not consumed, so the list's own child-click handling
        // still runs.
        return false;
    }
}
