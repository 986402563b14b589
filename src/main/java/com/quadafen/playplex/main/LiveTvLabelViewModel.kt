/*
 * Backs the live TV label through data binding. One flag, hasLiveTvItems, drives both the label's
 * visibility and its pulse. The click handler reports the change to episodes to tracking before it
 * asks navigation to open live TV.
 */
package com.quadafen.playplex.main

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.main.pager.PageTrackerListener

/**
 * The live TV label of the home screen: shown, and pulsing, while the feed has live items.
 */
class LiveTvLabelViewModel(
    private val pageTrackerListener: PageTrackerListener,
    private val mainNavigation: MainNavigation
) : BaseObservable() {

    @get:Bindable
    var hasLiveTvItems = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasLiveTvItems)
            // liveTvVisibility and pulseEffect have no state of their own and only read the flag,
            // so their bound views refresh only because their ids are notified here as well.
            notifyPropertyChanged(BR.liveTvVisibility)
            notifyPropertyChanged(BR.pulseEffect)
        }

    @get:Bindable
    val liveTvVisibility: Int
        get() = if (hasLiveTvItems) View.VISIBLE else View.GONE

    @get:Bindable
    val pulseEffect: Boolean
        get() = hasLiveTvItems

    fun onLiveTVClicked() {
        pageTrackerListener.onChangedToEpisodes()
        mainNavigation.onLiveTVButtonClicked()
    }
}
