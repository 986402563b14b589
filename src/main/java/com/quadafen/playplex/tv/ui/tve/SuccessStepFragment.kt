/*
 * Builds its guidance and its one done action itself rather than from a step view model.
 * stepViewModel stays null here, so the base fragment's refresh, resume and pause hooks find
 * nothing to act on.
 */
package com.quadafen.playplex.tv.ui.tve

import android.app.Activity
import android.os.Bundle
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.R

/**
 * The last step: signed in; done closes the sign-in with success.
 */
class SuccessStepFragment : TveFlowGuidedStepFragment() {

    override fun onCreateGuidance(savedInstanceState: Bundle?) = GuidanceStylist.Guidance(
        getString(R.string.tv_tve_signed_in_title),
        getString(R.string.tv_tve_signed_in_description),
        "", null)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(GuidedAction.Builder(context).id(TveStepViewModel.ACTION_FINISH_ACTIVITY_SUCCESS)
            .title(R.string.tv_tve_done).build())
    }

    /**
     * Any click, whatever its id, returns RESULT_OK and closes the activity. With no attached
     * activity it does nothing.
     */
    override fun onGuidedActionClicked(action: GuidedAction) {
        activity?.apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
