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

    private val introductionViewModel by lazy { AlexaIntroductionViewModel(resources) }

    override val bindableLayoutId get() = R.layout.tv_alexa_introduction_fragment
    override val guidedStepViewModel: GuidedStepViewModel get() = introductionViewModel

    override val actionStylist: BindableActionsStylist<TvAlexaIntroductionGuidanceActionItemBinding> =
        object : BindableActionsStylist<TvAlexaIntroductionGuidanceActionItemBinding>(R.layout.tv_alexa_introduction_guidance_action_item) {
            override fun setViewModel(binding: TvAlexaIntroductionGuidanceActionItemBinding, action: GuidedAction?) {
                binding.viewModel = AlexaIntroductionActionItemViewModel(action!!.id, action.title, ::onAction)
            }
        }

    override val guidanceStylist: BindableGuidanceStylist<ViewDataBinding> =
        BindableGuidanceStylist(R.layout.tv_alexa_introduction_guidance)

    override fun injectDependenciesOnCreate(savedInstanceState: Bundle?) = Unit

    override fun getBindingOnViewCreated(bindableView: View, savedInstanceState: Bundle?): TvAlexaIntroductionFragmentBinding =
        TvAlexaIntroductionFragmentBinding.bind(bindableView).apply {
            viewModel = introductionViewModel
        }

    private fun onAction(actionId: Long) {
        val activity = activity ?: return
        when (actionId) {
            ALEXA_INTRODUCTION_TUTORIAL_ACTION_ID -> activity.startActivity(createAlexaTutorial(activity))
            ALEXA_INTRODUCTION_DONE_ACTION_ID -> activity.finish()
        }
    }
}
