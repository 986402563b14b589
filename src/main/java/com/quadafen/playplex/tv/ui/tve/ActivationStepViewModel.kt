package com.quadafen.playplex.tv.ui.tve

import android.content.Context
import android.view.View

import com.quadafen.playplex.R
import com.quadafen.playplex.tve.interfaces.SignedIn
import com.quadafen.playplex.tve.interfaces.TveFlow
import com.quadafen.playplex.tve.interfaces.TveProviderStatus

/**
 * The activation step: the provider's form shows the code to enter on another device; a new code
 * can be asked for. Once signed in, the success step follows.
 */
class ActivationStepViewModel(
    context: Context,
    private val tveNavigator: TveNavigator,
    tveFlow: TveFlow,
    providerStatus: TveProviderStatus
) : GuidedTveStepViewModel(context, tveFlow, providerStatus) {

    init {
        title = applicationContext.getString(R.string.tv_tve_activation_title)
        description = applicationContext.getString(R.string.tv_tve_activation_description)
        actions = listOf(
            newGuidedActionBuilder().id(ACTION_GET_NEW_CODE).title(R.string.tv_tve_new_code).build(),
            createFinishActivityAction(R.string.tv_tve_cancel))
    }

    override fun onSignedIn(signedIn: SignedIn) {
        super.onSignedIn(signedIn)
        tveNavigator.showSuccessStep()
    }

    override fun onClicked(id: Long?, view: View?) {
        if (id == ACTION_GET_NEW_CODE) tveFlow.signInViaCodeScreen()
        else super.onClicked(id, view)
    }
}
