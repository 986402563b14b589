/*
 * Wraps a VMNPlayerDelegate so that each data-based playback, ad, clip, seek and stall callback is
 * re-posted to the main looper instead of running on the thread that raised it. Each callback
 * captures its arguments in a lambda and goes through post, which queues it on one Handler, so the
 * wrapped delegate receives calls in the order they were posted. clear drops every queued callback
 * that has not yet run, which keeps pending events from reaching the delegate after teardown. The
 * overloads taking a nullable VMNContentItem are empty and forward nothing.
 */
package com.quadafen.playplex.video

import android.os.Handler
import android.os.Looper
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNClip
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.util.PlayerException

// Forwards player callbacks to the wrapped delegate on the main thread
class VMNPlayerDelegateWrapper(private val delegate: VMNPlayerDelegate) : VMNPlayerDelegate {

    /**
     * The handler is bound to the main looper at construction, so the wrapper can be built on any
     * thread, and every posted callback runs on the main thread.
     */
    private val mainThreadHandler = Handler(Looper.getMainLooper())

    /**
     * Errors are queued like every other event, so the delegate receives them only after any
     * callbacks that were posted before them.
     */
    override fun didEncounterError(exception: PlayerException) {
        post { delegate.didEncounterError(exception) }
    }

    /**
     * These expression-bodied overrides return the Unit from post, so each call returns as soon as
     * the event is queued, before the delegate has run.
     */
    override fun didLoadContentItem(data: PreparedContentItem.Data) =
            post { delegate.didLoadContentItem(data) }

    override fun didUnloadContentItem(data: PreparedContentItem.Data) =
            post { delegate.didUnloadContentItem(data) }

    override fun didStartContentItem(data: PreparedContentItem.Data) =
            post { delegate.didStartContentItem(data) }

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) =
            post { delegate.didEndContentItem(data, complete) }

    override fun didBeginAds(data: PreparedContentItem.Data, slotId: String) =
            post { delegate.didBeginAds(data, slotId) }

    override fun didEndAds(data: PreparedContentItem.Data,
                           slotId: String,
                           complete: Boolean) =
            post { delegate.didEndAds(data, slotId, complete) }

    override fun didBeginAdInstance(data: PreparedContentItem.Data,
                                    slotId: String,
                                    instanceId: String) =
            post { delegate.didBeginAdInstance(data, slotId, instanceId) }

    override fun didEndAdInstance(data: PreparedContentItem.Data,
                                  slotId: String,
                                  instanceId: String,
                                  complete: Boolean) =
            post { delegate.didEndAdInstance(data, slotId, instanceId, complete) }

    /**
     * The Long positions are captured by value in the lambda, so the delegate sees the values that
     * were current when the callback fired.
     */
    override fun didProgressAd(oldPosition: Long, newPosition: Long) =
            post { delegate.didProgressAd(oldPosition, newPosition) }

    override fun didPlayAd(position: Long) =
            post { delegate.didPlayAd(position) }

    override fun didStopAd(position: Long) =
            post { delegate.didStopAd(position) }

    override fun didLoadClip(data: PreparedContentItem.Data, clip: VMNClip) =
            post { delegate.didLoadClip(data, clip) }

    override fun didStartClip(data: PreparedContentItem.Data, clip: VMNClip) =
            post { delegate.didStartClip(data, clip) }

    override fun didEndClip(data: PreparedContentItem.Data, clip: VMNClip, complete: Boolean) =
            post { delegate.didEndClip(data, clip, complete) }

    override fun didUnloadClip(data: PreparedContentItem.Data, clip: VMNClip) =
            post { delegate.didUnloadClip(data, clip) }

    override fun didStall(position: PlayheadPosition) =
            post { delegate.didStall(position) }

    override fun didEndStall(position: PlayheadPosition) =
            post { delegate.didEndStall(position) }

    override fun didPlay(position: PlayheadPosition) =
            post { delegate.didPlay(position) }

    override fun didStop(position: PlayheadPosition) =
            post { delegate.didStop(position) }

    override fun willSeek(interval: PlayheadInterval) =
            post { delegate.willSeek(interval) }

    override fun didSeek(interval: PlayheadInterval) =
            post { delegate.didSeek(interval) }

    override fun didProgress(interval: PlayheadInterval) =
            post { delegate.didProgress(interval) }

    /**
     * The tag byte array is captured by reference, so any change made to it before the posted call
     * runs is visible to the delegate.
     */
    override fun didSeeTemporalTag(position: PlayheadPosition, key: String, tagData: ByteArray) =
            post { delegate.didSeeTemporalTag(position, key, tagData) }

    override fun didRenderFirstFrame() =
            post { delegate.didRenderFirstFrame() }

    /**
     * Passing null to removeCallbacksAndMessages removes every pending runnable on this handler,
     * and a callback that is already running is not interrupted.
     */
    fun clear() {
        mainThreadHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Runnable(f) adapts the Kotlin lambda through SAM conversion, and the boolean result of
     * Handler.post is discarded.
     */
    private fun post(f: () -> Unit) {
        mainThreadHandler.post(Runnable(f))
    }

    // VMNContentItem-based callbacks are ignored
    override fun didBeginAdInstance(contentItem: VMNContentItem?, slotId: String?, instanceId: String?) {}

    override fun didBeginAds(contentItem: VMNContentItem?, slotId: String?) {}

    override fun didEndAdInstance(contentItem: VMNContentItem?, slotId: String?, instanceId: String?, complete: Boolean) {}

    override fun didEndAds(contentItem: VMNContentItem?, slotId: String?, complete: Boolean) {}

    override fun didEndClip(contentItem: VMNContentItem?, clip: VMNClip?, complete: Boolean) {}

    override fun didEndContentItem(contentItem: VMNContentItem?, complete: Boolean) {}

    override fun didLoadClip(contentItem: VMNContentItem?, clip: VMNClip?) {}

    override fun didLoadContentItem(contentItem: VMNContentItem?) {}

    override fun didStartClip(contentItem: VMNContentItem?, clip: VMNClip?) {}

    override fun didStartContentItem(contentItem: VMNContentItem?) {}

    override fun didUnloadClip(contentItem: VMNContentItem?, clip: VMNClip?) {}

    override fun didUnloadContentItem(contentItem: VMNContentItem?) {}
}
