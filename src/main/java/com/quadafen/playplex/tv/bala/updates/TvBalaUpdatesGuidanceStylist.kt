/*
 * Guidance-panel stylist that builds its view model from the repository's sections and hands that
 * model to each guidance binding.
 */
package com.quadafen.playplex.tv.bala.updates

import com.quadafen.playplex.R
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract
import com.quadafen.playplex.databinding.TvBalaUpdatesLbGuidanceBinding
import com.quadafen.playplex.databinding.leanback.BindableGuidanceStylist

class TvBalaUpdatesGuidanceStylist(layoutId: Int = R.layout.tv_bala_updates_lb_guidance) :
        BindableGuidanceStylist<TvBalaUpdatesLbGuidanceBinding>(layoutId) {

    lateinit var viewModel: TvBalaUpdatesGuidanceViewModel

    lateinit var repository: BalaNotifierShowUpdatesContract.Repository

    /**
     * Must run before setViewModel or any read of viewModel, since both lateinit fields stay unset
     * until then.
     */
    fun setUp(repository: BalaNotifierShowUpdatesContract.Repository) {
        this.repository = repository
        val sections = repository.getSections()
        viewModel = TvBalaUpdatesGuidanceViewModel(sections)
    }

    override
    fun setViewModel(binding: TvBalaUpdatesLbGuidanceBinding) {
        binding.viewModel = viewModel
    }
}
