/*
 * Holds the shared services that cards need and gives each card kind only the ones it uses.
 * Episode and resume-watching cards also get a new CardTveViewModel. That view model subscribes to
 * the sign-in status when it is created and keeps the subscription until disposed. Show, clip and
 * featured cards get navigation and resources but no sign-in state.
 */
package com.quadafen.playplex.tv.cards

import android.content.res.Resources

import com.quadafen.playplex.date.DateFormatter
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.session.event.EpisodeSessionBus
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tve.interfaces.TveStatus
import com.quadafen.playplex.tv.browse.ShowCardViewModel
import com.quadafen.playplex.tv.home.featured.FeaturedCardViewModel
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardViewModel
import com.quadafen.playplex.tv.navigation.NavigationViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.seriesdetails.ClipCardViewModel
import com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel

import javax.inject.Inject

/**
 * Makes the view models of every TV card kind from their card models.
 */
class CardViewModelProvider @Inject constructor(
    private val loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
    private val episodeSessionBus: EpisodeSessionBus,
    private val navigator: TvNavigator,
    private val tveStatus: TveStatus,
    private val resources: Resources,
    private val dateFormatter: DateFormatter,
    private val getEpisodeUseCase: GetEpisodeUseCase
) {

    /**
     * The sign-in mark follows the episode's auth flag. A core model that is not an Episode counts
     * as needing no auth, so its card never shows the mark.
     */
    fun createEpisodeCardViewModel(cardModel: CardModel, seriesItem: SeriesItem): EpisodeCardViewModel =
        EpisodeCardViewModel(
            loadSeriesSessionUseCase,
            episodeSessionBus,
            cardModel,
            seriesItem,
            resources,
            navigator,
            CardTveViewModel(tveStatus, (cardModel.coreModel as? Episode)?.isAuthRequired ?: false)
        )

    /**
     * Clip cards show no sign-in mark, so no CardTveViewModel is made for them.
     */
    fun createClipsCardModel(cardModel: CardModel, seriesItem: SeriesItem): ClipCardViewModel =
        ClipCardViewModel(cardModel, seriesItem, resources, navigator)

    /**
     * The navigation view model comes from the caller on each call, not from this provider's
     * fields.
     */
    fun createFeaturedCardViewModel(cardModel: CardModel, navigationViewModel: NavigationViewModel) =
        FeaturedCardViewModel(cardModel, navigator, resources, navigationViewModel)

    /**
     * mode is the tab showing the card, and ShowCardViewModel passes it on to navigation on click.
     */
    fun createShowCardViewModel(cardModel: CardModel, mode: TvMode) =
        ShowCardViewModel(cardModel, navigator, mode)

    /**
     * The series is built from the episode's parent id alone, so it carries no other series data.
     * onLoaded and onLoadError go to the card unchanged.
     */
    fun createResumeWatchingCardViewModel(
        episode: Episode,
        onLoaded: (Episode) -> Unit,
        onLoadError: (String) -> Unit
    ) = ResumeWatchingCardViewModel(
        loadSeriesSessionUseCase,
        episodeSessionBus,
        episode.toCardModel(),
        resources,
        navigator,
        CardTveViewModel(tveStatus, episode.isAuthRequired),
        SeriesItem(id = episode.parentEntity.id),
        getEpisodeUseCase,
        onLoaded,
        onLoadError
    )
}
