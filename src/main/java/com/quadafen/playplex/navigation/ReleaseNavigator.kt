/*
 * Navigator variant that keeps all shared navigation but makes opening dev settings a no-op, so
 * showDevSettings calls are silently ignored.
 */
package com.quadafen.playplex.navigation

import android.support.v4.app.FragmentActivity
import com.quadafen.playplex.gdpr.evidon.EvidonScreens
import com.quadafen.playplex.splash.deeplinks.ErrorHandler
import com.quadafen.playplex.utils.intent.IntentFactory

class ReleaseNavigator(
	activity: FragmentActivity,
	intentFactory: IntentFactory,
	evidonScreens: EvidonScreens,
	splashErrorHandler: ErrorHandler
) : Navigator(activity, intentFactory, evidonScreens, splashErrorHandler) {

	override fun showDevSettings() {
		//Nothing should happen in release
	}

}
