/*
 * Drives a resume-watching card that starts from a placeholder episode and is filled in by a
 * single episode lookup. fetchData reads the episode id from the card model and subscribes. On
 * each emission it replaces the card model and series item, updates the auth flag, refreshes
 * bindings and passes the episode to onLoaded. Failures go to onLoadError with the id.
 * cancelFetchData disposes the running subscription.
 */
package com.quadafen.playplex.tv.home.resumewatching

import android.content.res.Resources

import com.quadafen.playplex.domain.mapper.toSeriesItem
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase
import com.quadafen.playplex.session.event.EpisodeSessionBus
import com.quadafen.playplex.tv.cards.CardModel
import com.quadafen.playplex.tv.cards.toCardModel
import com.quadafen.playplex.tv.cards.CardTveViewModel
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.tv.seriesdetails.EpisodeCardViewModel
import com.quadafen.playplex.utils.log.Log

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class ResumeWatchingCardViewModel(
  loadSeriesSessionUseCase: LoadSeriesSessionUseCase,
  episodeSessionBus: EpisodeSessionBus,
  cardModel: CardModel,
  resources: Resources,
  navigator: TvNavigator,
  cardTveViewModel: CardTveViewModel,
  seriesItem: SeriesItem,
  private val getEpisodeUseCase: GetEpisodeUseCase,
  private val onLoaded: (Episode) -> Unit,
  private val onLoadError: (String) -> Unit,
) : EpisodeCardViewModel(
  loadSeriesSessionUseCase,
  episodeSessionBus,
  cardModel,
  seriesItem,
  resources,
  navigator,
  cardTveViewModel,
) {

  override val primaryLabel: CharSequence
    get() = seriesItem.title

  override val secondaryLabel: CharSequence
    get() = subTitle

  override val alphaUnselected: Float
    get() = 1f

  /**
   * Set only when an episode arrives, so a fetch that failed or was cancelled runs again on the
   * next fetchData call.
   */
  private var fetched: Boolean = false

  private var disposable: Disposable? = null

  fun fetchData() {
    // The cast runs before the fetched check, so every call needs an Episode core model.
    val episode = cardModel.coreModel as Episode
    if (fetched) {
      return
    }
    disposable = getEpisodeUseCase.execute(episode.id)
      .subscribeBy(onError = { onError(episode.id) },
        onNext = { fetchedEpisode ->
          fetched = true
          cardModel = fetchedEpisode.toCardModel().copy(subTitle = fetchedEpisode.parentEntity.title)
          seriesItem = fetchedEpisode.parentEntity.toSeriesItem()
          cardTveViewModel.isAuthRequired = fetchedEpisode.isAuthRequired
          notifyChange()
          onLoaded(fetchedEpisode)
        })
  }

  private fun onError(episodeId: String) {
    Log.w("Failed to load episode for id $episodeId")
    onLoadError(episodeId)
  }

  fun cancelFetchData() {
    disposable?.dispose()
  }
}
