/*
 * Guided step for the voice-control introduction, built on a base class driven by data binding.
 * The view model supplies the title, the description and the two actions. The layout is bound to
 * that view model when the view is created. Both stylists are created on first read, and every
 * action click, whether it comes from leanback or from an item's own view model, ends up in
 * onAction.
 */
package com.quadafen.playplex.tv.firetv.ui

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v17.leanback.widget.GuidedAction
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.databinding.TvAlexaIntroductionFragmentBinding
import com.quadafen.playplex.databinding.TvAlexaIntroductionGuidanceActionItemBinding
import com.quadafen.playplex.databinding.leanback.BindableActionsStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidanceStylist
import com.quadafen.playplex.databinding.leanback.BindableGuidedStepFragment
import com.quadafen.playplex.databinding.leanback.GuidedStepViewModel

class AlexaIntroductionFragment : BindableGuidedStepFragment<TvAlexaIntroductionFragmentBinding,
        ViewDataBinding, TvAlexaIntroductionGuidanceActionItemBinding>() {

    /**
     * Resources are only reachable once the fragment is attached, so the view model is built on
     * its first read rather than at construction.
     */
    private val introductionViewModel by lazy { AlexaIntroductionViewModel(resources) }

    override val bindableLayoutId get() = R.layout.tv_alexa_introduction_fragment
    override val guidedStepViewModel: GuidedStepViewModel get() = introductionViewModel

    // The stylists are read while the base class is being built, before initializers run, so
    // they are made on first read.
    private lateinit var introductionActionStylist: BindableActionsStylist<TvAlexaIntroductionGuidanceActionItemBinding>
    private lateinit var introductionGuidanceStylist: BindableGuidanceStylist<ViewDataBinding>

    override val actionStylist: BindableActionsStylist<TvAlexaIntroductionGuidanceActionItemBinding>
        get() {
            // A null action would throw at action!!, so the base class must always pass one when
            // it binds an item.
            if (!::introductionActionStylist.isInitialized) {
                introductionActionStylist = object : BindableActionsStylist<TvAlexaIntroductionGuidanceActionItemBinding>(R.layout.tv_alexa_introduction_guidance_action_item) {
                    override fun setViewModel(binding: TvAlexaIntroductionGuidanceActionItemBinding, action: GuidedAction?) {
                        // Each bind creates a fresh item view model, so its focus starts false.
                        // Its click callback is onAction with this action's id.
                        binding.viewModel = AlexaIntroductionActionItemViewModel(action!!.id, action.title, ::onAction)
                    }
                }
            }
            return introductionActionStylist
        }

    override val guidanceStylist: BindableGuidanceStylist<ViewDataBinding>
        get() {
            if (!::introductionGuidanceStylist.isInitialized) {
                introductionGuidanceStylist = BindableGuidanceStylist(R.layout.tv_alexa_introduction_guidance)
            }
            return introductionGuidanceStylist
        }

    /**
     * Nothing is injected, because the only dependency is the view model built from resources.
     */
    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) = Unit

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvAlexaIntroductionFragmentBinding =
        TvAlexaIntroductionFragmentBinding.bind(bindableView).apply {
            viewModel = introductionViewModel
        }

    /**
     * Clicks that leanback reports go through the same onAction as clicks from the item view
     * models, so both paths behave the same.
     */
    override fun onGuidedActionClicked(action: GuidedAction) = onAction(action.id)

    /**
     * The tutorial id opens the examples on top and keeps this screen underneath. The done id
     * finishes the activity. Any other id does nothing, and so does any id while the fragment is
     * detached.
     */
    private fun onAction(actionId: Long) {
        val activity = activity ?: return
        when (actionId) {
            ALEXA_INTRODUCTION_TUTORIAL_ACTION_ID -> activity.startActivity(createAlexaTutorial(activity))
            ALEXA_INTRODUCTION_DONE_ACTION_ID -> activity.finish()
        }
    }
}
