/*
 * Holds the display state of one season tab for a series item. The bindable active, selected and
 * clipsRowIsActive flags drive the derived textAlpha and underlineScale. The Bindable dependency
 * names make changes to those flags refresh the derived values. The remaining fields are fixed
 * when the tab is built.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.tv.cards.ActiveItemViewModel

class SeasonTabViewModel(val seriesItem: SeriesItem,
                         val season: Season,
                         val labelProvider: LabelProvider,
                         isFirstTab: Boolean = false): ObservableViewModel(), ActiveItemViewModel {


    /**
     * Only a tab built with isFirstTab starts active and selected.
     */
    @get:Bindable
    override var active: Boolean by bindable(isFirstTab)
    @get:Bindable
    var selected: Boolean by bindable(isFirstTab)
    @get:Bindable
    var clipsRowIsActive: Boolean by bindable(false)

    val extraTextVisibility: Int = if (isFirstTab) View.VISIBLE else View.GONE
    val extraText: String = labelProvider.provideSeasonTabName()

    val textAlphaInactive: Float = 0.4f
    val textAlphaActive: Float = 1.0f
    /**
     * Full opacity needs an active tab with the clips row inactive; an active tab with
     * clipsRowIsActive true still gets 0.4.
     */
    @get:Bindable("active", "clipsRowIsActive")
    val textAlpha: Float get() = if (active && !clipsRowIsActive) textAlphaActive else textAlphaInactive

    val underlineScaleUnselected = 0f
    val underlineScaleSelected = 1.0f
    @get:Bindable("selected")
    val underlineScale: Float get() = if (selected) underlineScaleSelected else underlineScaleUnselected

    /**
     * Editorial items hide the season number text; the extra label depends only on isFirstTab.
     */
    private val canShowSeasonNumber = seriesItem.entityType != EntityType.EDITORIAL
    val text: String = "${season.seasonNumber}"
    val textVisibility: Int = if (canShowSeasonNumber) View.VISIBLE else View.GONE

    /**
     * 300 ms on devices HardwareConfig reports as at least quad-core, otherwise zero.
     */
    val animationDurationMillis
        get() = if (HardwareConfig.isAtLeastQuadCore()) {
            300L
        } else {
            0L
        }
}
