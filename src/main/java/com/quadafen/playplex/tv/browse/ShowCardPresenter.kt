/*
 * Inflates one show card binding per grid cell and sets its ShowCardViewModel on bind. Unbind
 * leaves the old view model on the binding until the next bind replaces it.
 */
package com.quadafen.playplex.tv.browse

import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvCardShowBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter

/**
 * Binds show cards of the Browse grid.
 */
class ShowCardPresenter : BindingPresenter<ShowCardViewModel, TvCardShowBinding>() {

    /**
     * Inflated with no parent, so the card's layout params come from the grid, not the layout
     * root.
     */
    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardShowBinding =
        TvCardShowBinding.inflate(LayoutInflater.from(parent.context))

    override fun onBind(binding: TvCardShowBinding, item: ShowCardViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvCardShowBinding) {
    }
}
