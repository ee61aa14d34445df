/*
 * Stand-in for the support library's CollapsingToolbarLayout: the frame of the header's picture.
 * Its title is shown in the screen's action bar, the bar that stays when the header scrolls away.
 */
package android.support.design.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(CharSequence title) {
        ((Activity) getContext()).setTitle(title);
    }
}
