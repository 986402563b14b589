/*
 * Maps a received cast Message into a CastState snapshot.
 */
package com.quadafen.playplex.cast

import com.quadafen.playplex.cast.model.Message
import com.quadafen.playplex.cast.model.Playhead
import com.quadafen.playplex.utils.TimeConverter
import com.quadafen.playplex.video.VideoState

/**
 * Ad, caption and duration fields copy across unchanged, while relativeTime and position go
 * through TimeConverter into the Playhead; isBuffering defaults to false when the caller omits it.
 */
fun Message.toCastState(videoState: VideoState, isBuffering: Boolean = false) = CastState(
        adDurationLeft = adDurationLeft,
        adDuration = adDuration,
        closedCaptionsEnabled = closedCaptionsEnabled,
        unicornCaptionsPresent = unicornCaptionsPresent,
        durationMillis = duration,
        isAdPlaying = isAd,
        playhead = Playhead(
                segment = segment,
                relativeTimeMillis = TimeConverter.convertSecondsToMillis(relativeTime),
                position = TimeConverter.convertSecondsToMillis(position)
        ),
        videoState = videoState,
        isBuffering = isBuffering)
