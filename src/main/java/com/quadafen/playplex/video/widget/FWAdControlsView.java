package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar shown over an ad: its time remaining and "learn more".
 */
public class FWAdControlsView extends FrameLayout {

    public FWAdControlsView(Context context) {
        super(context);
    }

    public FWAdControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FWAdControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
