/*
 * onCreate injects first, because subclass stepViewModel getters read lateinit fields. It then
 * registers refresh as the model's change hook before super.onCreate builds guidance and actions
 * from that model. Each later change to the model's actions calls refresh, which rewrites the
 * guidance texts and replaces the action list. Resume and pause are forwarded to the model, with
 * pause sent before the superclass call.
 */
package com.quadafen.playplex.tv.ui.tve

import android.os.Bundle
import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v17.leanback.widget.GuidanceStylist
import android.support.v17.leanback.widget.GuidedAction

import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.tve.interfaces.TveFlow
import com.quadafen.playplex.tve.interfaces.TveProviderStatus
import com.quadafen.playplex.ui.GuidedStepActionColors

import javax.inject.Inject

/**
 * A step of the guided sign-in. Its guidance and actions come from the step's view model and
 * follow it as the sign-in state changes.
 */
open class TveFlowGuidedStepFragment : GuidedStepSupportFragment() {

    @Inject
    lateinit var colors: GuidedStepActionColors
    @Inject
    lateinit var tveFlow: TveFlow
    @Inject
    lateinit var tveNavigator: TveNavigator
    @Inject
    lateinit var providerStatus: TveProviderStatus
    @Inject
    lateinit var playPlexBuildConfig: PlayPlexBuildConfig

    /**
     * Null in this class, so the calls below do nothing, the guidance falls back to the
     * superclass's and no actions are added. Subclasses override it with their injected model.
     */
    protected open val stepViewModel: GuidedTveStepViewModel? = null

    protected open fun injectDependencies() {
        DaggerDependencies.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        stepViewModel?.onStepChanged = ::refresh
        super.onCreate(savedInstanceState)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance =
        stepViewModel?.let { GuidanceStylist.Guidance(it.title.toString(), it.description.toString(), "", null) }
            ?: super.onCreateGuidance(savedInstanceState)

    override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
        stepViewModel?.let { actions.addAll(it.actions) }
    }

    override fun onGuidedActionClicked(action: GuidedAction) {
        stepViewModel?.onClicked(action.id, view)
    }

    override fun onResume() {
        super.onResume()
        stepViewModel?.resume()
    }

    override fun onPause() {
        stepViewModel?.paused()
        super.onPause()
    }

    private fun refresh() {
        val viewModel = stepViewModel ?: return
        // The ?. skips a guidance view that does not exist yet, for example when the model changes
        // before the view is created.
        guidanceStylist.titleView?.text = viewModel.title
        guidanceStylist.descriptionView?.text = viewModel.description
        // Assigning the leanback actions property replaces the whole shown list with the model's
        // current one.
        actions = viewModel.actions
    }
}
