/*
 * Holds the season pages of the details screen. Setting `longFormPages` notifies bound views,
 * which also recompute `tabVisibility` because it depends on that property. Selecting a page
 * passes its season to the presenter and reports an episodes page visit. The find helpers map a
 * season number to its page position and season.
 */
package com.quadafen.playplex.details.series

import android.arch.lifecycle.DefaultLifecycleObserver
import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.BR
import com.quadafen.playplex.adapterviews.databinding.viewpager.BindingRecyclerPagerBinder
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.main.pager.Mode
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo

/**
 * The season pages of the series details screen and their tabs; the tabs show only when there is
 * more than one season.
 */
class LongFormPagesViewModel(
    private val viewModel: PlayableSeriesItemViewModel,
    private val presenter: SeriesPresenter,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val sharedStatePublisher: LongFormSharedState.Publisher
) : ObservableViewModel(), DefaultLifecycleObserver {

    /**
     * Tab titles read each page's `viewModel`, whose lazy creation injects the page and builds its
     * episode list.
     */
    val binder = BindingRecyclerPagerBinder<LongFormPageAdapterItem> { it.viewModel.pageTitle }

    @get:Bindable
    var longFormPages: List<LongFormPageAdapterItem> = emptyList()
        set(value) {
            field = value
            // Without this notification, bound views would keep the old pages and tab visibility.
            notifyPropertyChanged(BR.longFormPages)
        }

    /**
     * For example, one season hides the tabs and two seasons show them.
     */
    @get:Bindable("longFormPages")
    val tabVisibility: Int
        get() = if (longFormPages.size > 1) View.VISIBLE else View.GONE

    fun onPageSelected(position: Int) {
        // An out-of-range position skips the presenter, but the page visit is still reported.
        longFormPages.getOrNull(position)?.let { presenter.onSeasonSelected(it.seriesItemWithSeasonViewModel.season) }
        pageTrackingNotifier.notifyPageVisited(SeriesBasedPageInfo(viewModel.seriesItem, Mode.EPISODES, viewModel.position))
    }

    /**
     * The page of the season with this number; -1 when there is none.
     */
    fun findSeasonIndex(seasonNumber: Int): Int =
        longFormPages.indexOfFirst { it.seriesItemWithSeasonViewModel.season.seasonNumber == seasonNumber }

    /**
     * A missing season gives index -1, which `getOrNull` turns into null.
     */
    fun findSeasonBySeasonNumber(seasonNumber: Int): Season? =
        longFormPages.getOrNull(findSeasonIndex(seasonNumber))?.seriesItemWithSeasonViewModel?.season
}
