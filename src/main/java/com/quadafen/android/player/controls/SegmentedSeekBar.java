/*
 * Draws a filled marker across the track for each ad break fraction, after the normal seek bar
 * drawing; the presenter supplies the fractions in setMarkers.
 */
package com.quadafen.android.player.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar that marks the ad breaks of the content on its track.
 */
public class SegmentedSeekBar extends SeekBar {
    /**
     * The width is converted with the display density: 3 dp at density 2 is 6 px.
     */
    private static final float MARKER_WIDTH_DP = 3f;

    /**
     * Draws the markers. Subclasses colour it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] markers = new float[0];

    public SegmentedSeekBar(Context context) {
        this(context, null);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SegmentedSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The ad breaks, as fractions (0 to 1) of the content's length.
     */
    public void setMarkers(float[] fractions) {
        // The array is copied, so changes the caller makes later do not move the markers; null
        // clears them.
        markers = fractions == null ? new float[0] : fractions.clone();
        // Asks for a redraw so that the new markers appear.
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (markers.length == 0) return;
        float left = getPaddingLeft();
        // The track excludes padding, so fraction 0.25 with left padding 16 and a width of 400
        // puts x at 116.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float markerWidth = MARKER_WIDTH_DP * getResources().getDisplayMetrics().density;
        float centerY = getHeight() / 2f;
        // Each marker is twice as tall as it is wide and is centred on the bar.
        float halfHeight = markerWidth;
        for (float fraction : markers) {
            // Markers at the ends or outside the track are skipped, including the 0 that the
            // presenter uses for a zero duration.
            if (fraction <= 0f || fraction >= 1f) continue;
            float x = left + fraction * width;
            canvas.drawRect(x - markerWidth / 2, centerY - halfHeight, x + markerWidth / 2, centerY + halfHeight, paint);
        }
    }
}
