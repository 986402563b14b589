/*
 * Leanback presenter that inflates an episode card binding and attaches the EpisodeCardViewModel
 * item to it.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quadafen.playplex.databinding.TvCardEpisodeBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter

class EpisodePresenter : BindingPresenter<EpisodeCardViewModel, TvCardEpisodeBinding>() {

    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardEpisodeBinding =
        TvCardEpisodeBinding.inflate(LayoutInflater.from(parent.context))

    override fun onBind(binding: TvCardEpisodeBinding, item: EpisodeCardViewModel) {
        binding.viewModel = item
    }

    /**
     * Leaves the view model attached to the binding; the next onBind replaces it.
     */
    override fun onUnbind(binding: TvCardEpisodeBinding) {
    }
}
