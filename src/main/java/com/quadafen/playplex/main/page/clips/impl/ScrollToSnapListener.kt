package com.quadafen.playplex.main.page.clips.impl

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * When the list stops after it moved (dragged, flung or scrolled by the app), asks to snap to the
 * row nearest the top; executeSingleSnapOnScrollFinished asks for one snap once the current scroll
 * ends. The scroll of a snap ends on the row it snapped to, so the snap it asks for changes nothing.
 */
class ScrollToSnapListener(private val snapListener: SnapListener) : RecyclerView.OnScrollListener() {

    private var snapPending = false
    private var moved = false

    fun executeSingleSnapOnScrollFinished() {
        snapPending = true
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            moved = true
        }
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(moved || snapPending)) {
            return
        }
        moved = false
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) {
            return
        }
        val firstView = layoutManager.findViewByPosition(first)
        val position = if (firstView != null && firstView.bottom < firstView.height / 2) first + 1 else first
        snapPending = false
        snapListener.onSnapRequested(position)
    }

    interface SnapListener {
        fun onSnapRequested(position: Int)
    }
}
