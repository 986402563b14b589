/*
 * Routes screen requests from one FragmentActivity to other screens. Most methods build an Intent,
 * either through IntentFactory helpers or directly, and start it on that activity. GDPR and
 * error-screen work is handed to EvidonScreens and ErrorHandler. Screens started for a result use
 * request codes that the predicate methods let the caller recognise when results come back.
 * Subclasses decide only what showDevSettings does.
 */
package com.quadafen.playplex.navigation

import android.content.Intent
import android.net.Uri
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import com.quadafen.bala.navigation.BalaNavigator
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity
import com.quadafen.playplex.details.DetailsMode
import com.quadafen.playplex.details.SeriesDetailsActivity
import com.quadafen.playplex.details.createSeriesDetail
import com.quadafen.playplex.gdpr.evidon.EvidonScreens
import com.quadafen.playplex.main.MainActivity
import com.quadafen.playplex.main.allshows.createAllShows
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.search.createSearch
import com.quadafen.playplex.navigation.metadata.Metadata
import com.quadafen.playplex.settings.SettingsActivity
import com.quadafen.playplex.splash.deeplinks.ErrorHandler
import com.quadafen.playplex.tve.views.TveActivity
import com.quadafen.playplex.utils.intent.IntentFactory
import com.quadafen.playplex.utils.log.Log
import java.net.URI

abstract class Navigator(
	protected val activity: FragmentActivity,
	private val intentFactory: IntentFactory,
	private val evidonScreens: EvidonScreens,
	private val errorHandler: ErrorHandler
) : BalaNavigator {

	companion object {
		private val ACTIVITY_EPG_REQUEST_CODE = 1112
		private val ACTIVITY_SETTINGS_REQUEST_CODE = 1114
	}

	/**
	 * Returns true only when an error was present, after removing its screen. Returning false
	 * leaves the error handler untouched.
	 */
	fun isErrorHandled(): Boolean {
		if (errorHandler.isErrorPresent()) {
			removeErrorScreen()
			return true
		}
		return false
	}

	fun showAllShows() {
		// Any exception from building or starting the all-shows intent is logged and swallowed,
		// whereas in showSearch it propagates to the caller.
		try {
			activity.startActivity(createAllShows(intentFactory, activity))
		} catch (adbException: Exception) {
			Log.e("could not start all shows", adbException)
		}
	}

	fun showSearch() {
		activity.startActivity(createSearch(intentFactory, activity))
	}

	abstract fun showDevSettings()

	fun showShortContent(coreModel: CoreModel) {
		showDetails(coreModel, DetailsMode.SHORT_CONTENT)
	}

	fun showLongContent(coreModel: CoreModel) {
		showDetails(coreModel, DetailsMode.LONG_CONTENT)
	}

	/**
	 * A call with only a CoreModel resolves to the one-argument overload above, because Kotlin
	 * prefers the candidate that needs no default value.
	 */
	fun showLongContent(coreModel: CoreModel, metadata:Metadata? = null) {
		showDetails(coreModel, DetailsMode.LONG_CONTENT, metadata)
	}

	fun showGdpr() {
		evidonScreens.showManagePreferences()
	}

	fun showDetails(coreModel: CoreModel, detailsMode: DetailsMode, metadata: Metadata? = null) {
		val intent = intentFactory.createSeriesDetail(activity, coreModel, detailsMode, metadata)
		// When already on the details screen, the new intent is delivered in place instead of
		// stacking another details activity.
		if (activity is SeriesDetailsActivity) {
			(activity as SeriesDetailsActivity).onIntentUpdate(intent)
		} else {
			activity.startActivity(intent)
		}
	}

	fun showLearnMoreActivity(uri: URI) {
		// Converts java.net.URI to an Android Uri through its string form, so whatever handles
		// ACTION_VIEW can open it.
		activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
	}

	fun showSettings() {
		// The result returns with ACTIVITY_SETTINGS_REQUEST_CODE, which isSettingsRequestCode and
		// shouldHandleHomeEntered both match.
		activity.startActivityForResult(Intent(activity, SettingsActivity::class.java), ACTIVITY_SETTINGS_REQUEST_CODE)
	}

	fun removeErrorScreen() {
		errorHandler.removeErrorScreen()
	}

	fun showTveFlow() {
		val intent = Intent(activity, TveActivity::class.java)
		activity.startActivityForResult(intent, TveActivity.LOGIN_REQUEST_CODE)
	}

	override fun showBalaNotifierOptionsActivity() {
		this.activity.startActivity(BalaNotifierOptionsActivity.getIntent(activity))
	}

	override fun showBalaNotifierShowUpdatesActivity(requestCode: Int) {
		this.activity.startActivityForResult(
			BalaNotifierShowUpdatesActivity.getIntent(activity),
			requestCode
		)
	}

	fun finishCurrentActivity() {
		activity.finish()
	}

	/**
	 * Matches either the EPG or the settings code, e.g. 1114 gives true and 1113 gives false.
	 */
	fun shouldHandleHomeEntered(requestCode: Int): Boolean {
		return requestCode == ACTIVITY_EPG_REQUEST_CODE ||
			requestCode == ACTIVITY_SETTINGS_REQUEST_CODE
	}

	fun isSettingsRequestCode(requestCode: Int): Boolean {
		return ACTIVITY_SETTINGS_REQUEST_CODE == requestCode
	}

	fun finishAllActivities() {
		ActivityCompat.finishAffinity(activity)
	}

	fun isTveActivityRequestCode(requestCode: Int): Boolean {
		return TveActivity.LOGIN_REQUEST_CODE == requestCode
	}

	fun restartApplication() {
		// Finishes this activity and those below it with the same affinity, then starts
		// MainActivity. CLEAR_TOP with SINGLE_TOP make an existing MainActivity on the stack
		// receive the intent, rather than adding a new instance.
		finishAllActivities()
		val intent = Intent(activity, MainActivity::class.java).apply {
			flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
		}
		activity.startActivity(intent)
	}

}
