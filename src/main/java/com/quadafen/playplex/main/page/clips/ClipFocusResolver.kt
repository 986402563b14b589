package com.quadafen.playplex.main.page.clips

import com.quadafen.playplex.domain.model.Clip

import javax.inject.Inject

/**
 * Picks the clip the list starts on: the first one that is loaded.
 */
class ClipFocusResolver @Inject constructor() {
    fun resolveInitialPosition(clips: List<Clip>): Int = clips.indexOfFirst { it != Clip.NONE }.coerceAtLeast(0)
}
