/*
 * Inflates the featured card layout and puts the FeaturedCardViewModel onto its binding. Unbinding
 * leaves the binding untouched, so the previous view model stays set until the next bind.
 */
package com.quadafen.playplex.tv.home.featured

import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvCardFeaturedBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter

class FeaturedCardPresenter : BindingPresenter<FeaturedCardViewModel, TvCardFeaturedBinding>() {
    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardFeaturedBinding {
        return TvCardFeaturedBinding.inflate(LayoutInflater.from(parent.context))
    }

    override fun onBind(binding: TvCardFeaturedBinding, item: FeaturedCardViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvCardFeaturedBinding) {
    }
}
