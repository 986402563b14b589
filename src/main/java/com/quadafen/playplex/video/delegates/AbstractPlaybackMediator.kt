package com.quadafen.playplex.video.delegates

/**
 * Marks the object that drives one screen's playback.
 */
interface AbstractPlaybackMediator
