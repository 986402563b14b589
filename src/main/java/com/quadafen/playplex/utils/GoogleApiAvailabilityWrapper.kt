/*
 * Delegates to the GoogleApiAvailability singleton, fetched once at construction, so callers
 * depend on an injectable class rather than the static instance.
 */
package com.quadafen.playplex.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context

import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject

class GoogleApiAvailabilityWrapper @Inject constructor() {
	private val googleApiAvailability = GoogleApiAvailability.getInstance()

	fun isGooglePlayServicesAvailable(context: Context): Int = googleApiAvailability.isGooglePlayServicesAvailable(context)

	fun getErrorDialog(activity: Activity, errorCode: Int, requestCode: Int): Dialog? = googleApiAvailability.getErrorDialog(activity, errorCode, requestCode)
}
