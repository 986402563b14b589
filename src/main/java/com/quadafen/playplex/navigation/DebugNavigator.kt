/*
 * Navigator variant whose only addition is opening the dev settings screen, built by
 * DevActivityBuilder from the activity and intent factory.
 */
package com.quadafen.playplex.navigation

import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.gdpr.evidon.EvidonScreens
import com.quadafen.playplex.settings.dev.DevActivityBuilder
import com.quadafen.playplex.splash.deeplinks.ErrorHandler
import com.quadafen.playplex.utils.intent.IntentFactory

class DebugNavigator(
	activity: FragmentActivity,
	private val intentFactory: IntentFactory,
	evidonScreens: EvidonScreens,
	splashErrorHandler: ErrorHandler
) : Navigator(activity, intentFactory, evidonScreens, splashErrorHandler) {

	override fun showDevSettings() {
		activity.startActivity(DevActivityBuilder(activity, intentFactory).build())
	}

}
