/*
 * Handles taps on drawer group headers that have no children. Headers with children are left alone
 * and return false, so the list can still expand them. For an empty group it closes the drawer,
 * checks connectivity, and launches a screen chosen by header text: the home page, favourites, the
 * news flow with its one-time tutorial, or a view intent for rating. When offline it shows a toast
 * instead.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.brarenix.just2read.view.helper.ConnectivityChecker;

class NavigationGroupClickListener implements ExpandableListView.OnGroupClickListener{
    final BaseActivity activity;

    NavigationGroupClickListener(BaseActivity a){
        activity=a;
    }
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        // The child list's emptiness decides the route: only leaf headers such as Home or Rate act
        // here.
        if(activity.listDataChild.get(activity.listDataHeader.get(groupPosition)).isEmpty()){
            // The drawer closes before the connectivity check, so it shuts whether or not a screen
            // opens.
            activity.drawerLayout.closeDrawer(Gravity.START);
            ConnectivityChecker connectivityChecker=new ConnectivityChecker(activity.getApplicationContext());
            //check network connectivity
            activity.isInternetPresent=connectivityChecker.isConnected();
            if(activity.isInternetPresent==true)
            {
                switch (activity.listDataHeader.get(groupPosition))
                {
                    case "Home":
                    {
                        Intent intent = new Intent(activity, HomePageActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses a home page already in the back stack.
                        // It finishes the screens above it and delivers the intent to its
                        // onNewIntent instead of creating a fresh instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                    }
                    break;

                    case "Favourites":
                    {
                        Intent i=new Intent(activity.getApplicationContext(), FavouriteActivity.class);
                        activity.startActivity(i);
                    }
                    break;
                    case "Just News":
                        // The preference is set to false before the tutorial starts, so only the
                        // first news tap through this path shows it.
                        activity.firstTime=activity.tutorialPreference.isFirstTime(); //return true for first time
                        if(activity.firstTime==true)
                        {
                            activity.tutorialPreference.setFirstTime(false);
                            Intent i=new Intent(activity.getApplicationContext(),TutorialActivity.class);
                            activity.startActivity(i);
                        }
                        else
                        {
                            Intent i=new Intent(activity.getApplicationContext(),ShortNewsActivity.class);
                            activity.startActivity(i);
                        }
                        break;
                    case "Rate":
                    {
                        //create intent and set link
                        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brarenix.just2read"));
                        // With no app able to handle this view intent, startActivity throws
                        // ActivityNotFoundException.
                        activity.startActivity(intent);
                    }
                    break;
                }
            }
            else {
                Toast.makeText(activity.getApplicationContext(), "No internet Connection!!!", Toast.LENGTH_SHORT).show();
            }

        }
        // false leaves the default group handling in place, so expand and collapse still follow
        // this listener.
        return false;
    }

}
