/*
 * A clips list that runs every touch through a gesture detector before normal dispatch, and
 * reports single taps on rows below the top one by their adapter position. A flag set from outside
 * turns its own scrolling off. destroy drops the listener, the scroll listeners and the adapter.
 */
package com.quadafen.playplex.main.page.clips.views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * The clips list. The top row is the active clip; a tap on another row asks to make it active.
 * Scrolling can be switched off (in landscape the video fills the screen).
 */
class ClipsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var inactiveClipListener: OnInactiveCLipListener? = null
    private var scrollEnabled = true

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = findChildViewUnder(e.x, e.y) ?: return false
            val position = getChildAdapterPosition(child)
            // getChildAt(0) is the topmost attached row, which is the active clip. Rows without an
            // adapter position are skipped.
            if (position != NO_POSITION && child !== getChildAt(0)) {
                inactiveClipListener?.onInactiveClipClick(position)
                return true
            }
            return false
        }
    })

    fun setInactiveClipListener(listener: OnInactiveCLipListener?) {
        inactiveClipListener = listener
    }

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    fun isScrollIdleOrDragging() = scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_DRAGGING

    /**
     * Kotlin's or evaluates both sides, so the detector and normal dispatch both see every event,
     * even with scrolling off.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event) or super.dispatchTouchEvent(event)

    /**
     * With scrolling off, the list neither takes gestures away from its rows nor scrolls.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = scrollEnabled && super.onInterceptTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent): Boolean = scrollEnabled && super.onTouchEvent(event)

    fun destroy() {
        inactiveClipListener = null
        clearOnScrollListeners()
        adapter = null
    }

    interface OnInactiveCLipListener {
        fun onInactiveClipClick(position: Int)
    }
}
