package com.quadafen.playplex.cast.exceptions

/**
 * The receiver could not load the video.
 */
class LoadVideoException(message: String? = null) : RuntimeException(message)
