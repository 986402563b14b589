/*
 * Launches the TV app's screens from a single FragmentActivity: player, series detail, Bala
 * notifier screens, the guided TVE sign-in flow, settings pages and error screens, mostly through
 * intents built by IntentFactory. Companion helpers let callers recognise results of the TVE flow
 * and activities relaunched after an error. restartApplication relaunches the last tracked
 * activity, or home if there is none, with an extra marking the restart, then finishes the current
 * activity.
 */
package com.quadafen.playplex.tv.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import com.quadafen.bala.navigation.BalaNavigator
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.model.PlayerContentValues
import com.quadafen.playplex.navigation.SettingsNavigator
import com.quadafen.playplex.tv.TvMode
import com.quadafen.playplex.tv.TvMode.HOME
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity
import com.quadafen.playplex.tv.bala.options.createSettings
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesActivity
import com.quadafen.playplex.tv.createForHome
import com.quadafen.playplex.tv.error.TvLastActivityTracker
import com.quadafen.playplex.tv.error.createForTvError
import com.quadafen.playplex.tv.firetv.alexa.error.AlexaException
import com.quadafen.playplex.tv.player.PlayerActivity
import com.quadafen.playplex.tv.player.buildPlayerModel
import com.quadafen.playplex.tv.player.createPlayer
import com.quadafen.playplex.tv.seriesdetails.createSeriesDetail
import com.quadafen.playplex.tv.settings.AD_CHOICES
import com.quadafen.playplex.tv.settings.ARBITRATION_FAQ
import com.quadafen.playplex.tv.settings.CLOSED_CAPTIONS
import com.quadafen.playplex.tv.settings.CONTACT_SUPPORT
import com.quadafen.playplex.tv.settings.COPYRIGHT_COMPLIANCE
import com.quadafen.playplex.tv.settings.LEGAL_UPDATES
import com.quadafen.playplex.tv.settings.PRIVACY_POLICY
import com.quadafen.playplex.tv.settings.TERMS_AND_CONDITIONS
import com.quadafen.playplex.tv.settings.TV_RATINGS
import com.quadafen.playplex.tv.ui.tve.createGuided
import com.quadafen.playplex.utils.intent.IntentFactory
import kotlin.jvm.JvmStatic

@SuppressLint("CommitTransaction")
open class TvNavigator(
    private val activity: FragmentActivity,
    private val intentFactory: IntentFactory,
    private val tvLastActivityTracker: TvLastActivityTracker
    ) : BalaNavigator, SettingsNavigator {

    companion object {
        /**
         * Only the presence of this extra is checked by isRestartedFromError, not its value.
         */
        const val KEY_IS_RESTARTED_FROM_ERROR = "isRestarted"
        /**
         * showTveFlow starts the guided flow with this request code, so isTveSignInFlow can match
         * the result in onActivityResult.
         */
        const val REQUEST_CODE_TVE_FLOW = 100

        fun isTveSignInFlow(requestCode: Int) = requestCode == REQUEST_CODE_TVE_FLOW

        @JvmStatic
        fun isRestartedFromError(intent: Intent) = intent.hasExtra(KEY_IS_RESTARTED_FROM_ERROR)
    }

    /**
     * Does nothing unless the hosting activity is a PlayerActivity. In that case its player
     * context is closed before the activity finishes.
     */
    fun closeCurrentActivityIfPlayerActivity() {
        if (activity is PlayerActivity) {
            activity.closePlayerContext()
            activity.finish()
        }
    }

    /**
     * Both overloads build a PlayerContentValues from the series and the chosen item, then hand it
     * to startPlayer.
     */
    fun showPlayer(episode: Episode, series: SeriesItem) = startPlayer(series.buildPlayerModel(episode))

    fun showPlayer(clip: Clip, series: SeriesItem) = startPlayer(series.buildPlayerModel(clip))

    private fun startPlayer(playerModel: PlayerContentValues) {
        val intent = intentFactory.createPlayer(activity, playerModel)
        activity.startActivity(intent)
    }

    /**
     * The optional bundle is passed as startActivity options. Null launches with default options.
     */
    fun navigateToSeriesDetail(seriesItem: SeriesItem, mode: TvMode, bundle: Bundle? = null) {
        val intent = intentFactory.createSeriesDetail(seriesItem, mode, activity)
        activity.startActivity(intent, bundle)
    }

    override fun showBalaNotifierOptionsActivity() {
        activity.startActivity(Intent(activity, TvBalaOptionsActivity::class.java))
    }

    override fun showBalaNotifierShowUpdatesActivity(requestCode: Int) {
        // The request code used here is the one isBalaSuccess matches against.
        activity.startActivityForResult(Intent(activity, TvBalaUpdatesActivity::class.java), TvBalaOptionsActivity.TV_BALA_REQUEST_CODE)
    }

    /**
     * Returns true only when the result is RESULT_OK and the request code is TV_BALA_REQUEST_CODE.
     */
    fun isBalaSuccess(resultCode: Int, requestCode: Int) =
        resultCode == Activity.RESULT_OK && requestCode == TvBalaOptionsActivity.TV_BALA_REQUEST_CODE

    override fun showTveFlow() {
        activity.startActivityForResult(intentFactory.createGuided(activity), REQUEST_CODE_TVE_FLOW)
    }

    /**
     * Each settings entry point passes a different page constant to createSettings and otherwise
     * behaves the same.
     */
    override fun showContactSupport() {
        activity.startActivity(intentFactory.createSettings(CONTACT_SUPPORT, activity))
    }

    override fun showClosedCaptions() {
        activity.startActivity(intentFactory.createSettings(CLOSED_CAPTIONS, activity))
    }

    override fun showTermsAndConditions() {
        activity.startActivity(intentFactory.createSettings(TERMS_AND_CONDITIONS, activity))
    }

    override fun showPrivacyPolicy() {
        activity.startActivity(intentFactory.createSettings(PRIVACY_POLICY, activity))
    }

    fun showLegalUpdates() {
        activity.startActivity(intentFactory.createSettings(LEGAL_UPDATES, activity))
    }

    fun showArbitrationFAQ() {
        activity.startActivity(intentFactory.createSettings(ARBITRATION_FAQ, activity))
    }

    fun showCopyrightCompliance() {
        activity.startActivity(intentFactory.createSettings(COPYRIGHT_COMPLIANCE, activity))
    }

    fun showAdChoices() {
        activity.startActivity(intentFactory.createSettings(AD_CHOICES, activity))
    }

    fun showTvRatings() {
        activity.startActivity(intentFactory.createSettings(TV_RATINGS, activity))
    }

    /**
     * The error code and a message localized with the activity's resources are both carried into
     * the TV error screen's intent.
     */
    fun showContentError(exception: AlexaException) {
        val errorCode = exception.errorCode
        val resources = activity.resources
        val errorMessage = exception.getLocalizedMessage(resources)
        activity.startActivity(intentFactory.createForTvError(activity, errorCode, errorMessage))
    }

    fun finishCurrentActivity() {
        activity.finish()
    }

    fun finishAllActivities() {
        // finishAffinity finishes this activity and those below it in the current task that share
        // its affinity.
        ActivityCompat.finishAffinity(activity)
    }

    fun startMainActivity() {
        val intent = intentFactory.createForHome(activity, HOME)
        // NEW_TASK is added to whatever flags createForHome already set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    fun restartApplication() {
        val lastActivityClass = tvLastActivityTracker.getLastActivity()
        // Falls back to the home screen in HOME mode when the tracker has no last activity.
        val intent = lastActivityClass?.let {
                Intent(activity, lastActivityClass)
            } ?: run {
                intentFactory.createForHome(activity, HOME)
            }
        // Assigning flags replaces any flags the factory set. SINGLE_TOP with CLEAR_TOP reuses an
        // existing instance in the task and clears the activities above it.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra(KEY_IS_RESTARTED_FROM_ERROR, true)
        activity.startActivity(intent)
        // The current activity is finished only after the relaunch intent has been started.
        activity.finish()
    }
}
