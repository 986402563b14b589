/*
 * Runs the live TV screen through lifecycle callbacks. onStart loads the streams, and when they
 * arrive the stream that matches the opening EPG URL, or the first one, is selected. Selecting a
 * stream, by tab or at load, asks the view to play its video and opens a paged schedule for it.
 * Each schedule change is trimmed to unfinished shows, and a timer then trims the same shows again
 * once the current one ends. onStop drops every subscription and the paged list, so the next
 * onStart builds them again.
 */
package com.quadafen.playplex.details.epg

import android.databinding.Bindable
import android.view.View
import com.quadafen.playplex.BR
import com.quadafen.playplex.PerformanceMeasuring
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.details.epg.pagination.EpgPagedListFactory
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.domain.model.Schedule
import com.quadafen.playplex.domain.model.isAvailable
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tve.interfaces.TveProviderInfo
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import com.quadafen.playplex.utils.lifecycle.observe
import com.quadafen.playplex.utils.paging.PagedList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

/**
 * The live screen: the streams as tabs, the video of the selected stream and its schedule. The
 * stream opened first is the one [dataModel] names; the schedule moves on whenever the show on
 * air ends.
 */
class EpgViewModel(
    private val dataModel: DataModel,
    lifecycle: ObservableLifecycle,
    private val exceptionHandler: ExceptionHandler,
    private val performanceMeasuring: PerformanceMeasuring,
    private val epgPagedListFactory: EpgPagedListFactory,
    private val tveProviderStatus: TveProviderStatus,
    private val epgTracker: EpgTracker,
    private val accessibilityUtils: AccessibilityUtils,
    private val scheduleNextUpdate: ScheduleNextUpdate,
    private val loadStreamsUseCase: LoadStreamsUseCase,
    private val epgInfo: EpgInfo,
    private val tveProviderInfo: TveProviderInfo,
    private val videoItemCreator: VideoItemCreator
) : ObservableViewModel(), LifecycleObserver by lifecycleObserver() {

    /**
     * Set through setView; while it is null, requests to the screen are skipped.
     */
    private var view: IEpgView? = null
    /**
     * Guards the load-time report so it is sent at most once per view model.
     */
    private var loadTimeReported = false
    /**
     * Replaced on each stream change and disposed in onStop; onItemBoundAt forwards to whichever
     * list is current.
     */
    private var pagedList: PagedList<Schedule>? = null
    /**
     * Cleared rather than disposed in onStop, so the same composite takes new subscriptions after
     * the next onStart.
     */
    private val startedDisposables = CompositeDisposable()
    private var scheduleDisposables = CompositeDisposable()
    /**
     * Held apart so the previous timer can be taken out of scheduleDisposables before a new one is
     * added; CompositeDisposable.remove also disposes it.
     */
    private var updateDisposable: Disposable? = null

    @get:Bindable
    var loaderVisibility: Int by bindable(View.VISIBLE)
        private set

    @get:Bindable
    var streams: List<Stream> by bindable(emptyList())
        private set

    @get:Bindable
    var streamSelectorVisibility: Int by bindable(View.GONE)
        private set

    @get:Bindable
    var currentStream: Stream? by bindable(null)
        private set

    @get:Bindable
    var metadataVisibility: Int by bindable(View.GONE)
        private set

    @get:Bindable
    var schedule: List<Schedule> by bindable(emptyList())
        private set

    /**
     * The index of the selected stream tab; choosing another tab plays that stream.
     */
    @get:Bindable
    var selectedStream: Int = 0
        set(value) {
            // Compared before the assignment, so setting the tab already selected only notifies
            // and does not restart the stream.
            val changed = field != value
            field = value
            notifyPropertyChanged(BR.selectedStream)
            if (changed) selectStream(value)
        }

    init {
        observe(lifecycle)
    }

    fun setView(view: IEpgView) {
        this.view = view
    }

    override fun onStart() {
        epgTracker.setShowPosition(dataModel.positionInSeries)
        epgTracker.setMGID(dataModel.mgid)
        // Results are observed on the main thread, so onStreamsLoaded and onError update the
        // bindable properties there.
        startedDisposables += loadStreamsUseCase.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::onStreamsLoaded, onError = ::onError)
        // skip(1) drops the first state emitted after subscribing; each later provider state plays
        // the current stream again.
        startedDisposables += tveProviderStatus.state
            .skip(1)
            .subscribeBy(onNext = { playVideo() }, onError = exceptionHandler::handleException)
    }

    override fun onStop() {
        startedDisposables.clear()
        scheduleDisposables.clear()
        pagedList?.dispose()
        pagedList = null
    }

    private fun onStreamsLoaded(loaded: List<Stream>) {
        streams = loaded
        streamSelectorVisibility = if (loaded.size > 1) View.VISIBLE else View.GONE
        loaderVisibility = View.GONE
        if (ForceTveActivityLogic(dataModel.source).shouldShowLoginActivity(loaded)) {
            view?.openTveActivity()
        }
        // Falls back to tab 0 when no stream has the opening URL: indexOfFirst gives -1, and
        // coerceAtLeast raises it to 0.
        val index = loaded.indexOfFirst { it.metadata.url == dataModel.epgUrl }.coerceAtLeast(0)
        // Cleared so the check below can tell whether the selectedStream setter selected a stream.
        // If index equals the old selectedStream, as when it was already 0 and the fallback gives
        // 0, the setter skips selectStream, and the explicit call plays the stream.
        currentStream = null
        selectedStream = index
        if (currentStream == null) selectStream(index)
    }

    private fun onError(throwable: Throwable) {
        loaderVisibility = View.GONE
        epgTracker.onEpgError()
        exceptionHandler.handleException(throwable)
    }

    private fun selectStream(index: Int) {
        // An index out of range, including any index into an empty list, is ignored and nothing
        // changes.
        val stream = streams.getOrNull(index) ?: return
        currentStream = stream
        metadataVisibility = View.VISIBLE
        playVideo()
        loadSchedule(stream)
    }

    private fun loadSchedule(stream: Stream) {
        // The previous stream's subscriptions and paged list go first, so its pages cannot
        // overwrite the new schedule.
        scheduleDisposables.clear()
        pagedList?.dispose()
        // Errors the paged list reports go through the same onError as stream errors, which hides
        // the loader and notifies the tracker.
        val list = epgPagedListFactory.create(stream.metadata.url) { onError(it) }
        pagedList = list
        scheduleDisposables += list.observableChangePayload
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::onError, onNext = { payload -> onScheduleLoaded(stream, payload.allItems) })
        // Only page 1 is requested here; positions bound later reach the list through
        // onItemBoundAt.
        scheduleDisposables += list.loadPage(1).subscribeBy(onError = ::onError)
    }

    private fun onScheduleLoaded(stream: Stream, shows: List<Schedule>) {
        // Finished shows are dropped. For example, at 10:30 a show that started at 9:00 and runs
        // 60 minutes ends at 10:00 and is removed, while one that started at 10:00 and runs 60
        // minutes stays.
        schedule = epgInfo.getUnfinishedShows(shows)
        epgTracker.onEpgReceived(epgInfo.getCurrentPlayingShow(schedule))
        // Removing the previous timer first leaves at most one pending timer for the schedule.
        updateDisposable?.let { scheduleDisposables.remove(it) }
        // When the timer completes, the same loaded shows are filtered again against the new time,
        // but only if that stream is still the current one.
        updateDisposable = scheduleNextUpdate.untilCurrentShowEnds(schedule)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::onError, onComplete = { if (currentStream == stream) onScheduleLoaded(stream, shows) })
            .also { scheduleDisposables += it }
    }

    fun playVideo() {
        // Nothing plays until a stream has been selected.
        val stream = currentStream ?: return
        view?.playVideo(
            videoItemCreator.create(stream.videoMGID, stream.authRequired, stream.isAvailable(tveProviderInfo.getProviderId().orEmpty()))
        )
    }

    fun onItemBoundAt(position: Int) {
        pagedList?.accessElement(position)
    }

    fun onVideoElapsedTimeChanged(elapsedTime: Long) {
        // Only the first positive elapsed time counts, so 0 at playback start is ignored and later
        // progress does not report again.
        if (!loadTimeReported && elapsedTime > 0) {
            loadTimeReported = true
            performanceMeasuring.reportLoadingTime()
        }
    }

    fun onFullscreenToggled(isMaximized: Boolean) = epgTracker.onFullscreenToggled(isMaximized)

    fun onReturnedFromSettings() = epgTracker.onReturnedFromSettings()

    fun onNonAuthContentOverlayDisplayed() {
        // With no view set, null is passed to setFocusWithDelay.
        accessibilityUtils.setFocusWithDelay(view?.getAccessibilityView())
    }
}
