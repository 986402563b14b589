/*
 * Supplies the step's content from the error it is given. The title is the message, or the default
 * title string when the message is null. The description formats the error code into a string
 * resource. Both getters build new objects on every read.
 */
package com.quadafen.playplex.tv.error

import android.content.res.Resources
import android.databinding.BaseObservable
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel

/**
 * These are the ids that TvExceptionFragment.onAction compares against; changing a value here
 * changes which branch an action runs.
 */
const val TV_EXCEPTION_RETRY_ACTION_ID = 0L
const val TV_EXCEPTION_BACK_ACTION_ID = 1L

/**
 * The error step: its message and code, then retry and back.
 */
class TvExceptionViewModel(
    private val resources: Resources,
    private val errorCode: Int,
    private val message: String?
) : BaseObservable(), GuidedStepViewModel {

    override val guidance: GuidanceStylist.Guidance
        get() = GuidanceStylist.Guidance(
            message ?: resources.getString(R.string.tv_error_title),
            resources.getString(R.string.tv_error_code, errorCode),
            null, null)

    override val guidedActions: List<GuidedAction>
        get() = listOf(
            GuidedAction.Builder().id(TV_EXCEPTION_RETRY_ACTION_ID).title(resources.getString(R.string.tv_error_retry)).build(),
            GuidedAction.Builder().id(TV_EXCEPTION_BACK_ACTION_ID).title(resources.getString(R.string.tv_error_back)).build())
}
