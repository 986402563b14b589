package com.quadafen.playplex.utils

/**
 * Start-up set-up of image loading. Glide configures itself on first use from its defaults, so
 * there is nothing left to prepare here.
 */
object ImageLoaderConfiguration {
    fun init() = Unit
}
