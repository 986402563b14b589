/*
 * Builds a MediaStreamClipController over a fake stream whose states each test reports by hand,
 * and records every clip state, playhead change type and error code in one ordered list. The
 * controller gets a 1 s SchedulerUpdater, WeakHandlers and a LooperExecutorWrapper, all on the
 * main looper, a connectivity check read from the online field, and a stream factory that keeps
 * the newest stream in the stream field. The last test instead checks the seeks a
 * VideoPlayerPlayhead makes on a reflective proxy player.
 */
package com.quadafen.android.player

import android.app.Application
import android.os.Looper
import com.quadafen.android.concurrent.LooperExecutorWrapper
import com.quadafen.android.concurrent.WeakHandler
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNClip
import com.quadafen.android.player.model.VMNClipImpl
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.android.player.model.VMNRendition
import com.quadafen.android.player.model.VMNRenditionImpl
import com.quadafen.concurrent.SchedulerUpdater
import com.quadafen.functional.Optional
import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.delegates.mediator.VideoPlayerPlayhead
import com.quadafen.util.BaseErrorHandler
import com.quadafen.util.PlayerException
import com.quadafen.util.Properties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.net.URI
import java.util.concurrent.TimeUnit

/** The clip's states and playhead events as the stream reports its states, and the resume seek. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerStateTest {

    /** The stream under the clip: reports the states the test gives it. */
    private class Stream(val observer: MediaStream.Observer) : MediaStreamController {
        private var streamState = MediaStream.StreamState.Idle
        private var play = false
        /**
         * Stores the state first so getState already returns it while the observer runs, then
         * passes along the current play flag.
         */
        fun report(state: MediaStream.StreamState) {
            streamState = state
            observer.stateChanged(play, state)
        }
        /**
         * Only setPlayWhenReady changes anything; seeks, targets and close are ignored, and
         * position, buffered position and duration stay 0.
         */
        override fun setPlayWhenReady(play: Boolean) { this.play = play }
        override fun setPosition(positionMs: Long) = Unit
        override fun getTarget(): Optional<VideoPlaybackTarget> = Optional.empty()
        override fun setTarget(target: VideoPlaybackTarget?) = Unit
        override fun close() = Unit
        override fun getState() = streamState
        override fun getErrorState(): Optional<Exception> = Optional.empty()
        override fun getPosition() = 0L
        override fun getBufferedPosition() = 0L
        override fun getDuration() = 0L
        override fun willPlayWhenReady() = play
    }

    private val events = mutableListOf<String>()
    private lateinit var stream: Stream
    /**
     * Read through the lambda each time the controller asks, so a test can change it between
     * clips.
     */
    private var online = true
    private val mainLooper = Looper.getMainLooper()

    private fun playingClip(
        clip: VMNClip = VMNClipImpl.Builder(MGID.make("mgid:arc:episode:playplex.localhost:harbor-101")).rendition(VMNRenditionImpl.NO_RENDITION).build(),
        startPosition: Long = 0L
    ) = MediaStreamClipController(
        SchedulerUpdater(WeakHandler(mainLooper), 1, TimeUnit.SECONDS), Properties(),
        clip,
        BaseErrorHandler(), { WeakHandler(mainLooper) }, { online }, { observer -> Stream(observer).also { stream = it } },
        startPosition, LooperExecutorWrapper(mainLooper)
    ).apply {
        // One list for all three callbacks keeps their relative order: states by name, playhead
        // changes by type name, errors by code string.
        registerDelegate(object : PlayableClip.DelegateBase() {
            override fun clipStateChanged(oldState: PlayableClip.State, newState: PlayableClip.State) { events += "$newState" }
            override fun playheadChanged(type: PlayheadChangeType, oldPosition: Long, newPosition: Long, unit: TimeUnit) { events += "$type" }
            override fun error(e: PlayerException) { events += e.errorCode.code }
        })
        // Both are set before any stream state is reported, since reports only start after
        // playingClip returns.
        setOffScreenRender(true)
        setPlayWhenReady(true)
    }

    @Test
    fun streamStatesMoveTheClipFromWorkingToReadyToCompleted() {
        playingClip()
        // No Ready or Unstalled follows Completed and Stopped, so a Buffered report after Ended
        // does not bring the clip back.
        listOf(MediaStream.StreamState.Buffering, MediaStream.StreamState.Buffered, MediaStream.StreamState.Ended,
            MediaStream.StreamState.Buffered).forEach { stream.report(it) }

        assertEquals(listOf("Started", "Stalled", "Ready", "Unstalled", "Completed", "Stopped"), events)
    }

    @Test
    fun aStallAfterTheStreamEndedFromBufferingIsReportedAsRecovered() {
        playingClip()
        // The stream ends while still buffering: Unstalled comes before Completed and no Ready
        // appears. Unlike Buffered, a Buffering report after Ended starts the clip over from
        // Working, and the next Buffered then gives Ready and Unstalled.
        listOf(MediaStream.StreamState.Buffering, MediaStream.StreamState.Ended, MediaStream.StreamState.Buffering,
            MediaStream.StreamState.Buffered).forEach { stream.report(it) }

        assertEquals(listOf("Started", "Stalled", "Unstalled", "Completed", "Stopped",
            "Working", "Started", "Stalled", "Ready", "Unstalled"), events)
    }

    @Test
    fun seekingAPausedVirtualClipAfterItCompletedKeepsItPaused() {
        // A virtual clip whose rendition lasts 30 s.
        val clip = VMNClipImpl.Builder(MGID.make("mgid:arc:episode:playplex.localhost:harbor-101")).virtual(true)
            .rendition(VMNRenditionImpl.Builder(URI.create("http://localhost:8089/hls/harbor-101/master.m3u8"), VMNRendition.DeliveryType.HLS)
                .duration(30L, TimeUnit.SECONDS).build()).build()
        // Starts 1 ms before the rendition's 30 s end, then pauses and seeks back to 10 s.
        playingClip(clip, 29_999L).apply {
            update()
            setPlayWhenReady(false)
            setPosition(10_000L, TimeUnit.MILLISECONDS)
        }

        // The fake returns the last flag set on it, so the seek must not have set play back to
        // true.
        assertEquals(false, stream.willPlayWhenReady())
    }

    @Test
    fun aStreamErrorIsReportedByConnectivityAndClosesTheClip() {
        // Each playingClip replaces stream, so each error reaches the newest clip's observer;
        // online is false for the first clip and true for the second.
        online = false
        playingClip()
        stream.observer.errorOccurred(IllegalStateException("stream"))
        online = true
        playingClip()
        stream.observer.errorOccurred(IllegalStateException("stream"))

        // No stream state was reported, so each list part is just the error code followed by the
        // clip's Closed state.
        assertEquals(listOf(PlayableClip.INTERNET_CONNECTION_ERROR.code, "Closed", PlayableClip.PLAYBACK_ERROR.code, "Closed"), events)
    }

    @Test
    fun resumeSeeksOnlyWhenTheSavedPositionDiffers() {
        val seeks = mutableListOf<Any>()
        // Records the first argument of every setPosition call and returns null for every method.
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(VMNVideoPlayer::class.java)) { _, method, args ->
            if (method.name == "setPosition") seeks += args[0]
            null
        } as VMNVideoPlayer
        val session = VMNContentSession.Builder(MGID.make("mgid:arc:episode:playplex.localhost:harbor-101"), "PlayPlex", false)
            .position(PlayheadPosition.absolutePosition(30_000, TimeUnit.MILLISECONDS)).build()

        // The playhead matches the session's saved 30 000 ms, so no seek is expected.
        VideoPlayerPlayhead(player).setPositionFromSession(VideoItem.WithSession(session, playhead = Playhead(position = 30_000)))
        // The playhead differs by 15 s, so one seek is expected, to the playhead's 45 000 ms.
        VideoPlayerPlayhead(player).setPositionFromSession(VideoItem.WithSession(session, playhead = Playhead(position = 45_000)))

        // Both VideoPlayerPlayhead instances share the proxy, so this list holds the seeks from
        // both calls.
        assertEquals(listOf(PlayheadPosition.absolutePosition(45_000, TimeUnit.MILLISECONDS)), seeks)
    }
}
