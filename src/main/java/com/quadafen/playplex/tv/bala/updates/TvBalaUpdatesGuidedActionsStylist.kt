/*
 * Action-row stylist that creates a new TvBalaUpdatesActionViewModel for every bound action. Each
 * one shares the repository, guidance model and accept callback stored by setUp.
 */
package com.quadafen.playplex.tv.bala.updates

import android.support.v17.leanback.widget.GuidedAction
import com.quadafen.playplex.R
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract
import com.quadafen.playplex.databinding.TvBalaUpdatesLbGuidedactionsItemBinding
import com.quadafen.playplex.databinding.leanback.BindableActionsStylist

class TvBalaUpdatesGuidedActionsStylist(layoutId: Int = R.layout.tv_bala_updates_lb_guidedactions_item) :
        BindableActionsStylist<TvBalaUpdatesLbGuidedactionsItemBinding>(layoutId) {

    lateinit var repository: BalaNotifierShowUpdatesContract.Repository
    lateinit var guidanceViewModel: TvBalaUpdatesGuidanceViewModel
    lateinit var acceptCallback: () -> Unit

    /**
     * Must be called before any row is bound; otherwise setViewModel throws when it reads the
     * unset lateinit fields.
     */
    fun setUp(repository: BalaNotifierShowUpdatesContract.Repository, guidanceViewModel: TvBalaUpdatesGuidanceViewModel, acceptCallback: () -> Unit) {
        this.repository = repository
        this.guidanceViewModel = guidanceViewModel
        this.acceptCallback = acceptCallback
    }

    override
    fun setViewModel(binding: TvBalaUpdatesLbGuidedactionsItemBinding, action: GuidedAction?) {
        // The action's id decides what the row does when clicked; a null action throws here.
        binding.viewModel = TvBalaUpdatesActionViewModel(action!!.id, repository, guidanceViewModel, acceptCallback)
    }
}
