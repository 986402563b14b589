/*
 * Binds each StreamViewModel to a stream card layout for a Leanback row. Each card gets its view
 * model on bind and has it cleared on unbind, so a recycled card does not keep showing an old
 * stream.
 */
package com.quadafen.playplex.tv.live

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quadafen.playplex.databinding.TvCardStreamBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter

class StreamPresenter : BindingPresenter<StreamViewModel, TvCardStreamBinding>() {

    override fun onCreateViewDataBinding(parent: ViewGroup): TvCardStreamBinding =
            TvCardStreamBinding.inflate(
                    LayoutInflater.from(parent.context))

    override fun onBind(binding: TvCardStreamBinding,
                        item: StreamViewModel) {
        binding.viewModel = item
    }

    override fun onUnbind(binding: TvCardStreamBinding) {
        binding.viewModel = null
    }
}
