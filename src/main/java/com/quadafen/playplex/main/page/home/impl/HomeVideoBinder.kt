/*
 * Controls playback of one home-page clip through a PlayerMediator. setUp must run first to store
 * the view holder and mediator. bindClip then wraps the clip, gives the resulting session video
 * item to the mediator, and at once plays or prefetches it. activate and deactivate flip the
 * shared isActive flag, which chooses between playing and prefetching. Playback also needs the
 * feature flag and the user's auto-play setting to be on, and the screen reader to be off.
 */
package com.quadafen.playplex.main.page.home.impl

import android.content.res.Resources
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.ImageService
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.main.page.clips.ClipWrapper
import com.quadafen.playplex.main.page.clips.holders.VideoViewHolder
import com.quadafen.playplex.main.page.shortform.ClipItem
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.utils.Connectivities
import com.quadafen.playplex.video.VideoItem
import com.quadafen.playplex.video.delegates.PlayerMediator
import javax.inject.Inject

class HomeVideoBinder @Inject constructor(
    private val imageService: ImageService,
    private val resources: Resources,
    private val videoItemCreator: VideoItemCreator,
    private val connectivities: Connectivities,
    private val playbackConfig: PlaybackConfig,
    private val featuresConfig: FeaturesConfig,
    private val accessibilityUtils: AccessibilityUtils
) {

    /**
     * Null until setUp. Every call through it uses a safe call, so binding, playing and pausing do
     * nothing before setUp.
     */
    private var playerMediator: PlayerMediator? = null
    private var holder: VideoViewHolder? = null
    private var isActive = false

    fun setUp(videoViewHolder: VideoViewHolder, playerMediator: PlayerMediator) {
        this.playerMediator = playerMediator
        this.holder = videoViewHolder
    }

    fun bindClip(clip: ClipItem) {
        val clipWrapper = ClipWrapper(clip, imageService, resources)
        // The ClipWrapper is built even when no mediator is set, but in that case nothing is
        // initialised or played.
        playerMediator?.let {
            it.initVideo(prepareVideoItem(clipWrapper))
            prefetchOrStartVideo()
        }
    }

    private fun prepareVideoItem(clipWrapper: ClipWrapper): VideoItem.WithSession =
        videoItemCreator.wrapWithSession(videoItemCreator.createForHome(clipWrapper, 0L))

    /**
     * When active and allowed, it plays. When active but not allowed, it prefetches. When
     * inactive, it prefetches only on Wi-Fi and otherwise leaves the video untouched.
     */
    private fun prefetchOrStartVideo() {
        playerMediator?.let {
            if (isActive) {
                if (canPlayVideo()) {
                    it.play()
                } else {
                    it.prefetchVideo()
                }
            } else {
                if (connectivities.isWifiConnected()) {
                    it.prefetchVideo()
                }
            }
        }
    }

    private fun canPlayVideo(): Boolean {
        return isBackgroundVideoEnabledByApi() && isBackgroundVideoEnabledByUser() && !accessibilityUtils.isScreenReaderActive()
    }

    private fun isBackgroundVideoEnabledByApi() = featuresConfig.isBackgroundVideoEnabled
    private fun isBackgroundVideoEnabledByUser() = playbackConfig.isClipsAutoPlayEnabled

    fun activate() {
        isActive = true
        tryPlayVideo()
    }

    /**
     * Pauses without clearing the video, so a later activate calls play on the same mediator.
     */
    fun deactivate() {
        isActive = false
        playerMediator?.pause()
    }

    fun tryPlayVideo() {
        if (isActive && canPlayVideo()) {
            playerMediator?.play()
        }
    }

    fun unbindHolder() {
        holder?.unbind()
    }
}
