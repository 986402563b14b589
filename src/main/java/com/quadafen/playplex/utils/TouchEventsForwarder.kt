package com.quadafen.playplex.utils

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

/**
 * Hands touch events on to a view bound from a layout, held weakly.
 */
class TouchEventsForwarder {

    private var view: WeakReference<View>? = null

    fun setView(view: WeakReference<View>) {
        this.view = view
    }

    /** @return whether the view handled the event; false when there is no view */
    fun forward(event: MotionEvent): Boolean = view?.get()?.dispatchTouchEvent(event) ?: false
}
