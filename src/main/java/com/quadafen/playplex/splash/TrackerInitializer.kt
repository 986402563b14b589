/*
 * Sets up the app's analytics reporting. initialize starts the Bento library once and registers
 * trackers with the Tracker it is given. The other public methods are paired switches: they enable
 * or disable groups of Bento report types, or add and remove the Mixpanel and MegaBeacon trackers.
 * Each tracker is a Dagger Lazy, so it is built only on its first get() and the same instance
 * comes back after that. Because the class is a singleton, the initialized flag is shared across
 * the whole app.
 */
package com.quadafen.playplex.splash

import android.app.Application

import com.quadafen.android.bento.Bento
import com.quadafen.android.bento.constants.ReportTypes
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.tracker.BentoTracker
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker
import com.quadafen.playplex.reporting.tracker.MixPanelTracker
import com.quadafen.playplex.reporting.tracker.UserHistoryTracker

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackerInitializer @Inject constructor(
        private val megaBeaconTracker: Lazy<MegaBeaconTracker>,
        private val userHistoryTracker: Lazy<UserHistoryTracker>,
        private val bentoTracker: Lazy<BentoTracker>,
        private val mixPanelTracker: Lazy<MixPanelTracker>,
        private val buildConfig: PlayPlexBuildConfig,
        application: Application) {

    /**
     * This is set before any work runs, so a later call to initialize does nothing, even if it
     * passes a different Tracker.
     */
    private var initialized = false
    private val bentoInitializer = BentoInitializer(application)

    fun initialize(tracker: Tracker) {
        if (!initialized) {
            initialized = true
            // Bento is started before its tracker is registered with the Tracker.
            initBento()
            init(tracker)
        }
    }

    private fun initBento() {
        bentoInitializer.initBento()
    }

    private fun init(tracker: Tracker) {
        // The user history tracker is added only in debug builds, while the Bento tracker is added
        // in every build.
        if (buildConfig.isDebugBuildType) {
            tracker.addTracker(userHistoryTracker.get())
        }
        tracker.addTracker(bentoTracker.get())
    }

    /**
     * Turns on the three Adobe report types. disableBentoAdobe turns the same three off.
     */
    fun enableBentoAdobe() {
        Bento.enableTracking(ReportTypes.ADOBE_ANALYTICS)
        Bento.enableTracking(ReportTypes.ADOBE_HEARTBEAT)
        Bento.enableTracking(ReportTypes.ADOBE_TARGETING)
    }

    fun disableBentoAdobe() {
        Bento.disableTracking(ReportTypes.ADOBE_ANALYTICS)
        Bento.disableTracking(ReportTypes.ADOBE_HEARTBEAT)
        Bento.disableTracking(ReportTypes.ADOBE_TARGETING)
    }

    fun enableBentoComscore() {
        Bento.enableTracking(ReportTypes.COMSCORE)
        Bento.enableTracking(ReportTypes.COMSCORE_STREAMSENSE)
    }

    fun disableBentoComscore() {
        Bento.disableTracking(ReportTypes.COMSCORE)
        Bento.disableTracking(ReportTypes.COMSCORE_STREAMSENSE)
    }

    fun enableBentoOthers() {
        Bento.enableTracking(ReportTypes.DOUBLE_CLICK)
        Bento.enableTracking(ReportTypes.NIELSEN_DCR)
        Bento.enableTracking(ReportTypes.TVE_EVERYWHERE)
        Bento.enableTracking(ReportTypes.AD_INFO_PROVIDER)
        Bento.enableTracking(ReportTypes.BEACON)
    }

    fun disableBentoOthers() {
        Bento.disableTracking(ReportTypes.DOUBLE_CLICK)
        Bento.disableTracking(ReportTypes.NIELSEN_DCR)
        Bento.disableTracking(ReportTypes.TVE_EVERYWHERE)
        Bento.disableTracking(ReportTypes.AD_INFO_PROVIDER)
        Bento.disableTracking(ReportTypes.BEACON)
    }

    fun initMixpanel(tracker: Tracker) {
        tracker.addTracker(mixPanelTracker.get())
    }

    /**
     * A Dagger Lazy returns the instance it remembered, so this removes the same MixPanelTracker
     * that initMixpanel added.
     */
    fun clearMixpanel(tracker: Tracker) {
        tracker.removeTracker(mixPanelTracker.get())
    }

    /**
     * Does two things: registers the tracker and enables the MEGABEACON report type.
     * clearMegaBeacon undoes both.
     */
    fun initMegaBeacon(tracker: Tracker) {
        tracker.addTracker(megaBeaconTracker.get())
        Bento.enableTracking(ReportTypes.MEGABEACON)
    }

    fun clearMegaBeacon(tracker: Tracker) {
        tracker.removeTracker(megaBeaconTracker.get())
        Bento.disableTracking(ReportTypes.MEGABEACON)
    }

    /**
     * A thin wrapper around Bento.init that holds the Application given to TrackerInitializer.
     */
    class BentoInitializer(private val application: Application) {
        fun initBento() {
            Bento.init(application, false)
        }
    }

}
