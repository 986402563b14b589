/*
 * Seek bar that draws a thin vertical marker for each ad position over the track and then redraws
 * the thumb on top. onMeasure works out the usable track width and a vertical band centred in the
 * view. onDraw maps each position, which is in the same units as getMax(), onto that width.
 */
package com.quadafen.playplex.video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;

import com.quadafen.playplex.R;

import java.util.ArrayList;

public class PlayPlexSeekBar extends AppCompatSeekBar {
	/**
	 * Positions are in progress units. setSegmentArray replaces the whole list, and the list must
	 * not be null because onDraw iterates it.
	 */
	ArrayList<Long> adPoints = new ArrayList<Long>();
	final Paint adPointPaint = new Paint();
	private final int seekBarHeight;
	private final int pointWidth;

	private int seekBarWWidth;
	private int drawPointFrom;
	private int drawPointTo;

	public PlayPlexSeekBar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		adPointPaint.setColor(ContextCompat.getColor(getContext(), R.color.playeradpod));
		adPointPaint.setStrokeWidth(2);
		adPointPaint.setStyle(Paint.Style.STROKE);
		seekBarHeight = getResources().getDimensionPixelSize(R.dimen.video_player_seekbar_height);
		pointWidth = 2;
	}

	@Override
	protected synchronized void onDraw(final Canvas canvas) {
		//hide the thumb so the ad points are not drawn over it
		getThumb().setAlpha(0);
		super.onDraw(canvas);

		for (final Long adPoint : adPoints) {
			drawAdPoint(canvas, adPoint);
		}

		//re-enable thumb
		getThumb().setAlpha(255);
		canvas.save();
		//move the canvas to the thumb's drawing origin and draw it on top
		canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
		getThumb().draw(canvas);
		canvas.restore();
	}

	@Override
	protected synchronized void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		seekBarWWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		// The band is as tall as the seek bar dimension and centred vertically. With a measured
		// height of 48 px and a dimension of 4 px, the marker spans y 22 to 26.
		drawPointFrom = getMeasuredHeight() / 2 - seekBarHeight / 2;
		drawPointTo = getMeasuredHeight() / 2 + seekBarHeight / 2;
	}

	private void drawAdPoint(final Canvas canvas, final long position) {

		// Example: a max of 1000, a position of 250 and a track 400 px wide give a ratio of 0.25,
		// so 100 px, and the left padding is then added.
		final double progress = (double) position / (double) getMax();
		final int pixelProgress = (int) (seekBarWWidth * progress);
		final int newx = pixelProgress + getPaddingLeft();
		canvas.drawRect(newx, drawPointFrom, newx + pointWidth, drawPointTo, adPointPaint);
	}

	public void setSegmentArray(final ArrayList<Long> adPoints) {
		this.adPoints = adPoints;
	}
}
