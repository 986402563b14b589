/*
 * Builds the options guided step. The injected view model supplies the guidance text and the
 * actions, and two stylists create bindings for the guidance area and the action rows. The action
 * stylist is wired in injectDependenciesOnCreate with the repository, the navigator and a callback
 * that finishes the hosting activity. Every row view model copies those three values, so accepting
 * closes the screen.
 */
package com.quadafen.playplex.tv.bala.options

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import com.quadafen.bala.navigation.BalaNavigator
import com.quadafen.playplex.R
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.databinding.TvBalaOptionsGuidedStepBinding
import com.quadafen.playplex.databinding.TvBalaOptionsLbGuidedactionsItemBinding
import com.quadafen.playplex.databinding.leanback.BindableActionsStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidanceStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidedStepFragment
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel
import javax.inject.Inject

class TvBalaOptionsFragment : BindableGuidedStepFragment<TvBalaOptionsGuidedStepBinding,
        ViewDataBinding, TvBalaOptionsLbGuidedactionsItemBinding>() {
    @Inject lateinit var balaViewModel: TvBalaOptionsViewModel
    @Inject lateinit var navigator: BalaNavigator
    @Inject lateinit var repository: BalaNotifierOptionsContract.Repository
    override val bindableLayoutId get() = R.layout.tv_bala_options_guided_step
    override val guidedStepViewModel: GuidedStepViewModel get() = balaViewModel

    override val actionStylist: BindableActionsStylist<TvBalaOptionsLbGuidedactionsItemBinding>
        get() {
            // The stylist is created on first access, and the same instance is returned
            // afterwards, so the state that setUp stores is kept.
            if (balaActionStylist == null) {
                balaActionStylist = TvBalaOptionsGuidedActionsStylist()
            }
            return balaActionStylist!!
        }

    private var balaActionStylist: TvBalaOptionsGuidedActionsStylist? = null

    override val guidanceStylist: BindableGuidanceStylist<ViewDataBinding>
        get() {
            // The guidance stylist is likewise created once and reused.
            if (balaGuidanceStylist == null) {
                balaGuidanceStylist = TvBalaOptionsGuidanceStylist()
            }
            return balaGuidanceStylist!!
        }

    private var balaGuidanceStylist: TvBalaOptionsGuidanceStylist? = null

    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) {
        // Fills the three lateinit fields. guidedStepViewModel and the setUp call below read them.
        DaggerDependencies.inject(this)
        // The safe call does nothing if the action stylist has not been created yet. activity!!
        // throws if the fragment is no longer attached when accept runs.
        balaActionStylist?.setUp(repository, navigator, {activity!!.finish()})
    }

    /**
     * The inflated guided-step view gets the same view model that guidedStepViewModel returns.
     */
    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvBalaOptionsGuidedStepBinding {
        return TvBalaOptionsGuidedStepBinding.bind(bindableView).apply {
            viewModel = balaViewModel
        }
    }

    companion object {
        fun getInstance() = TvBalaOptionsFragment()
    }
}
