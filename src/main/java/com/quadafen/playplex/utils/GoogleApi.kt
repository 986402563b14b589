/*
 * Checks Google Play services through GoogleApiAvailabilityWrapper, where only
 * ConnectionResult.SUCCESS counts as available. checkGooglePlayServicesAvailability reads the
 * status once from the activity. If that status is a failure, it builds the platform error dialog
 * for that status code with the companion requestCode and shows it.
 */
package com.quadafen.playplex.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.dagger.module.HardwareConfig

import javax.inject.Inject

class GoogleApi @Inject constructor(
	private val googleApiAvailability: GoogleApiAvailabilityWrapper,
	private val featuresConfig: FeaturesConfig,
	private val hardwareConfig: HardwareConfig
) {

	fun isGooglePlayServicesAvailable(context: Context): Boolean = getGooglePlayServiceStatus(context) == ConnectionResult.SUCCESS

	private fun getGooglePlayServiceStatus(context: Context) = googleApiAvailability.isGooglePlayServicesAvailable(context)

	fun getErrorDialog(activity: Activity, errorCode: Int): Dialog? = googleApiAvailability.getErrorDialog(activity, errorCode,
		requestCode)

	fun checkGooglePlayServicesAvailability(activity: Activity) {
		val googlePlayServiceStatus = getGooglePlayServiceStatus(activity)
		// A failure is only surfaced when casting is enabled and the device isn't an Amazon
		// device; otherwise nothing is shown. A null dialog is skipped.
		if (googlePlayServiceStatus != ConnectionResult.SUCCESS && featuresConfig.isCastEnabled && !hardwareConfig.isRunningOnAmazonDevice) {
			val errorDialog = getErrorDialog(activity, googlePlayServiceStatus)
			errorDialog?.show()
		}
	}

	companion object {
		val requestCode = 0
	}

}
