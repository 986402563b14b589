/*
 * Bindable state for the home pager: adapter, models, swipe direction, announcement id and page
 * change listeners. updateModels stores the list and refreshes the swipe direction, which
 * SwipeBlockingLogic takes from the item count. The listener set keeps insertion order, so the
 * listener that points the adapter and data manager at the selected show comes before the page
 * tracker.
 */
package com.quadafen.playplex.main.pager

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.support.v4.view.ViewPager

import com.quadafen.playplex.BR
import com.quadafen.playplex.main.HomeDataManager
import com.quadafen.playplex.main.ItemInfoProviderImpl
import com.quadafen.playplex.main.model.HomeModel
import com.quadafen.playplex.utils.TouchEventsForwarder

/**
 * The endless pager of home shows. Selecting a page makes its show the current one, then reports
 * the page visit.
 */
class PagerViewModel(
    private val swipeBlockingLogic: SwipeBlockingLogic,
    private val homeDataManager: HomeDataManager,
    pageTrackerListener: PageTrackerListener
) : BaseObservable() {

    var onShowPageSelected: ((Int) -> Unit)? = null

    @get:Bindable
    var pagerAdapter: DetailsViewPagerAdapter? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.pagerAdapter)
        }

    @get:Bindable
    var homeModels: List<HomeModel>? = null
        private set

    @get:Bindable
    val pagerSwipeDirection: SwipeBlockingViewPager.SwipeDirection
        get() = swipeBlockingLogic.swipeDirection

    val itemInfoProvider = ItemInfoProviderImpl(homeDataManager)

    val touchForwarder = TouchEventsForwarder()

    @get:Bindable
    var announcementId: Int? = null
        private set

    @get:Bindable
    val onPageChangeListeners: Set<ViewPager.OnPageChangeListener> = linkedSetOf(
        object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectPage(position)
        },
        OnPageSelectedListener(pageTrackerListener)
    )

    fun updateModels(models: List<HomeModel>) {
        homeModels = models
        notifyPropertyChanged(BR.homeModels)
        notifyPropertyChanged(BR.pagerSwipeDirection)
    }

    /**
     * Selection is ignored without an adapter. The adapter maps the pager position to an item
     * index. The model is looked up by that index, while the adapter keeps the raw position.
     */
    private fun selectPage(position: Int) {
        val adapter = pagerAdapter ?: return
        val index = adapter.getItemIndex(position)
        adapter.currentHomeModel = homeDataManager.getHomeModelByPosition(index)
        adapter.currentAdapterPosition = position
        homeDataManager.setCurrentItemFromPosition(index)
        onShowPageSelected?.invoke(index)
    }
}
