/*
 * Creates the binding for each guided action row and attaches a new TvBalaOptionsActionsViewModel
 * built from that row's action id. The repository, navigator and accept callback are not
 * constructor arguments. setUp stores them instead and must run before any row is bound, or
 * setViewModel throws on the uninitialised lateinit fields.
 */
package com.quadafen.playplex.tv.bala.options

import android.support.annotation.LayoutRes
import android.support.v17.leanback.widget.GuidedAction
import com.quadafen.bala.navigation.BalaNavigator
import com.quadafen.playplex.R
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract
import com.quadafen.playplex.databinding.TvBalaOptionsLbGuidedactionsItemBinding
import com.quadafen.playplex.databinding.leanback.BindableActionsStylist

class TvBalaOptionsGuidedActionsStylist(
        @LayoutRes layoutRes: Int = R.layout.tv_bala_options_lb_guidedactions_item)
    : BindableActionsStylist<TvBalaOptionsLbGuidedactionsItemBinding>(layoutRes) {

    lateinit var repository: BalaNotifierOptionsContract.Repository
    lateinit var navigator: BalaNavigator
    lateinit var acceptCallback: () -> Unit

    fun setUp(repository: BalaNotifierOptionsContract.Repository, navigator: BalaNavigator, acceptCallback: () -> Unit) {
        this.repository = repository
        this.navigator = navigator
        this.acceptCallback = acceptCallback
    }

    override fun setViewModel(binding: TvBalaOptionsLbGuidedactionsItemBinding, action: GuidedAction?) {
        // action!! throws for a null action. Each call creates its own view model, so rows never
        // share focus state.
        binding.viewModel = TvBalaOptionsActionsViewModel(action!!.id, repository, navigator, acceptCallback)
    }
}
