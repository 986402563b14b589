/*
 * Owns three observable lists of card view models and the row containers built over them. The set
 * of rows is fixed at construction by the two flags. Season and episode rows are present or absent
 * together, and the clips row appears only with clips. Each update method replaces a list's
 * content in place, so the row adapters see a clear followed by an add. Episode view models hold
 * disposable label and TVE models, which are disposed on replacement and in onDestroy.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources
import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.support.v17.leanback.widget.FocusHighlight
import android.support.v17.leanback.widget.HeaderItem
import android.support.v17.leanback.widget.ListRowPresenter
import android.support.v17.leanback.widget.Presenter
import android.support.v17.leanback.widget.PresenterSelector

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.leanback.BindableListRow
import com.quadafen.playplex.databinding.leanback.ObservableListListRowContainer
import com.quadafen.playplex.tv.rows.observableListRow

/**
 * The rows of the series details: season tabs and the episodes of the chosen season when the
 * series has them, then the clips when it has some.
 */
class SeriesDetailsRows(
    resources: Resources,
    val hasSeasonsAndEpisodes: Boolean,
    val hasClips: Boolean
) {

    private val seasonViewModels = ObservableArrayList<SeasonTabViewModel>()
    private val episodeViewModels = ObservableArrayList<EpisodeCardViewModel>()
    private val clipViewModels = ObservableArrayList<ClipCardViewModel>()

    /**
     * Row order is seasons, episodes, clips; for example, hasSeasonsAndEpisodes false and hasClips
     * true gives a single row, the clips row with its header.
     */
    val rowContainers: ObservableList<ObservableListListRowContainer<Any>> =
        ObservableArrayList<ObservableListListRowContainer<Any>>().apply {
            if (hasSeasonsAndEpisodes) {
                // Season and episode rows get a null header; the clips row gets a titled
                // HeaderItem, which the presenter selector relies on to show a header.
                add(observableListRow(null, SeasonTabViewModel::class, SeasonTabPresenter(), seasonViewModels))
                add(observableListRow(null, EpisodeCardViewModel::class, EpisodePresenter(), episodeViewModels))
            }
            if (hasClips) {
                add(observableListRow(
                    HeaderItem(resources.getString(R.string.tv_series_details_clips)),
                    ClipCardViewModel::class,
                    ClipPresenter(),
                    clipViewModels))
            }
        }

    fun updateSeasonViewModels(viewModels: List<SeasonTabViewModel>) {
        seasonViewModels.clear()
        seasonViewModels.addAll(viewModels)
    }

    fun updateEpisodeViewModels(viewModels: List<EpisodeCardViewModel>) {
        // Disposal comes before clear, since the old view models can no longer be reached here
        // after it.
        disposeEpisodes()
        episodeViewModels.clear()
        episodeViewModels.addAll(viewModels)
    }

    fun updateClipsViewModels(viewModels: List<ClipCardViewModel>) {
        clipViewModels.clear()
        clipViewModels.addAll(viewModels)
    }

    fun onDestroy() {
        disposeEpisodes()
    }

    private fun disposeEpisodes() {
        episodeViewModels.forEach {
            it.labelViewModel.dispose()
            it.cardTveViewModel.dispose()
        }
    }
}

/**
 * Returns the row containers, or null for a null receiver.
 */
fun SeriesDetailsRows?._toObservableList(): ObservableList<ObservableListListRowContainer<Any>>? = this?.rowContainers

/**
 * Season tabs and episodes sit in plain rows; the clips row shows its header.
 */
fun seriesDetailsPresenterSelector(): PresenterSelector = object : PresenterSelector() {
    // Rows with no zoom, shadow or select effect; the null headerPresenter removes the header.
    private val plainRowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE).apply {
        shadowEnabled = false
        selectEffectEnabled = false
        headerPresenter = null
    }
    private val headerRowPresenter = ListRowPresenter(FocusHighlight.ZOOM_FACTOR_NONE).apply {
        shadowEnabled = false
        selectEffectEnabled = false
    }

    // Chooses by the row's itemClass: only the clips row gets the header presenter, and anything
    // that is not a BindableListRow falls to the plain one.
    override fun getPresenter(item: Any?): Presenter =
        if ((item as? BindableListRow<*, *>)?.itemClass == ClipCardViewModel::class) headerRowPresenter
        else plainRowPresenter

    // Lists both presenters the selector can return.
    override fun getPresenters(): Array<Presenter> = arrayOf(plainRowPresenter, headerRowPresenter)
}
