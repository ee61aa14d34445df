/*
 * Stand-in for the support library's AppBarLayout: a header at the top of a scrolling page. As
 * the page scrolls up, the header's offset goes from 0 to minus its height, and the
 * OnOffsetChangedListeners are told each new offset. The page is kept tall enough for the whole
 * header to scroll away.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();
    private int offset;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * This stub gives the whole height, whereas the library counts only the children whose scroll
     * flags let them scroll away.
     */
    public final int getTotalScrollRange() {
        return getHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This stub follows a ScrollView ancestor and replaces that page's scroll listener,
        // whereas the library moves the header through its CoordinatorLayout behaviour.
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView) {
                final ScrollView page = (ScrollView) parent;
                page.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        View content = page.getChildAt(0);
                        if (content.getMinimumHeight() != page.getHeight() + getTotalScrollRange()) {
                            content.setMinimumHeight(page.getHeight() + getTotalScrollRange());
                        }
                    }
                });
                page.setOnScrollChangeListener(new OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int x, int y, int oldX, int oldY) {
                        setOffset(-Math.min(Math.max(y - getTop(), 0), getTotalScrollRange()));
                    }
                });
                return;
            }
        }
    }

    private void setOffset(int newOffset) {
        if (newOffset != offset) {
            offset = newOffset;
            for (OnOffsetChangedListener listener : listeners) {
                listener.onOffsetChanged(this, offset);
            }
        }
    }
}
