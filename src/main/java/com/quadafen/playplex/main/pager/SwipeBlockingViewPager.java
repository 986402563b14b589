/*
 * Restricts a pager's swipes to a chosen direction by filtering touch events before the parent
 * pager handles them. Both onTouchEvent and onInterceptTouchEvent go through isSwipeAllowed, which
 * records the x position on ACTION_DOWN and rejects later moves in the blocked direction.
 * Accessibility events are filled from a replaceable ItemInfoProvider, which defaults to one that
 * reports zero items at position 0.
 */
package com.quadafen.playplex.main.pager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.NullObjectUtils;

import javax.inject.Inject;

public class SwipeBlockingViewPager extends SingleTouchViewPager {
    private static final int NONE = -1;
    @Inject
    ExceptionHandler exceptionHandler;
    private SwipeDirection allowedDirection = SwipeDirection.BOTH;
    private ItemInfoProvider itemInfoProvider = ItemInfoProvider.NONE;
    private float xInitialPosition;

    public SwipeBlockingViewPager(Context context) {
        super(context);
    }

    public SwipeBlockingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The check short-circuits: when the swipe is blocked, the parent never sees the event and
        // false is returned.
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    /**
     * BOTH and NONE decide without looking at the event. For LEFT or RIGHT, direction is judged by
     * comparing x with the position stored on the last ACTION_DOWN, so a down event must come
     * first for the comparison to mean anything.
     */
    private boolean isSwipeAllowed(MotionEvent event) {
        if (allowedDirection == SwipeDirection.BOTH) {
            return true;
        } else if (allowedDirection == SwipeDirection.NONE) {
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            xInitialPosition = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - xInitialPosition;
                // Example with RIGHT set: down at x=100 and a move to x=140 gives diffX=40 > 0,
                // which is rejected, while a move to x=60 (diffX=-40) passes. A diffX of exactly 0
                // always passes.
                if (diffX > 0 && allowedDirection == SwipeDirection.RIGHT) {
                    return false;
                } else if (diffX < 0 && allowedDirection == SwipeDirection.LEFT) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Actions other than DOWN and MOVE, such as UP or CANCEL, are passed through whatever the
        // direction.
        return true;
    }

    public void blockSwiping() {
        this.allowedDirection = SwipeDirection.NONE;
    }

    public void setAllowedSwipe(SwipeDirection allowedDirection) {
        this.allowedDirection = allowedDirection;
    }

    public void setItemInfoProvider(@Nullable ItemInfoProvider itemInfoProvider) {
        // Null is replaced by ItemInfoProvider.NONE, so updatePageIndexesForEvent always has a
        // provider to query.
        this.itemInfoProvider = NullObjectUtils.getOrDefault(itemInfoProvider, ItemInfoProvider.NONE);
    }

    @Override
    public DetailsViewPagerAdapter getAdapter() {
        // Throws ClassCastException if an adapter of another type was set.
        return (DetailsViewPagerAdapter) super.getAdapter();
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        // An ArrayIndexOutOfBoundsException from the parent is passed to the injected handler
        // instead of propagating. The indexes are then overwritten from the provider in both
        // cases.
        try {
            super.onInitializeAccessibilityEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            exceptionHandler.handleException(e);
        }

        updatePageIndexesForEvent(event);
    }

    private void updatePageIndexesForEvent(AccessibilityEvent event) {
        // The current index is set to -1, and from and to both point at the provider's position,
        // so the event describes one item out of getNumberOfItems. With the NONE provider this is
        // position 0 of 0 items.
        event.setCurrentItemIndex(NONE);
        event.setItemCount(itemInfoProvider.getNumberOfItems());

        int currentItemPosition = itemInfoProvider.getCurrentItemPosition();
        event.setFromIndex(currentItemPosition);
        event.setToIndex(currentItemPosition);
    }

    public enum SwipeDirection {
        BOTH, LEFT, RIGHT, NONE
    }

    public interface ItemInfoProvider {
        ItemInfoProvider NONE = new ItemInfoProvider() {
            @Override
            public int getCurrentItemPosition() {
                return 0;
            }

            @Override
            public int getNumberOfItems() {
                return 0;
            }
        };

        int getCurrentItemPosition();

        int getNumberOfItems();
    }
}
