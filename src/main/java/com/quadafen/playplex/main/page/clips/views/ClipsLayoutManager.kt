/*
 * A vertical LinearLayoutManager that passes each nonzero scroll distance to
 * verticalOffsetListener, and makes smooth scrolls end with the target row at the top. The
 * listener defaults to EMPTY, a no-op, so scrolling works before a listener is set.
 */
package com.quadafen.playplex.main.page.clips.views

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * A vertical list that reports how far it scrolled, so the video above can move with it.
 */
class ClipsLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    var verticalOffsetListener: VerticalOffsetChangedListener = VerticalOffsetChangedListener.EMPTY

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // The value is the distance actually scrolled, which can be smaller than dy. It is 0 at an
        // edge or when dy is 0, and then no event is sent.
        if (scrolled != 0) {
            verticalOffsetListener.onOffsetChanged(scrolled)
        }
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) =
        startSmoothScroll(object : android.support.v7.widget.LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }.apply { targetPosition = position })

    interface VerticalOffsetChangedListener {
        fun onOffsetChanged(offset: Int)

        companion object {
            val EMPTY = object : VerticalOffsetChangedListener {
                override fun onOffsetChanged(offset: Int) {
                }
            }
        }
    }
}
