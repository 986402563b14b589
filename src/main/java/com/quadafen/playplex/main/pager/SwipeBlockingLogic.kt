package com.quadafen.playplex.main.pager

import com.quadafen.playplex.main.HomeDataManager

/**
 * Swiping between home pages makes sense only with more than one show.
 */
class SwipeBlockingLogic(private val homeDataManager: HomeDataManager) {
    val swipeDirection: SwipeBlockingViewPager.SwipeDirection
        get() = if (homeDataManager.itemCount > 1) {
            SwipeBlockingViewPager.SwipeDirection.BOTH
        } else {
            SwipeBlockingViewPager.SwipeDirection.NONE
        }
}
