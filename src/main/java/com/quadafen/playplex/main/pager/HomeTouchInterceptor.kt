/*
 * A frame that feeds each touch on its way down to a gesture detector and reports confirmed single
 * taps to a listener, without taking touches away from its children.
 */
package com.quadafen.playplex.main.pager

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Lies over a home page and reports single taps; every touch still reaches the views below.
 */
class HomeTouchInterceptor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var singleTapListener: SingleTapListener = SingleTapListener.EMPTY

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener.onSingleTap()
            return true
        }
    })

    fun setSingleTapListener(listener: SingleTapListener) {
        singleTapListener = listener
    }

    /**
     * Returning false keeps every gesture going to the children; the detector only watches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return false
    }

    /**
     * Reached when no child took the event. Returning true keeps the rest of the gesture coming
     * here, so the detector can confirm the tap.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }
}
