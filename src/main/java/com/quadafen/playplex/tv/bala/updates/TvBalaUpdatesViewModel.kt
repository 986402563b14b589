/*
 * Supplies a leanback guided step with a header and footer text and five actions, each built from
 * a constant id and a string resource. Both properties are getters, so every read builds new
 * Guidance and GuidedAction objects. The list order is four documents followed by accept.
 */
package com.quadafen.playplex.tv.bala.updates

import android.content.Context
import android.databinding.BaseObservable
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel

/**
 * The review step of the legal updates: one action per updated document, then accept.
 */
class TvBalaUpdatesViewModel(private val context: Context) : BaseObservable(), GuidedStepViewModel {

    override val guidance: GuidanceStylist.Guidance
        get() = GuidanceStylist.Guidance(
            context.getString(R.string.bala_title_header),
            context.getString(R.string.bala_title_footer),
            null, null)

    override val guidedActions: List<GuidedAction>
        get() = listOf(
            action(BALA_UPDATES_PRIVACY_ACTION_ID, R.string.tv_bala_updates_privacy),
            action(BALA_UPDATES_EULA_ACTION_ID, R.string.tv_bala_updates_eula),
            action(BALA_UPDATES_CHANGES_ACTION_ID, R.string.tv_bala_updates_changes),
            action(BALA_UPDATES_FAQ_ACTION_ID, R.string.tv_bala_updates_faq),
            action(BALA_UPDATES_ACCEPT_ACTION_ID, R.string.bala_accept))

    /**
     * The id is what a click reports back, so it is the only way a handler tells the rows apart.
     */
    private fun action(id: Long, title: Int): GuidedAction =
        GuidedAction.Builder(context).id(id).title(context.getString(title)).build()
}
