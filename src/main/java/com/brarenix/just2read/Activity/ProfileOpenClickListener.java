/*
 * Opens the profile screen for the shown post's author. It passes getAuthorId() as an extra under
 * the key "ProfileViewActivity" and starts the screen through the activity's stored context.
 */
package com.brarenix.just2read.Activity;

import android.content.Intent;
import android.view.View;

class ProfileOpenClickListener implements View.OnClickListener
{
    final BlogPageActivity activity;

    ProfileOpenClickListener(BlogPageActivity a)
    {
        activity=a;
    }
    @Override
    public void onClick(View v) {
       Intent i=new Intent(activity.context,ProfileViewActivity.class);
        i.putExtra("ProfileViewActivity",activity.post.getAuthorId());
        activity.context.startActivity(i);
    }
}
