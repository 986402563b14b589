/*
 * Two presenters inflate their data-binding layouts from the parent's context and, on bind, set
 * the item as the binding's viewModel. Unbinding does nothing, so the old view model stays on the
 * binding until the next bind replaces it.
 */
package com.quadafen.playplex.tv.seriesdetails

import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvCardClipBinding
import com.quadafen.playplex.databinding.TvSeasonTabBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter

/**
 * Binds the season tabs of the series details.
 */
class SeasonTabPresenter : BindingPresenter<SeasonTabViewModel, TvSeasonTabBinding>() {

    override fun onCreateViewDataBinding(parent: ViewGroup): TvSeasonTabBinding =
        TvSeasonTabBinding.inflate(LayoutInflater.from(parent.context))

    override fun onBind(binding: TvSeasonTabBinding, item: SeasonTabViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvSeasonTabBinding) {
    }
}

/**
 * Binds the clip cards of the series details.
 */
class ClipPresenter : BindingPresenter<ClipCardViewModel, TvCardClipBinding>() {

    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardClipBinding =
        TvCardClipBinding.inflate(LayoutInflater.from(parent.context))

    override fun onBind(binding: TvCardClipBinding, item: ClipCardViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvCardClipBinding) {
    }
}
