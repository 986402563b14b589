/*
 * Leanback guided step that shows the sign-in error. newInstance stores the reason and the code
 * name in the arguments bundle, and onCreateGuidance reads them back to build the description.
 * Each action click sets the hosting activity's result and finishes it, so whatever started that
 * activity decides what comes next from the result code.
 */
package com.quadafen.playplex.tv.firetv.tve.error

import android.app.Activity
import android.os.Bundle
import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.R
import com.quadafen.playplex.tv.ui.tve.TveStepViewModel

/**
 * The error step: the reason and code; "try again" returns to the sign-in, "close" leaves it.
 */
class FireTveErrorStepFragment : GuidedStepSupportFragment() {

    /**
     * Nulls are dropped and the rest are joined with a newline. Reason "R" with code "C" gives
     * "R\nC", code alone gives "C", and both null give an empty description.
     */
    override fun onCreateGuidance(savedInstanceState: Bundle?) = GuidanceStylist.Guidance(
        getString(R.string.tv_fire_tve_error_title),
        listOfNotNull(arguments?.getString(ARG_REASON), arguments?.getString(ARG_CODE)).joinToString("\n"),
        null, null)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        actions.add(GuidedAction.Builder(context).id(ACTION_TRY_AGAIN).title(R.string.tv_fire_tve_error_try_again).build())
        actions.add(GuidedAction.Builder(context).id(ACTION_CLOSE).title(R.string.tv_fire_tve_error_close).build())
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        // A fragment that is no longer attached has no activity, so the click is ignored.
        val activity = activity ?: return
        // Close maps to RESULT_CODE_CLOSE_PARENT_ACTIVITY. Every other id, try again included,
        // maps to RESULT_CANCELED.
        activity.setResult(
            if (action.id == ACTION_CLOSE) TveStepViewModel.RESULT_CODE_CLOSE_PARENT_ACTIVITY else Activity.RESULT_CANCELED)
        activity.finish()
    }

    companion object {
        private const val ARG_REASON = "reason"
        private const val ARG_CODE = "code"
        /**
         * The ids only need to be distinct within this step, and only ACTION_CLOSE is compared
         * when a click arrives.
         */
        private const val ACTION_TRY_AGAIN = 0L
        private const val ACTION_CLOSE = 1L

        fun newInstance(reason: String?, code: String?) = FireTveErrorStepFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_REASON, reason)
                putString(ARG_CODE, code)
            }
        }
    }
}
