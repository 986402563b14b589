package com.quadafen.playplex.video.utils

import com.quadafen.android.player.VMNVideoPlayerImpl
import com.quadafen.functional.Optional

fun <T> Optional<T>.getOrNull(): T? = if (isPresent) get() else null

/**
 * The mgid of the clip under the playhead, or an empty string when nothing is loaded.
 */
fun VMNVideoPlayerImpl.currentClipMgid(): String = currentContentItem.getOrNull()
    ?.let { item -> item.getClipContaining(position.asIndexed(item))?.mgid?.toString() }
    ?: ""
