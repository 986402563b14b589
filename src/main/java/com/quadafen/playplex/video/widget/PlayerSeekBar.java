/*
 * Seek bar that recolors the superclass's own segment paint to the ad pod color once, at
 * construction. It also keeps a thumb alpha, 0xFF (fully opaque) by default, and pushes it to the
 * thumb drawable on every draw.
 */
package com.quadafen.playplex.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.quadafen.android.player.controls.SegmentedSeekBar;
import com.quadafen.playplex.R;

import de.jodamob.reflect.SuperReflect;

public class PlayerSeekBar extends SegmentedSeekBar {

    private int thumbAlpha = 0xFF;

    public PlayerSeekBar(Context context) {
        this(context, null);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        updateAdSegmentColor();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The alpha is set after the superclass has drawn, and setThumbAlpha does not ask for a
        // redraw. So a new value shows on the next draw pass.
        getThumb().setAlpha(thumbAlpha);
    }

    private void updateAdSegmentColor() {
        // The paint is a field of the superclass that subclasses cannot reach, so it is read by
        // name through reflection.
        Paint paint = SuperReflect.on(this).<Paint> get("paint");
        paint.setColor(ContextCompat.getColor(getContext(), R.color.playeradpod));
    }

    public void setThumbAlpha(int alpha) {
        this.thumbAlpha = alpha;
    }
}
