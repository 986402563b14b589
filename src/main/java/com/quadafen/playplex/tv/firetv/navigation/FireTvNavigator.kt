/*
 * Fire TV navigation adds to the shared TV navigator. It starts the TV-provider sign-in activity
 * for a result, and it opens the Alexa introduction in two ways: once, based on a stored
 * preference, or from settings.
 */
package com.quadafen.playplex.tv.firetv.navigation

import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.tv.error.TvLastActivityTracker
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences
import com.quadafen.playplex.tv.firetv.tve.createFireTve
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity
import com.quadafen.playplex.tv.navigation.TvNavigator
import com.quadafen.playplex.utils.intent.IntentFactory

class FireTvNavigator(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
    tvLastActivityTracker: TvLastActivityTracker,
    // FireOs variant specific:
    private val alexaPreferences: AlexaPreferences
) : TvNavigator(activity, intentFactory, tvLastActivityTracker), AlexaNavigator {

    override fun showTveFlow() {
        // The request code is the one that the host activity's onActivityResult sees when the TVE
        // flow returns.
        activity.startActivityForResult(intentFactory.createFireTve(activity), REQUEST_CODE_TVE_FLOW)
    }

    override fun showAlexaIntroductionActivityOnce() {
        // The launch is skipped once the stored flag says the introduction was seen. This method
        // reads that flag but never sets it.
        if (!alexaPreferences.hasUserSeenIntroduction) {
            activity.startActivity(Intent(activity, AlexaIntroductionActivity::class.java))
        }
    }

    override fun showAlexaIntroductionActivityFromSettings() {
        // The fromSettings extra marks this launch as coming from settings. This path ignores the
        // seen flag, so it always opens the screen.
        activity
            .startActivity(
                Intent(activity, AlexaIntroductionActivity::class.java)
                    .apply { putExtra("fromSettings", true) }
            )
    }
}
