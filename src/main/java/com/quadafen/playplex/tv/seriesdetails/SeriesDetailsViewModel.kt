/*
 * Presents the details screen for one series on TV: header text and poster come from the series
 * item at construction, and the content rows load only when the rows property is first read. The
 * fetch builds season tabs, the first season's episode cards and clip cards, then publishes them
 * on the main scheduler. Row and item selection callbacks mark the active row and the active
 * season tab. Choosing a later season rebuilds its episode cards on the computation scheduler and
 * pushes them into the existing rows. onDestroy tears down the rows and clears both subscription
 * holders.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.content.res.Resources
import android.databinding.Bindable
import android.databinding.Observable
import android.databinding.ObservableList
import android.support.v17.leanback.widget.PresenterSelector
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.databinding.leanback.BindableListRow
import com.quadafen.playplex.databinding.toObservableList
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.usecases.labels.LabelProvider
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tv.cards.CardViewModel
import com.quadafen.playplex.tv.cards.CardViewModelProvider
import com.quadafen.playplex.tv.cards.toCardModel
import com.quadafen.playplex.utils.HtmlUtil
import com.quadafen.playplex.utils.delegates.disposable
import com.quadafen.playplex.utils.delegates.observable.distinctUntilChanged
import com.quadafen.playplex.utils.delegates.observable.doOnNext
import com.quadafen.playplex.utils.delegates.observable.doOnNextWithPrevious
import com.quadafen.playplex.utils.delegates.observable.observable
import com.quadafen.playplex.utils.delegates.observable.onFirstAccess
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class SeriesDetailsViewModel(
    private val resources: Resources,
    private val seriesItem: SeriesItem,
    private val getTvSeriesDetailsContent: GetTvSeriesDetailsContent,
    private val mainScheduler: Scheduler,
    private val computationScheduler: Scheduler,
    private val labelProvider: LabelProvider,
    private val provider: CardViewModelProvider,
    private val exceptionHandler: ExceptionHandler,
    posterImageSize: Size
) : ObservableViewModel(), Observable, LifecycleObserver by lifecycleObserver() {

    val title: String
    val description: CharSequence
    val imageUrl: String

    /**
     * Stays null until the fetch succeeds; a season switch before then returns early without
     * subscribing.
     */
    private var tvSeriesDetailsContent: TvSeriesDetailsContent? = null

    init {
        title = seriesItem.title
        description = HtmlUtil.fromHtml(seriesItem.description)
        imageUrl = seriesItem.images.getBestMatchImageUrlFor(posterImageSize, true, 0.7f)
    }

    /**
     * Starts true and only the success path clears it, so after a fetch error it stays true.
     */
    @get:Bindable
    var contentListLoading: Boolean by bindable(true)
        private set

    @get:Bindable
    var paddingTop: Int by bindable(0)
        private set

    /**
     * The first read of this property starts fetchContentAndBuildRows, so the data binding layer
     * triggers the load and no explicit call is needed.
     */
    @get:Bindable
    var seriesDetailsRows: SeriesDetailsRows? by bindable<SeriesDetailsRows?>(null)
        .onFirstAccess { fetchContentAndBuildRows() }
        private set

    val listRowPresenterSelector: PresenterSelector = seriesDetailsPresenterSelector()

    private var fetchContentDisposable: Disposable? by disposable(null)

    private var switchSeasonDisposable: Disposable? by disposable(null)

    /**
     * Because of distinctUntilChanged, selecting the same row again does not toggle it; the
     * previous row is deactivated before the new one is activated.
     */
    private var lastSelectedRow: BindableListRow<*, *>? by observable<BindableListRow<*, *>?>(null)
        .distinctUntilChanged()
        .doOnNextWithPrevious { previous, current ->
            previous?.isActive = false
            current?.isActive = true
        }

    // The first season is already loaded with the initial content, so its first selection is skipped.
    private var isFirstRun = true

    /**
     * The previous tab is cleared before the new tab is marked active and selected; the doOnNext
     * step then loads that season's episodes, ignoring null and the first selection.
     */
    private var activeSeasonViewModel: SeasonTabViewModel? by observable<SeasonTabViewModel?>(null)
        .distinctUntilChanged()
        .doOnNextWithPrevious { previous, current ->
            previous?.run { active = false; selected = false }
            current?.run { active = true; selected = true }
        }
        .doOnNext { newSeasonViewModel ->
            if (newSeasonViewModel == null) return@doOnNext

            if (isFirstRun) {
                isFirstRun = false
                return@doOnNext
            }

            // Assigning a new subscription replaces any pending season switch; the episode mapping
            // runs on the computation scheduler and the row update runs on the main scheduler.
            switchSeasonDisposable = Single
                .just(Pair(newSeasonViewModel.season, tvSeriesDetailsContent
                    ?: return@doOnNext))
                .observeOn(computationScheduler)
                .map { (season, tvSeriesDetailsContent) ->
                    toEpisodeCardViewModels(tvSeriesDetailsContent.episodesForSeason(season).orEmpty())
                }
                .observeOn(mainScheduler)
                .subscribeBy { episodeViewModels ->
                    seriesDetailsRows?.updateEpisodeViewModels(episodeViewModels)
                }
        }

    /**
     * Only season tab items change the active season; any other item, or null, is ignored.
     */
    fun onItemSelected(item: Any?) {
        (item as? SeasonTabViewModel)?.let { activeSeasonViewModel = it }
    }

    fun onItemRowSelected(row: Any?) {
        // The row must be a BindableListRow; the cast fails for null or any other type.
        lastSelectedRow = (row as BindableListRow<*, *>)
        // Tells the active season tab whether the focused row is the clips row, for example true
        // when that row's items are ClipCardViewModel.
        activeSeasonViewModel?.clipsRowIsActive =
            lastSelectedRow?.itemClass == ClipCardViewModel::class
    }

    fun onItemClicked(item: Any?) {
        (item as? CardViewModel<*>)?.onClicked()
    }

    /**
     * Rows are torn down first, then both subscription holders are cleared so no late result
     * updates a destroyed screen.
     */
    override fun onDestroy() {
        seriesDetailsRows?.onDestroy()
        fetchContentDisposable = null
        switchSeasonDisposable = null
    }

    private fun fetchContentAndBuildRows() {
        // Rows are built in map, before the switch to mainScheduler, and the success path stores
        // the content so later season switches can read it; errors go to exceptionHandler.
        fetchContentDisposable = getTvSeriesDetailsContent(seriesItem)
            .map { content -> content to buildRows(content) }
            .observeOn(mainScheduler)
            .subscribeBy(
                onSuccess = { (content, rows) ->
                    tvSeriesDetailsContent = content
                    paddingTop =
                            if (rows.hasClips && !rows.hasSeasonsAndEpisodes) {
                                // Content with clips but no seasons or episodes gets top padding
                                // equal to the header height; any other mix gets 0.
                                resources.getDimensionPixelSize(R.dimen.tv_series_details_header_height)
                            } else {
                                0
                            }

                    seriesDetailsRows = rows
                    contentListLoading = false
                },
                onError = exceptionHandler::handle
            )
    }

    private fun buildRows(tvSeriesDetailsContent: TvSeriesDetailsContent): SeriesDetailsRows {
        // The two content flags are fixed when the rows are created, before any list is filled.
        return SeriesDetailsRows(
            resources, tvSeriesDetailsContent.hasSeasonsAndEpisodes(), tvSeriesDetailsContent.hasClips()
        ).apply {
            // Only the first season's episodes are loaded here, which is why the first season tab
            // selection does not trigger a reload; an empty season list yields no tabs and no
            // episodes.
            tvSeriesDetailsContent.seasons?.let { seasons ->
                updateSeasonViewModels(toSeasonTabViewModels(seasons))

                seasons.firstOrNull()?.let { season ->
                    tvSeriesDetailsContent.episodesForSeason(season)?.let {
                        updateEpisodeViewModels(toEpisodeCardViewModels(it))
                    }
                }
            }

            // Clips fill their row independently of seasons, so content can have clips only,
            // seasons only, or both.
            tvSeriesDetailsContent.clips?.let {
                updateClipsViewModels(toClipCardViewModels(it))
            }
        }
    }

    /**
     * Tab order follows the season list, and only index 0 is flagged as the first tab.
     */
    private fun toSeasonTabViewModels(seasons: List<Season>): ObservableList<SeasonTabViewModel> =
        seasons.mapIndexed { index, season ->
            SeasonTabViewModel(
                seriesItem = seriesItem,
                season = season,
                labelProvider = labelProvider,
                isFirstTab = (index == 0)
            )
        }.toObservableList()

    /**
     * Each episode becomes a card built by the provider and tied to this series; an empty list
     * yields an empty observable list.
     */
    private fun toEpisodeCardViewModels(episodes: List<Episode>): ObservableList<EpisodeCardViewModel> =
        episodes.map { episode ->
            provider.createEpisodeCardViewModel(episode.toCardModel(), seriesItem)
        }.toObservableList()

    /**
     * Builds clip cards the same way as episode cards, through the provider and tied to this
     * series.
     */
    private fun toClipCardViewModels(clips: List<Clip>): ObservableList<ClipCardViewModel> =
        clips.map { clip ->
            provider.createClipsCardModel(clip.toCardModel(), seriesItem)
        }.toObservableList()
}
