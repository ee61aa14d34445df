/*
 * Stand-in for the flip view library's FlipView: it shows its adapter's pages one at a time and
 * flips to the next page on an upward swipe, to the previous on a downward one, telling its
 * listener (j) each page it flips to.
 */
package com.a.a;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

public class FlipView extends FrameLayout {
    private final GestureDetector swipes;
    private ListAdapter adapter;
    private j listener;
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

    public FlipView(Context context, AttributeSet attrs) {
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

    public void setOnFlipListener(j listener) {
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
            listener.a(page, position);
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
