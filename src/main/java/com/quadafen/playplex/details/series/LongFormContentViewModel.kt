/*
 * Presents one episode row of a season list and drives its data binding: fixed text values are
 * computed once at construction, while image, playback button, progress and expansion are mutable
 * bindable properties. Expanding the row notifies the season callbacks, reports the selection and
 * publishes the episode as selected. Between onStart and onStop it subscribes to the shared
 * long-form state and derives the button state, collapse and progress from each emission.
 * Play-button clicks are turned into video events according to the button state at that moment.
 */
package com.quadafen.playplex.details.series

import android.arch.lifecycle.LifecycleOwner
import android.content.res.Resources
import android.databinding.Bindable
import android.graphics.drawable.Drawable
import android.view.View
import com.quadafen.playplex.R
import com.quadafen.playplex.adapterviews.databinding.recyclerview.ObservableItemViewModel
import com.quadafen.playplex.adapterviews.databinding.recyclerview.adapterBindable
import com.quadafen.playplex.arch.LifecycleObserver
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.date.format
import com.quadafen.playplex.details.events.LockedClickedEvent
import com.quadafen.playplex.details.events.PauseClickedEvent
import com.quadafen.playplex.details.events.PlayClickedEvent
import com.quadafen.playplex.details.events.VideoItemEvent
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Size
import com.quadafen.playplex.domain.usecases.session.toEpisodeEvent
import com.quadafen.playplex.model.formatter.LongEpisodeFormatter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.EpisodeSelectedReport
import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.ui.PlaybackStateButton
import com.quadafen.playplex.utils.HtmlUtil
import com.quadafen.playplex.utils.doNothing
import com.quadafen.playplex.utils.delegates.disposable
import com.quadafen.playplex.utils.delegates.observable.doOnNext
import com.quadafen.playplex.utils.getColorCompat
import com.quadafen.playplex.utils.getDrawableCompat
import com.quadafen.playplex.utils.images.getBestMatchImageUrlFor
import com.quadafen.playplex.video.VideoState
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

class LongFormContentViewModel(
    val episode: Episode?,
    private val seriesItemWithSeasonModel: SeriesItemWithSeasonViewModel,
    private val sharedStatePublisher: LongFormSharedState.Publisher,
    private val videoEventsPublisher: PublishSubject<VideoItemEvent>,
    private val tracker: Tracker,
    private val seasonViewCallbacks: SeasonViewCallbacks,
    private val resources: Resources,
    private val htmlParser: HtmlUtil.HtmlParser
) : ObservableItemViewModel(),
    LifecycleObserver by LifecycleObserver.delegate() {

    /**
     * Holds the shared-state subscription; it is set in onStart and cleared in onStop, so updates
     * arrive only while the owner is started.
     */
    private var onStartedDisposable by disposable()

    private val isEditorial = seriesItemWithSeasonModel.isEditorial
    val title = episode?.title
    val description = episode?.description?.let { htmlParser.fromHtml(it).toString() }
    /**
     * An empty formatted string is turned into null, so bindings see either real text or null.
     */
    val seasonEpisodeText = episode?.let { LongEpisodeFormatter(resources).getSeasonEpisodeFormatted(it) }
        ?.takeIf { it != "" }
    val placeholder: Drawable
        get() = resources.getDrawableCompat(R.drawable.thumnail_episodes)

    @get:Bindable
    var expanded: Boolean by adapterBindable(false, true).doOnNext { isExpanded ->
        if (isExpanded && episode != null) {

            seasonViewCallbacks.onEpisodeForSeasonSelected()
            tracker.report(
                EpisodeSelectedReport(
                    episode.title,
                    seriesItemWithSeasonModel.showPosition,
                    seriesItemWithSeasonModel.seriesItem.title,
                    seriesItemWithSeasonModel.seriesItem.id
                )
            )

            sharedStatePublisher.onNextSelectedEpisode(episode)
        }
    }

    @get:Bindable
    var imageUrl: String? by bindable(null)
        private set

    @get:Bindable
    var playbackButtonState: PlaybackStateButton.State by
    bindable(PlaybackStateButton.State.SPINNER)
        private set

    @get:Bindable
    var progress: Int by bindable(0)
        private set

    /**
     * Declaring "expanded" as a dependency lets the binding refresh this getter, and the other
     * expanded-based getters, whenever expanded changes.
     */
    @get:Bindable("expanded")
    val descriptionVisibility: Int
        get() = if (expanded) View.VISIBLE else View.GONE

    @get:Bindable("expanded")
    val textAlpha: Float
        get() = if (expanded) 1f else 0.5f

    @get:Bindable("expanded")
    val backgroundColor: Int
        get() = resources.getColorCompat(
            if (expanded) R.color.seriescellexpandedbackground else android.R.color.transparent
        )

    /**
     * Visible only with some progress while the button shows PLAY or LOCK. For example, progress
     * 40 with PAUSE gives INVISIBLE, which keeps the row's layout space.
     */
    @get:Bindable("progress", "playbackButtonState")
    val progressVisibility: Int
        get() = if (progress > 0 && (playbackButtonState == PlaybackStateButton.State.PLAY
                    || playbackButtonState == PlaybackStateButton.State.LOCK)) View.VISIBLE else View.INVISIBLE

    @get:Bindable("expanded")
    val airdateContentRatingVisibility: Int
        get() = if (expanded && isEditorial) View.VISIBLE else View.GONE

    @get:Bindable
    val airdateContentRating: String
        get() = getAirdateEpisodeText()

    @get:Bindable
    val parentEntityTitle: String
        get() = episode?.parentEntity?.title ?: ""

    @get:Bindable("parentEntityTitle")
    val parentEntityTitleVisibility: Int
        get() {
            // An episode without a parent entity has an empty parentEntityTitle, so it is always
            // hidden. Otherwise it shows only on editorial rows whose parent id differs from the
            // series id, compared case-sensitively.
            return if (parentEntityTitle.isNotEmpty()
                && isEditorial
                && !episode?.parentEntity?.id.equals(seriesItemWithSeasonModel.seriesItem.id, false)
            ) View.VISIBLE else View.GONE
        }

    fun onViewSizeChanged(size: Size) {
        // A null episode or null images leaves imageUrl null, so the bound view falls back to
        // whatever it shows for no URL.
        imageUrl = episode?.images?.let { it.getBestMatchImageUrlFor(size, true, 0.7f) }
    }

    fun onClickPlayPause() {
        if (episode != null) {
            // SPINNER swallows the click; every other state emits its matching event for this
            // episode.
            when (playbackButtonState) {
                PlaybackStateButton.State.SPINNER -> doNothing
                PlaybackStateButton.State.PLAY -> videoEventsPublisher.onNext(PlayClickedEvent(episode))
                PlaybackStateButton.State.PAUSE -> videoEventsPublisher.onNext(PauseClickedEvent(episode))
                PlaybackStateButton.State.LOCK -> videoEventsPublisher.onNext(LockedClickedEvent(episode))
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (episode != null) {
            // Rows without an episode never subscribe. Each emission updates the button, then
            // expansion, then progress.
            onStartedDisposable = sharedStatePublisher.observable.subscribeBy(
                onNext = { sharedState ->
                    updateLongFormImageButtonState(sharedState)
                    updateIsExpandedState(sharedState)
                    updateProgress(sharedState)
                }
            )
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        onStartedDisposable = null
    }

    private fun updateLongFormImageButtonState(sharedState: LongFormSharedState) {
        // Lock wins over playback status: a signed-out user on an auth-required episode sees LOCK
        // even if that episode is the current video. Episodes other than the current one always
        // show PLAY.
        playbackButtonState = when {
            episode == null -> PlaybackStateButton.State.SPINNER
            sharedState.shouldShowLockFor(episode) -> PlaybackStateButton.State.LOCK
            sharedState.isCurrentEpisode(episode) -> {
                when (sharedState.videoState) {
                    VideoState.PAUSED, VideoState.IDLE -> PlaybackStateButton.State.PLAY
                    VideoState.PLAYING -> PlaybackStateButton.State.PAUSE
                    VideoState.LOADING -> PlaybackStateButton.State.SPINNER
                }
            }
            else -> PlaybackStateButton.State.PLAY
        }
    }

    private fun updateIsExpandedState(sharedState: LongFormSharedState) {
        // Any emission whose selected episode is not equal to this row's episode, including null,
        // collapses the row. Only the selected row stays expanded.
        if (episode != sharedState.episode) {
            expanded = false
        }
    }

    private fun updateProgress(sharedState: LongFormSharedState) {
        if (episode != null) {
            // Looks up this episode's session entry by id; with no entry, or no progress config,
            // progress falls back to 0.
            progress = sharedState.seriesSession[episode.id]?.toEpisodeEvent()
                ?.progressConfig?.percentageWatched ?: 0
        }
    }

    /**
     * True only when the provider status is anything but SIGNED_IN and the episode requires auth.
     */
    private fun LongFormSharedState.shouldShowLockFor(episode: Episode) =
        tveProviderState.signInStatus != TveSignInStatus.SIGNED_IN && episode.isAuthRequired

    private fun LongFormSharedState.isCurrentEpisode(episode: Episode) = videoItem.id == episode.id

    private fun getAirdateEpisodeText(): String =
        (if (episode != null) episode.airDate.format() + if (episode.isMovie) " | ${episode.contentRating.tvpg}" else "" else null)
            ?: ""
}
