/*
 * Drives the TVE screen's lifecycle. onCreate tells the bento controller whether the flow was
 * entered from settings or from the video flow. It then subscribes a navigator-built UI event
 * listener to the authentication service and registers the broadcast receiver for TVE event
 * broadcasts. onDestroy removes both subscriptions, so the two calls must pair up within one
 * activity lifetime. Back presses go to the navigator.
 */
package com.quadafen.playplex.tve.views

import android.app.Activity
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import com.quadafen.playplex.databinding.ObservableViewModel
import com.quadafen.playplex.reporting.bento.BentoController
import com.quadafen.playplex.settings.SettingsActivity
import com.quadafen.playplex.tve.TveBroadcastReceiver
import com.quadafen.playplex.tve.TveNavigator
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.utils.lifecycle.LifecycleObserver
import com.quadafen.playplex.utils.lifecycle.lifecycleObserver

class TveActivityViewModel(private val activity: Activity,
                           private val bentoController: BentoController,
                           private val tveNavigator: TveNavigator,
                           private val tveService: ITveAuthenticationService,
                           private val tveBroadcastReceiver: TveBroadcastReceiver,
                           private val localBroadcastManager: LocalBroadcastManager)
    : ObservableViewModel(), LifecycleObserver by lifecycleObserver() {

    /**
     * Built once per view model so that the instance registered in onCreate is the same one
     * removed in onDestroy; a new listener created at unregister time would not match.
     */
    private val tveUIEventListener = tveNavigator.createUIEventListener()

    public override fun onCreate() {
        configBento()
        registerTveServiceListeners()
        registerTveReceiver()
    }

    private fun configBento() {
        if (calledFromSettings(activity)) bentoController.setTveOriginSettings() else bentoController.setTveOriginVideoFlow()
    }

    private fun calledFromSettings(activity: Activity): Boolean {
        // callingActivity is set only when the activity was started for a result; with no caller
        // the name cannot match, so the video-flow origin is chosen.
        val referrerName = activity.callingActivity?.className.orEmpty()
        return referrerName == SettingsActivity::class.java.name
    }

    private fun registerTveServiceListeners() {
        tveService.registerUIEventListener(tveUIEventListener)
    }

    private fun registerTveReceiver() {
        // Only local broadcasts carrying exactly this action reach the receiver.
        localBroadcastManager.registerReceiver(
                tveBroadcastReceiver,
                IntentFilter("com.quadafen.tveauthcomponent.TVE_EVENT"))
    }

    public override fun onDestroy() {
        unregisterTveServiceListeners()
        unregisterTveReceiver()
    }

    private fun unregisterTveServiceListeners() {
        tveService.unregisterUIEventListener(tveUIEventListener)
    }

    private fun unregisterTveReceiver() {
        localBroadcastManager.unregisterReceiver(tveBroadcastReceiver)
    }

    fun onBackPressed() {
        tveNavigator.navigateBack()
    }
}
