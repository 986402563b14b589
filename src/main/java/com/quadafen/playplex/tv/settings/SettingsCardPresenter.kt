/*
 * Each card binding is inflated without a parent and is given its SettingsCardViewModel on bind.
 * Unbinding does nothing, so the binding keeps its last view model until the next onBind replaces
 * it.
 */
package com.quadafen.playplex.tv.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvCardSettingsBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter

/**
 * Binds the cards of the settings grid.
 */
class SettingsCardPresenter : BindingPresenter<SettingsCardViewModel, TvCardSettingsBinding>() {

    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardSettingsBinding =
        TvCardSettingsBinding.inflate(LayoutInflater.from(parent.context))

    override fun onBind(binding: TvCardSettingsBinding, item: SettingsCardViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvCardSettingsBinding) {
    }
}
