/*
 * Binds a card to its view model and ties the episode fetch to the card's lifetime: binding starts
 * the fetch, and unbinding cancels it.
 */
package com.quadafen.playplex.tv.home.resumewatching

import android.view.ViewGroup

import com.quadafen.playplex.databinding.TvCardResumeWatchingBinding
import com.quadafen.playplex.databinding.leanback.BindingPresenter
import com.quadafen.playplex.utils.layoutInflater

class ResumeWatchingCardPresenter :
  BindingPresenter<ResumeWatchingCardViewModel, TvCardResumeWatchingBinding>() {
  override fun onCreateViewDataBinding(parent: ViewGroup): TvCardResumeWatchingBinding {
    return TvCardResumeWatchingBinding.inflate(parent.layoutInflater)
  }

  override fun onBind(binding: TvCardResumeWatchingBinding, item: ResumeWatchingCardViewModel) {
    binding.viewModel = item
    item.fetchData()
  }

  override fun onUnbind(binding: TvCardResumeWatchingBinding) {
    // A binding that never had a view model set has nothing to cancel.
    binding.viewModel?.cancelFetchData()
  }
}
