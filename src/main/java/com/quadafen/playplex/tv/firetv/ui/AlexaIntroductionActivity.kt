/*
 * Shows the voice-control introduction as a single guided step and records that the user has now
 * seen it.
 */
package com.quadafen.playplex.tv.firetv.ui

import android.os.Bundle
import android.support.v17.leanback.app.GuidedStepSupportFragment
import android.support.v4.app.FragmentActivity

import com.quadafen.playplex.dagger.DaggerDependencies
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences

import javax.inject.Inject

/**
 * Introduces voice control: shown once on Fire TV, and from the settings on request.
 */
class AlexaIntroductionActivity : FragmentActivity() {

    @Inject
    lateinit var alexaPreferences: AlexaPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerDependencies.inject(this)
        super.onCreate(savedInstanceState)
        // The flag is set on every create, before the user does anything. Merely opening the
        // screen therefore counts as seen, both from the one-time path and from settings.
        alexaPreferences.hasUserSeenIntroduction = true
        // On recreation the fragment manager restores the root step, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, AlexaIntroductionFragment(), android.R.id.content)
        }
    }
}
