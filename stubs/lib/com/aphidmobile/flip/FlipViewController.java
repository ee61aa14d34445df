/*
 * Stand-in for the flip view library's FlipViewController: it shows its adapter's pages one at a
 * time and flips to the next page on an upward swipe, to the previous on a downward one, telling
 * its ViewFlipListener each page it flips to.
 */
package com.aphidmobile.flip;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Shows one adapter page at a time and passes the shown view back as convertView. Vertical flings
 * move flipTo by one page, and flipTo ignores positions that are out of range or already shown.
 * Adapter changes rebind the current page.
 */
public class FlipViewController extends FrameLayout {

    public interface ViewFlipListener {
        void onViewFlipped(View view, int position);
    }

    private final GestureDetector swipes;
    private ListAdapter adapter;
    private ViewFlipListener listener;
    private View page;
    private int current = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (current < 0) {
                flipTo(0);
            } else {
                show(current);
            }
        }
    };

    public FlipViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                flipTo(current + (velocityY < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        observer.onChanged();
    }

    public void setOnViewFlipListener(ViewFlipListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return current;
    }

    public void flipTo(int position) {
        if (position < 0 || position >= adapter.getCount() || position == current) {
            return;
        }
        current = position;
        show(position);
        if (listener != null) {
            listener.onViewFlipped(page, position);
        }
    }

    private void show(int position) {
        View view = adapter.getView(position, page, this);
        if (view != page) {
            removeAllViews();
            addView(view);
            page = view;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        swipes.onTouchEvent(event);
        super.dispatchTouchEvent(event);
        return true;
    }
}
