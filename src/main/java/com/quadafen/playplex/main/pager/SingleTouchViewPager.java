/*
 * A pager that ignores every event while more than one pointer is down, both for its own paging
 * and for taking gestures from its children.
 */
package com.quadafen.playplex.main.pager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that follows one finger only: events of a second pointer are ignored.
 */
public class SingleTouchViewPager extends ViewPager {

    public SingleTouchViewPager(Context context) {
        super(context);
    }

    public SingleTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSingleTouch(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSingleTouch(event) && super.onInterceptTouchEvent(event);
    }

    /**
     * Counts pointers in the event itself, so a second finger going down or up, and moves made
     * with two fingers, all fail the check.
     */
    private boolean isSingleTouch(MotionEvent event) {
        return event.getPointerCount() == 1;
    }
}
