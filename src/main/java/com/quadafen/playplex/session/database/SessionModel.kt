/*
 * This is a plain value holder for one stored playback session.
 */
package com.quadafen.playplex.session.database

data class SessionModel(
    val seriesID: String,
    val episodeMGID: String,
    val date: Long = 0,
    val playheadPosition: Long = 0,
    val videoLength: Long = 0,
    val groupID: String = "",
    val isWatched: Boolean = false)
