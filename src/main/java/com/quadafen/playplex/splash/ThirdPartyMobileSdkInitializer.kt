/*
 * Builds the tracker toggles for the mobile build. Each method checks a flag in AppConfiguration.
 * When the flag is set, it takes the matching reporter from its dagger Lazy and wraps it with
 * toToggle. Otherwise it returns NullTrackerToggle. toToggle passes launcherToggle a block that
 * adds the reporter to ThirdPartyAnalytics, so a reporter is registered only when that block runs.
 */
package com.quadafen.playplex.splash

import android.app.Application

import com.quadafen.android.gdpr.NullTrackerToggle
import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.ThirdPartyEventsInitializer
import com.quadafen.playplex.reporting.ThirdPartyEventsReporter
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter
import com.quadafen.playplex.reporting.tune.TuneReporter

import dagger.Lazy

class ThirdPartyMobileSdkInitializer(private val application: Application,
                                     private val thirdPartyAnalytics: ThirdPartyAnalytics,
                                     private val apptentiveEventsReporter: Lazy<ApptentiveEventsReporter>,
                                     private val facebookEventsReporter: Lazy<FacebookEventsReporter>,
                                     private val tuneReporter: Lazy<TuneReporter>)
    : ThirdPartySdkInitializer {

    /**
     * Facebook and Tune share isMarketingEnabled; when it is false, Lazy.get() is not called here,
     * so the reporter is not created by this method.
     */
    override fun facebookToggle(config: AppConfiguration): TrackerToggle =
            if (config.isMarketingEnabled) {
                facebookEventsReporter.get().toToggle()
            } else {
                NullTrackerToggle
            }

    override fun tuneToggle(config: AppConfiguration): TrackerToggle =
            if (config.isMarketingEnabled) {
                tuneReporter.get().toToggle()
            } else {
                NullTrackerToggle
            }

    /**
     * Apptentive is controlled by its own isApptentiveEnabled flag, independent of marketing.
     */
    override fun apptentiveToggle(config: AppConfiguration): TrackerToggle =
            if (config.isApptentiveEnabled) {
                apptentiveEventsReporter.get().toToggle()
            } else {
                NullTrackerToggle
            }

    private fun ThirdPartyEventsInitializer.toToggle(): TrackerToggle =
            launcherToggle(application) {
                // The cast throws ClassCastException for any object that does not implement
                // ThirdPartyEventsReporter.
                thirdPartyAnalytics.addReporter(this as ThirdPartyEventsReporter)
            }

}
