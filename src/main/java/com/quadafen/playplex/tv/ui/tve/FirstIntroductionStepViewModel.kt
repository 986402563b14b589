/*
 * Rebuilds the intro step's title, description and actions each time the superclass reports the
 * sign-in state through onSignedOut or onSignedIn. Title and description are assigned before
 * actions because setting actions fires onStepChanged. The fragment's refresh then reads all three
 * at once, so the reverse order would show the old texts.
 */
package com.quadafen.playplex.tv.ui.tve

import android.content.Context

import com.quadafen.playplex.R
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.tve.interfaces.SignedIn
import com.quadafen.playplex.tve.interfaces.TveFlow
import com.quadafen.playplex.tve.interfaces.TveProviderStatus

/**
 * The first step: signed out, it offers to sign in; signed in, it names the provider and offers
 * to sign out.
 */
class FirstIntroductionStepViewModel(
    context: Context,
    tveFlow: TveFlow,
    private val exceptionHandler: ExceptionHandler,
    providerStatus: TveProviderStatus
) : GuidedTveStepViewModel(context, tveFlow, providerStatus) {

    override fun onSignedOut() {
        super.onSignedOut()
        title = applicationContext.getString(R.string.tv_tve_intro_title)
        description = applicationContext.getString(R.string.tv_tve_intro_description)
        // The base fragment only forwards a click on ACTION_LOGIN to the view model.
        // FirstStepIntroductionFragment then opens the activation step in addition.
        actions = listOf(
            newGuidedActionBuilder().id(ACTION_LOGIN).title(R.string.tv_tve_sign_in).build(),
            createFinishActivityAction(R.string.tv_tve_cancel))
    }

    override fun onSignedIn(signedIn: SignedIn) {
        super.onSignedIn(signedIn)
        title = applicationContext.getString(R.string.tv_tve_signed_in_title)
        description = applicationContext.getString(R.string.tv_tve_signed_in_description)
        actions = listOf(
            createTveSignOutActionWithCloseParent(),
            createFinishActivitySuccessAction(R.string.tv_tve_done))
    }
}
