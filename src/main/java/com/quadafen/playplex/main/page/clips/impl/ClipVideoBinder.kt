/*
 * Keeps the player mediator and video view holder handed over by setUp and uses them when a clip
 * is bound. An available clip clears the sign-in screen, is loaded into the player at position
 * zero, and is then played or prefetched. An unavailable clip pauses the player and shows its
 * poster together with the sign-in screen. unbindHolder drops both references, and after that
 * bindClip and play do nothing until setUp runs again.
 */
package com.quadafen.playplex.main.page.clips.impl

import android.content.res.Resources

import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.ImageService
import com.quadafen.playplex.accessibility.AccessibilityUtils
import com.quadafen.playplex.cast.CastManagerProvider
import com.quadafen.playplex.cast.switcher.ClipBinderValidator
import com.quadafen.playplex.details.VideoAuthChecker
import com.quadafen.playplex.details.series.PlayerSwitcher
import com.quadafen.playplex.details.series.VideoItemCreator
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.main.page.clips.ClipWrapper
import com.quadafen.playplex.main.page.clips.holders.VideoViewHolder
import com.quadafen.playplex.settings.PlaybackConfig
import com.quadafen.playplex.utils.MGIDFormatterProvider
import com.quadafen.playplex.video.delegates.PlayerMediator

import javax.inject.Inject

/**
 * Puts the active clip into the player. A clip the user may not watch shows its poster and the
 * sign-in screen; an available one plays when clip auto play is on and no screen reader runs.
 */
class ClipVideoBinder @Inject constructor(
    private val imageService: ImageService,
    private val playbackConfig: PlaybackConfig,
    private val accessibilityUtils: AccessibilityUtils,
    private val mgidFormatterProvider: MGIDFormatterProvider,
    private val playerSwitcher: PlayerSwitcher,
    private val resources: Resources,
    private val featuresConfig: FeaturesConfig,
    private val castManagerProvider: CastManagerProvider,
    private val clipBinderValidator: ClipBinderValidator,
    private val videoAuthChecker: VideoAuthChecker,
    private val videoItemCreator: VideoItemCreator
) {
    /**
     * Null before setUp and after unbindHolder; every player call checks it first.
     */
    private var playerMediator: PlayerMediator? = null
    private var holder: VideoViewHolder? = null

    fun setUp(videoViewHolder: VideoViewHolder, playerMediator: PlayerMediator) {
        this.holder = videoViewHolder
        this.playerMediator = playerMediator
    }

    fun bindClip(clip: Clip) {
        val mediator = playerMediator ?: return
        val clipWrapper = ClipWrapper(clip, imageService, resources)
        if (videoAuthChecker.isVideoAvailable(clip)) {
            mediator.removeContentNotAuthenticatedScreen()
            // Creates the video item at offset 0L and wraps it with a session. The next step,
            // play, decides whether it actually starts.
            mediator.initVideo(videoItemCreator.wrapWithSession(videoItemCreator.create(clipWrapper, 0L)))
            play()
        } else {
            // Pauses first, so a clip that was playing stops behind the poster and the sign-in
            // screen.
            mediator.pause()
            mediator.showPoster(clipWrapper.image)
            mediator.showContentNotAuthenticatedScreen()
        }
    }

    fun play() {
        playerMediator?.let {
            // Plays only when clip auto play is on and no screen reader is active. Otherwise it
            // only prefetches, so the video is ready without starting.
            if (playbackConfig.isClipsAutoPlayEnabled && !accessibilityUtils.isScreenReaderActive()) {
                it.play()
            } else {
                it.prefetchVideo()
            }
        }
    }

    fun unbindHolder() {
        holder?.unbind()
        holder = null
        playerMediator = null
    }
}
