/*
 * Keeps Alexa in step with TV provider sign-in: once initialize is called, each signed-in status
 * emission enables or disables Alexa on the shared manager, and any other status is ignored.
 */
package com.quadafen.playplex.tv.firetv.alexa

import com.quadafen.playplex.tve.interfaces.TveSignInStatus
import com.quadafen.playplex.tve.interfaces.TveStatus
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlexaAuthListener @Inject constructor(
    private val tveStatus: TveStatus,
    private val alexaManager: AlexaManager) {

    fun initialize() {
        subscribeToTVE()
    }

    private fun subscribeToTVE() {
        // The returned Disposable is not kept, so each call to initialize adds another
        // subscription.
        tveStatus.signedIn.subscribeBy(onNext = {
            when (it) {
                TveSignInStatus.SIGNED_OUT -> alexaManager.disableAlexa()
                TveSignInStatus.SIGNED_IN -> alexaManager.enableAlexa()
                else -> { }
            }
        })
    }


}
