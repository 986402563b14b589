package com.quadafen.playplex.main.carousel

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Keeps the current show's cell in the middle of the carousel. The first adapter position is the
 * leading spacer, so show n sits at adapter position n + 1.
 */
class CarouselLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    var currentIndex = 0

    private var fastScroll = false
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    fun updateCarouselLayout() {
        val view = recyclerView ?: return
        val position = currentIndex + 1
        if (fastScroll) {
            scrollToPositionWithOffset(position, 0)
        } else {
            view.smoothScrollToPosition(position)
        }
    }

    /**
     * Back to the start, from where a saved scroll distance applies.
     */
    fun restoreCarouselLayout() = scrollToPositionWithOffset(0, 0)

    fun setFastScroll(fastScroll: Boolean) {
        this.fastScroll = fastScroll
    }

    fun clear() {
        recyclerView = null
        currentIndex = 0
    }
}
