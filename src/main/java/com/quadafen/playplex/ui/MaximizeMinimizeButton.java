/*
 * Image view that backs the maximize/minimize widget interface. The interface's setOnClickListener
 * is satisfied by the inherited View method, and show and hide switch visibility between VISIBLE
 * and GONE.
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.quadafen.playplex.R;

public class MaximizeMinimizeButton extends AppCompatImageView implements Widget.IMaximizeMinimizeButton {
    private static final int[] IS_MINIMIZE = new int[] { R.attr.is_minimize };

    private boolean isMinimize;

    public MaximizeMinimizeButton(Context context) {
        super(context);
    }

    public MaximizeMinimizeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaximizeMinimizeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (isMinimize) {
            // While isMinimize is true, this reserves one extra slot so is_minimize can be merged
            // in, letting a selector drawable pick the minimize image.
            final int[] drawableState = super.onCreateDrawableState(extraSpace +1);
            mergeDrawableStates(drawableState, IS_MINIMIZE);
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
