package com.quadafen.playplex.ui

import android.content.Context
import android.support.v4.content.ContextCompat
import com.quadafen.playplex.R
import javax.inject.Inject

/**
 * Helper class to store text colours for the actions in certain use cases.
 * When an action is selected or unselected the colors of its text and action item background change.
 */
class GuidedStepActionColors @Inject constructor(context: Context) {
    /**
     * Colours are resolved once, from the injected context, when the object is built. Later theme
     * or configuration changes do not update them.
     */
    val selectedText = ContextCompat.getColor(context, R.color.guided_action_text_selected)
    val selectedActionBackground =
        ContextCompat.getColor(context, R.color.guided_action_background_selected)
    val unselectedText = ContextCompat.getColor(context, R.color.guided_action_text_unselected)
    val unselectedActionBackground =
        ContextCompat.getColor(context, R.color.guided_action_background_unselected)
}
