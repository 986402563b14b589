/*
 * The injected ActivationStepViewModel is exposed as stepViewModel, so the base fragment draws
 * this step from it and refreshes it when the model changes.
 */
package com.quadafen.playplex.tv.ui.tve

import com.quadafen.playplex.dagger.DaggerDependencies

import javax.inject.Inject

class ActivationStepFragment : TveFlowGuidedStepFragment() {

    @Inject
    lateinit var activationStepViewModel: ActivationStepViewModel

    override val stepViewModel: GuidedTveStepViewModel?
        get() = activationStepViewModel

    override fun injectDependencies() {
        DaggerDependencies.inject(this)
    }
}
