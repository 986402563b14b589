package com.quadafen.playplex.main

import com.quadafen.playplex.main.pager.SwipeBlockingViewPager

/**
 * Gives accessibility the position of the current show among all home shows.
 */
class ItemInfoProviderImpl(private val homeDataManager: HomeDataManager) : SwipeBlockingViewPager.ItemInfoProvider {
    override fun getCurrentItemPosition() = homeDataManager.currentItemPosition

    override fun getNumberOfItems() = homeDataManager.itemCount
}
