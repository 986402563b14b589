/*
 * Holds the live TV screen state for data binding. The first read of the rows starts a stream
 * fetch, and each result fills the stream list, builds the rows and makes the first stream active.
 * Choosing a stream updates the rows, the auth view model and the derived video item. Overlay and
 * streams-row visibility come from the player view model, which must be assigned before onCreate;
 * onCreate hooks its controls callback and onDestroy unhooks it and resets the fetch subscription.
 */
package com.quadafen.playplex.tv.live

import android.databinding.Bindable
import android.databinding.ObservableList
import android.support.v17.leanback.widget.PresenterSelector
import android.view.View
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.databinding.delegates.bindable
import com.quadafen.playplex.databinding.toObservableList
import com.quadafen.playplex.details.epg.LoadStreamsUseCase
import com.quadafen.playplex.details.epg.Stream
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tv.BR
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher
import com.quadafen.playplex.tv.player.PlayerViewModel
import com.quadafen.playplex.utils.delegates.disposable
import com.quadafen.playplex.utils.delegates.observable.onFirstAccess
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver
import com.quadafen.playplex.video.VideoItem
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

class LiveTvViewModel(
        private val getStreamsUseCase: LoadStreamsUseCase,
        private val exceptionHandler: ExceptionHandler,
        val videoItemCreator: VideoItemCreator,
        val authUiViewModel: LiveTvAuthViewModel,
        val navigationEventDispatcher: NavigationEventDispatcher)
    : ObservableViewModel(),
        LifecycleObserver by lifecycleObserver() {

    private var fetchStreamsDisposable: Disposable? by disposable()

    // Streams are fetched the first time the rows are read
    @get:Bindable
    var liveTvRows: LiveTvRows? by bindable<LiveTvRows?>(null).onFirstAccess { fetchContentAndBuildRows() }
        private set

    /**
     * Computed on each read, so the initial value is never used: with one stream it is GONE even
     * when the overlay shows, and with three streams it follows overlayVisibility.
     */
    @get:Bindable("streamsList", "overlayVisibility")
    var streamsRowVisibility: Int = View.GONE
        get() = if (streamsList.size > 1) overlayVisibility else View.GONE

    /**
     * Reads playerViewModel, so reading it before that lateinit is set throws; the callback set in
     * onCreate is what signals changes.
     */
    @get:Bindable
    var overlayVisibility: Int = View.GONE
        get() = playerViewModel.overlayVisibility

    @get:Bindable
    var streamsList: List<Stream> by bindable(listOf())

    @get:Bindable
    var contentListLoading: Int by bindable(View.VISIBLE)
        private set

    @get:Bindable
    var activeStream: Stream? = null
        /**
         * A non-null stream is pushed to the rows and the auth view model before being stored,
         * while null is only stored and notified.
         */
        private set(value) {
            value?.let {
                liveTvRows?.updateActiveStream(it)
                authUiViewModel.authRequired = it.authRequired
                authUiViewModel.streamTitle = it.title
            }
            field = value
            notifyPropertyChanged(BR.activeStream)
        }

    /**
     * Rebuilt from activeStream on every read; the declared dependency makes binding re-read it
     * when activeStream notifies.
     */
    @get:Bindable("activeStream")
    var videoItem: VideoItem = VideoItem.NONE
        get() = activeStream?.run {
            videoItemCreator.create(videoMGID, authRequired)
        } ?: VideoItem.NONE

    val listRowPresenterSelector: PresenterSelector = livePresenterSelector()

    /**
     * Must be assigned before onCreate and before any binding reads overlay visibility.
     */
    lateinit var playerViewModel: PlayerViewModel

    private fun fetchContentAndBuildRows() {
        // Rows are built before activeStream is set so updateActiveStream reaches the new rows; an
        // empty list leaves activeStream null, and on error the loading indicator stays visible.
        fetchStreamsDisposable = getStreamsUseCase.execute()
                .subscribeBy(
                        onError = exceptionHandler::handle,
                        onNext = {
                            streamsList = it
                            liveTvRows = buildRows(it)
                            activeStream = it.firstOrNull()
                            contentListLoading = View.GONE
                        }
                )
    }

    override fun onCreate() {

        contentListLoading = View.VISIBLE

        playerViewModel.onControlsVisibilityChanged = {
            notifyPropertyChanged(BR.overlayVisibility)
            navigationEventDispatcher.visible = it == View.VISIBLE
        }
    }

    override fun onDestroy() {
        fetchStreamsDisposable = null
        playerViewModel.onControlsVisibilityChanged = null
        authUiViewModel.onDestroy()
    }

    private fun onStreamSelected(stream: Stream) {
        activeStream = stream
    }

    fun onItemClicked(item: Any?) {
        // Clicks on anything other than a StreamViewModel are ignored.
        if (item is StreamViewModel) {
            onStreamSelected(item.stream)
        }
    }

    fun onItemRowSelected(row: Any?) {}

    fun onItemSelected(item: Any?) {}

    private fun buildRows(content: List<Stream>): LiveTvRows {
        val liveTvRows = LiveTvRows()

        liveTvRows.updateStreamsViewModels(toStreamViewModel(content))

        return liveTvRows
    }

    private fun toStreamViewModel(content: List<Stream>): ObservableList<StreamViewModel> =
            content.map { StreamViewModel(it) }.toObservableList()
}
