package com.quadafen.playplex.main.pager

/**
 * A page that reacts when the user swipes to it.
 */
interface SwipeSelectablePage {
    fun onPageSelectedBySwipe()
}
