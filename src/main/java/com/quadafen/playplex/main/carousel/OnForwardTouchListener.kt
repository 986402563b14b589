package com.quadafen.playplex.main.carousel

import android.view.MotionEvent

/**
 * Receives the touches the carousel hands on, so a swipe over it also moves the pages.
 */
interface OnForwardTouchListener {
    fun onForwardTouch(event: MotionEvent)
}
