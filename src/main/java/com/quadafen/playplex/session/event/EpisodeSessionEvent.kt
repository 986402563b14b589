package com.quadafen.playplex.session.event

/**
 * The watch progress of one episode changed.
 */
data class EpisodeSessionEvent(
    val episodeMgid: String,
    val progressConfig: EpisodeCardProgressConfig
)
