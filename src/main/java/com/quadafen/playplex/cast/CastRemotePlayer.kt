package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.cast.wrapper.RemoteMediaClientWrapper
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.VideoState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The receiver's player during a cast session. The receiver's media client tells the play state
 * and the metadata; the app's channel brings the position, the duration and the ad state. Each
 * change goes out as a VideoEvent, and an episode that ends is followed by the next one.
 */
class CastRemotePlayer(
    private val remoteMediaClient: RemoteMediaClientWrapper,
    private val videoMetadataCreator: VideoMetadataCreator,
    videoSubject: PublishSubject<VideoEvent>,
    private val playbackHandler: PlaybackHandler,
    private val castMetadataResponseHandler: CastMetadataResponseHandler,
    private val castResponseHandler: CastResponseHandler
) : RemotePlayer {

    private val eventDispatcher = EventDispatcher(videoSubject)
    private val videoItemSubject = BehaviorSubject.createDefault(VideoItem.NONE)
    private val videoStateSubject = BehaviorSubject.createDefault(VideoState.IDLE)
    private var castState = CastState()
    private var metadata = RemoteMetadata.EMPTY

    private val mediaClientListener = object : RemoteMediaClientListener() {
        override fun onStatusUpdated() {
            updateCastState(castState.copy(videoState = remoteMediaClient.videoState, isBuffering = remoteMediaClient.isBuffering))
        }

        override fun onMetadataUpdated() {
            metadata = castMetadataResponseHandler.handle(remoteMediaClient.mediaCustomData)
            eventDispatcher.onMetadataUpdated(metadata)
        }
    }

    init {
        remoteMediaClient.addListener(mediaClientListener)
    }

    override val videoItem: VideoItem
        get() = videoItemSubject.value ?: VideoItem.NONE

    override val isInAd: Boolean
        get() = castState.isAdPlaying

    override val observableVideoItem: Observable<VideoItem> = videoItemSubject

    override val observableVideoState: Observable<VideoState> = videoStateSubject

    override val videoState: VideoState
        get() = castState.videoState

    override fun getMetadata(): RemoteMetadata = metadata

    /**
     * Loads the item on the receiver at its playhead; play() starts it.
     */
    override fun initVideo(videoItem: VideoItem) {
        val oldItem = this.videoItem
        castState = CastState(playhead = videoItem.playhead)
        videoItemSubject.onNext(videoItem)
        remoteMediaClient.load(videoMetadataCreator.create(videoItem), videoItem.position)
        playbackHandler.start(videoItem)
        eventDispatcher.onVideoChanged(oldItem, videoItem)
    }

    override fun play() = remoteMediaClient.play()

    override fun pause() = remoteMediaClient.pause()

    /**
     * The receiver loads what it plays itself.
     */
    override fun prefetchVideo() {}

    /**
     * Stops following the receiver; what played so far is saved.
     */
    override fun clear() {
        remoteMediaClient.removeListener(mediaClientListener)
        playbackHandler.saveSession(videoItem, castState)
    }

    /**
     * A message with no playback status is ignored. One that isn't JSON throws JsonParseException.
     */
    override fun processCustomMessage(message: String) {
        val status = castResponseHandler.parse(message).message ?: return
        updateCastState(status.toCastState(remoteMediaClient.videoState, remoteMediaClient.isBuffering))
        eventDispatcher.onProgressUpdated(castState.playhead.absoluteTimeInMs, castState.durationMillis)
    }

    private fun updateCastState(newState: CastState) {
        val oldState = castState
        castState = newState
        if (oldState.videoState != newState.videoState) {
            videoStateSubject.onNext(newState.videoState)
        }
        eventDispatcher.process(oldState, newState)
        playbackHandler.onStateChanged(videoItem, oldState, newState)
        if (newState.videoDidEnd && !oldState.videoDidEnd) {
            playNext()
        }
    }

    private fun playNext() {
        val nextItem = playbackHandler.next(videoItem)
        if (nextItem.hasMgid()) {
            initVideo(nextItem)
            play()
        }
    }
}
