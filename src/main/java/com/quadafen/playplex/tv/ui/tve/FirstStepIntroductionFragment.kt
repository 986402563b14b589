/*
 * Hosts the intro step, drawn from the injected FirstIntroductionStepViewModel. Clicks reach the
 * view model first through the base fragment, and only the login action also pushes the activation
 * step through the navigator.
 */
package com.quadafen.playplex.tv.ui.tve

import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.dagger.DaggerDependencies

import javax.inject.Inject

class FirstStepIntroductionFragment : TveFlowGuidedStepFragment() {

    @Inject
    lateinit var firstIntroductionsViewMode: FirstIntroductionStepViewModel

    override val stepViewModel: GuidedTveStepViewModel?
        get() = firstIntroductionsViewMode

    override fun injectDependencies() {
        DaggerDependencies.inject(this)
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        super.onGuidedActionClicked(action)
        if (action.id == TveStepViewModel.ACTION_LOGIN) tveNavigator.showActivationStep()
    }
}
