/*
 * The home carousel list. Every touch sent to it is first copied to the forward listener, if one
 * is set, and then handled as usual. Its layout manager and adapter getters cast to the carousel's
 * own types.
 */
package com.quadafen.playplex.main.carousel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The home carousel. Its touches also go to the forward listener.
 */
public class CarouselRecyclerView extends RecyclerView {

    @Nullable
    private OnForwardTouchListener forwardTouchListener;

    public CarouselRecyclerView(Context context) {
        super(context);
    }

    public CarouselRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForwardTouchListener(@Nullable OnForwardTouchListener forwardTouchListener) {
        this.forwardTouchListener = forwardTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (forwardTouchListener != null) {
            // The listener gets its own copy from MotionEvent.obtain, separate from the event the
            // list goes on to handle.
            forwardTouchListener.onForwardTouch(MotionEvent.obtain(event));
        }
        return super.dispatchTouchEvent(event);
    }

    @NonNull
    @Override
    public CarouselLinearLayoutManager getLayoutManager() {
        // Throws ClassCastException if a different layout manager was set through the base class.
        return (CarouselLinearLayoutManager) super.getLayoutManager();
    }

    public void setLayoutManager(CarouselLinearLayoutManager layoutManager) {
        super.setLayoutManager(layoutManager);
    }

    @Override
    public CarouselRecyclerViewAdapter getAdapter() {
        return (CarouselRecyclerViewAdapter) super.getAdapter();
    }
}
