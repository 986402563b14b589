/*
 * Adds an episode label model and selection-driven bindable state to SeriesDetailsCardViewModel.
 * The label model is built from a session use case scoped to the series id. metaExpanded and the
 * meta visibility both derive from cardSelected. The init subscription re-notifies metaExpanded on
 * each selection change.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View

import com.quadafen.playplex.BR
import com.quadafen.playplex.R
import com.quadafen.playplex.dagger.module.HardwareConfig
import com.quadafen.playplex.databinding.onPropertiesChanged
import com.quadafen.playplex.date.getOrZero
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.LoadEpisodeSessionUseCase
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.session.event.EpisodeSessionBus
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.CardTveViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator

import java.text.DateFormat

/**
 * An episode card of the series details: thumbnail, title, number, and on selection the
 * description, air date and rating; a click plays the episode.
 */
open class EpisodeCardViewModel(
    loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
    episodeSessionBus: EpisodeSessionBus,
    cardModel: CardModel,
    seriesItem: SeriesItem,
    resources: Resources,
    navigator: TvNavigator,
    val cardTveViewModel: CardTveViewModel
) : SeriesDetailsCardViewModel<Episode>(
    cardModel,
    seriesItem,
    resources,
    navigator,
    R.dimen.tv_series_details_episode_card_meta_container_height_collapsed
) {

    /**
     * A missing air date becomes zero through getOrZero; SeriesDetailsRows disposes this model
     * when the episode list is replaced or destroyed.
     */
    val labelViewModel = EpisodeLabelViewModel(
        episodeSessionBus,
        LoadEpisodeSessionUseCase(loadSeriesSessionUseCase, seriesItem.id),
        cardModel.airDate.getOrZero(),
        coreModel.id,
        resources
    )

    override val primaryLabel: CharSequence
        get() = title

    /**
     * Numbers of 0 or below give an empty label; for example, episode 3 is formatted through the
     * tv_episode_number string with 3.
     */
    override val secondaryLabel: CharSequence
        get() = coreModel.episodeNumber.takeIf { it > 0 }
            ?.let { resources.getString(R.string.tv_episode_number, it) }
            .orEmpty()

    /**
     * MEDIUM date style in the default locale; no air date gives an empty string.
     */
    val formattedDate: String
        get() = cardModel.airDate?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it.toDate()) }
            .orEmpty()

    init {
        // The meta binding reruns its height animation on metaExpanded alone, not on cardSelected.
        onPropertiesChanged(BR.cardSelected).subscribe { _, _ -> notifyPropertyChanged(BR.metaExpanded) }
    }

    @Bindable("cardSelected")
    fun getMetaExpanded(): Boolean = cardSelected

    @Bindable("cardSelected")
    fun getExpandableMetaVisibility(): Int = if (cardSelected) View.VISIBLE else View.INVISIBLE

    /**
     * A zero duration on devices that are not at least quad-core makes the meta change size
     * without animation.
     */
    val metaAnimationDuration: Long
        get() = if (HardwareConfig.isAtLeastQuadCore()) animationDurationMillis else 0L

    override fun onClicked() {
        navigator.showPlayer(coreModel, seriesItem)
    }
}
