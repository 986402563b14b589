package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quadafen.playplex.R;

/**
 * The upper bar of the player's controls. Its gradient backdrop goes away while an ad plays.
 */
public class UpperControlsView extends ControlsView {

    public UpperControlsView(Context context) {
        super(context);
    }

    public UpperControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpperControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getGradient() {
        View gradient = findViewById(R.id.player_upper_controls_gradient);
        return gradient != null ? gradient : new View(getContext());
    }
}
