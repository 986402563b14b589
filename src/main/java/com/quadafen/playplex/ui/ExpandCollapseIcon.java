/*
 * Image view that exposes an expanded flag as a custom drawable state, so a state-list drawable
 * can swap its image. Show and hide switch visibility between VISIBLE and GONE.
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.quadafen.playplex.R;

public class ExpandCollapseIcon extends AppCompatImageView implements Widget.IExpandCollapseIcon {

    /**
     * State set merged in while expanded, so a selector item matching is_expanded wins.
     */
    private static final int[] EXPANDED = new int[] { R.attr.is_expanded };

    private boolean mExpanded;

    public ExpandCollapseIcon(Context context) {
        super(context);
    }

    public ExpandCollapseIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandCollapseIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expand) {
        if (expand) {
            setExpanded();
        } else {
            setCollapsed();
        }
    }

    @Override
    public void setExpanded() {
        // Refreshing only on a real change avoids rebuilding drawable state on repeated calls.
        if (!mExpanded) {
            mExpanded = true;
            refreshDrawableState();
        }
    }

    @Override
    public void setCollapsed() {
        if (mExpanded) {
            mExpanded = false;
            refreshDrawableState();
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (mExpanded) {
            // Asks the base class for one extra slot, which mergeDrawableStates then fills with
            // is_expanded. Without the extra slot the merge has no room for the custom state.
            final int[] drawableState = super.onCreateDrawableState(extraSpace +1);
            mergeDrawableStates(drawableState, EXPANDED);
            return drawableState;
        }
        return super.onCreateDrawableState(extraSpace);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }
}
