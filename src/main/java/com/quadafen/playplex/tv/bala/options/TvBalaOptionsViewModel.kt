/*
 * Provides the options step's guidance text and its two actions from string resources. Both
 * getters rebuild their values on every read. The action ids must match the constants that the row
 * view model switches on.
 */
package com.quadafen.playplex.tv.bala.options

import android.content.res.Resources
import android.databinding.BaseObservable
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction
import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel

class TvBalaOptionsViewModel(
        val resources: Resources
) : BaseObservable(), GuidedStepViewModel {

    override val guidance get() = GuidanceStylist.Guidance(
            resources.getString(R.string.bala_title_header),
            resources.getString(R.string.bala_title_footer),
            null, null)

    override val guidedActions: List<GuidedAction> get() {
        val actions = mutableListOf<GuidedAction>()

        // Id 0 is BALA_ACCEPT_ACTION_ID and id 1 below is BALA_REVIEW_ACTION_ID. Changing either
        // breaks the click dispatch.
        actions.add(GuidedAction.Builder()
                .id(0)
                .title(resources.getString(R.string.bala_accept))
                .build())
        actions.add(GuidedAction.Builder()
                .id(1)
                .title(resources.getString(R.string.bala_review_updates))
                .build())

        return actions
    }
}
