/*
 * Converts a stored SessionModel into the bus event, carrying the episode id plus its playhead,
 * length and watched flag as card progress data.
 */
@file:JvmName("SessionSaverKt")

package com.quadafen.playplex.domain.usecases.session

import com.quadafen.playplex.session.database.SessionModel
import com.quadafen.playplex.session.event.EpisodeCardProgressConfig
import com.quadafen.playplex.session.event.EpisodeSessionEvent

fun SessionModel.toEpisodeEvent() = EpisodeSessionEvent(episodeMGID, this.toProgressConfig())

private fun SessionModel.toProgressConfig() = EpisodeCardProgressConfig(playheadPosition, videoLength, isWatched)
