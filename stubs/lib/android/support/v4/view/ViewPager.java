/*
 * Stand-in for the support library's ViewPager: it shows one page of its adapter at a time, keeps
 * the pages it has made, and turns to the next or previous page on a horizontal swipe.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final GestureDetector swipes;
    private FragmentPagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        if (isAttachedToWindow()) {
            populate();
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Out-of-range positions are ignored here, whereas the library clamps them to the first or
        // last page.
        if (item < 0 || item >= adapter.getCount()) {
            return;
        }
        current = item;
        if (isAttachedToWindow()) {
            populate();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // Pages are made once the pager is on screen, as the support library does on its first layout.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null) {
            populate();
        }
    }

    private void populate() {
        // Only the current page is made here, and the others are hidden, not removed. The library
        // also makes the neighbouring pages and tells listeners only when the page changes.
        Object page = adapter.instantiateItem(this, current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, page) ? VISIBLE : GONE);
        }
        adapter.setPrimaryItem(this, current, page);
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(current);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
