/*
 * Package-internal defaults for buffer depth, controls timeout and the mega beacon topic.
 */
@file:JvmName("PlayerConfigKt")

package com.quadafen.playplex.video.mediator.config

internal const val DEFAULT_BUFFER_DEPTH = 32
internal const val DEFAULT_CONTROLS_TIMEOUT = 5
internal const val MEGA_BEACON_TOPIC = "vidperf"
