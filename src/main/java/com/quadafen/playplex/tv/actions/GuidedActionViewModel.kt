package com.quadafen.playplex.tv.actions

import android.support.annotation.ColorRes

/**
 * One action row of a guided step: its id, its colours for the current focus, and what a click
 * does.
 */
interface GuidedActionViewModel {
    val actionId: Long

    @get:ColorRes
    val backgroundColor: Int

    @get:ColorRes
    val textColor: Int

    fun onClicked()
}
