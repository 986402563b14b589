/*
 * Backs the cast controller layout with observable properties that read title, image, metadata and
 * playback state from the current cast manager on every access. Subscribing to the shared video
 * subject makes each handled event call notifyChange, so bound views re-read all getters. The
 * unsubscribe call clears those subscriptions, and the two calls should stay paired.
 */
package com.quadafen.playplex.cast.mediaroutedialog

import android.databinding.BaseObservable
import android.graphics.drawable.Drawable
import android.view.View
import com.quadafen.playplex.PlayPlexApplication
import com.quadafen.playplex.R
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.cast.CastSubjectHolder
import com.quadafen.playplex.cast.event.VideoEvent
import com.quadafen.playplex.cast.event.VideoEventAcceptor
import com.quadafen.playplex.cast.model.RemoteMetadata
import com.quadafen.playplex.utils.VectorDrawableUtils
import com.quadafen.playplex.video.VideoState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MediaRouteViewModel @Inject constructor(private val castManagerProvider: CastManagerProvider,
                                              private val castSubjectHolder: CastSubjectHolder) : BaseObservable() {

    private var disposables = CompositeDisposable()

    fun onPlaybackButtonClicked() {
        // Toggles playback: PLAYING pauses, and any other state starts playback.
        if (videoState == VideoState.PLAYING) {
            castManagerProvider.provide().player.pause()
        } else {
            castManagerProvider.provide().player.play()
        }
    }

    fun onImageClicked() {
    }

    val title: String get() = videoMetadata.title

    val subtitle: String get() = videoMetadata.subtitle

    val playbackButton: Drawable
        get() {
            val resId = if (videoState == VideoState.PLAYING) {
                R.drawable.cast_icon_pause
            } else {
                R.drawable.cast_icon_play
            }
            val vectorDrawableUtils = VectorDrawableUtils(PlayPlexApplication.getAppContext())
            // The !! throws if the vector drawable cannot be loaded.
            return vectorDrawableUtils.getVectorDrawable(resId)!!
        }

    val metadataVisibility: Int
        get() = if (videoMetadata == RemoteMetadata.EMPTY) {
            View.GONE
        } else {
            View.VISIBLE
        }

    val imageUrl: String
        get() = videoMetadata.image


    /**
     * Nothing is cached, and each read asks the provider again, which is what lets notifyChange
     * pick up new values.
     */
    val videoMetadata: RemoteMetadata
        get() = castManagerProvider.provide().remoteMetadata

    val videoState: VideoState
        get() = castManagerProvider.provide().player.videoState

    fun subscribe() {
        // Each call adds one more subscription to the same composite, so calling twice without
        // unsubscribe doubles the notifications.
        castSubjectHolder.videoSubject.subscribe { onNext(it) }.addTo(disposables)
    }

    // Any state, video or metadata change refreshes all bound properties
    private fun onNext(videoEvent: VideoEvent) {
        videoEvent.accept(object : VideoEventAcceptor.VideoEventAcceptorBase() {
            override fun accept(event: VideoEvent.VideoStateChangedEvent) {
                notifyChange()
            }

            override fun accept(event: VideoEvent.VideoChangedEvent) {
                notifyChange()
            }

            override fun accept(event: VideoEvent.MetadataChangedEvent) {
                notifyChange()
            }
        })
    }

    fun unsubscribe() {
        // The clear call disposes current subscriptions but keeps the composite usable, so a later
        // subscribe still works.
        disposables.clear()
    }
}
