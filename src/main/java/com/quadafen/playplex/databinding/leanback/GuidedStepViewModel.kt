/*
 * Pairs the guidance text with the list of actions that a guided step displays.
 */
package com.quadafen.playplex.databinding.leanback

import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

interface GuidedStepViewModel {
    val guidance: GuidanceStylist.Guidance
    val guidedActions: List<GuidedAction>
}
