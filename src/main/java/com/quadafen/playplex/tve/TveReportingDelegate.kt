package com.quadafen.playplex.tve

import com.quadafen.android.tveauthcomponent.model.TVESubscriber
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.TveStatusChangedReport
import com.quadafen.playplex.tve.impl.TveScreenLoadingTimeReport
import com.quadafen.playplex.utils.system.SystemTimeProvider

import javax.inject.Inject

/**
 * Reports the TVE sign-in status whenever it is known or changes, and how long the sign-in screen
 * took to appear after the sign-in click.
 */
class TveReportingDelegate @Inject constructor(
    private val tracker: Tracker,
    private val timeProvider: SystemTimeProvider
) {
    private var signInClickedAt: Long? = null

    fun initializationCompleted(subscriber: TVESubscriber) = reportStatus(subscriber.isLoggedIn)

    fun loginCompleted(subscriber: TVESubscriber) = reportStatus(subscriber.isLoggedIn)

    fun logoutCompleted() = reportStatus(false)

    fun onSignInClicked() {
        signInClickedAt = timeProvider.getTimeInMillis()
    }

    /** Reported once per click; a form prepared without a click is not timed. */
    fun onLoginFormPrepared() {
        signInClickedAt?.let {
            tracker.report(TveScreenLoadingTimeReport(timeProvider.getTimeInMillis() - it))
        }
        signInClickedAt = null
    }

    private fun reportStatus(isLoggedIn: Boolean) {
        tracker.report(TveStatusChangedReport(isLoggedIn))
    }
}
