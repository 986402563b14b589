package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quadafen.playplex.R;

/**
 * The lower bar of the player's controls. Its gradient backdrop goes away while an ad plays.
 */
public class LowerControlsView extends ControlsView {

    public LowerControlsView(Context context) {
        super(context);
    }

    public LowerControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LowerControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getGradient() {
        View gradient = findViewById(R.id.player_lower_controls_gradient);
        return gradient != null ? gradient : new View(getContext());
    }
}
