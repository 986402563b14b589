/*
 * Holds the GDPR toggle for each tracker and publishes them through trackerList, pairing each
 * toggle with the TrackerType consent it requires. Adobe and Comscore call TrackerInitializer's
 * enable and disable methods directly. MegaBeacon and Mixpanel come from the factory functions and
 * are joined to a second toggle with and. Fields initialise in declaration order from constructor
 * arguments, except facebook, apptentive and tune, which callers must assign before trackerList is
 * read.
 */
package com.quadafen.playplex.gdpr

import com.quadafen.android.gdpr.StatefulTrackerToggle
import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.android.gdpr.TrackerType
import com.quadafen.android.gdpr.and
import com.quadafen.android.gdpr.components.TveTrackerToggle
import com.quadafen.android.gdpr.ignoreDisableWithoutEnable
import com.quadafen.android.gdpr.repeatSafe
import com.quadafen.android.gdpr.requires
import com.quadafen.android.gdpr.statefulToggle
import com.quadafen.android.gdpr.withState
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack
import com.quadafen.playplex.splash.TrackerInitializer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayplexGdpr @Inject constructor(
    private val tracker: Tracker,
    private val trackerInitializer: TrackerInitializer,
    tveTrackerToggle: TveTrackerToggle,
    mixPanelActivityTrack: MixPanelActivityTrack
) : PlayplexGdprList {

    /**
     * Rebuilt on every read from the current fields, so reading it before facebook, apptentive or
     * tune is assigned throws UninitializedPropertyAccessException. apptentive requires no
     * TrackerType.
     */
    override val trackerList: List<com.quadafen.android.gdpr.Tracker>
        get() = listOf(megaBeacon.requires(TrackerType.MEGABEACON),
            adobe.requires(TrackerType.ADOBE_MARKETING_CLOUD),
            comscore.requires(TrackerType.COMSCORE),
            freeWheel.requires(TrackerType.FREEWHEEL),
            facebook.requires(TrackerType.FACEBOOK),
            tune.requires(TrackerType.TUNE_MOBILEAPPTRACKING),
            apptentive.requires())

    val freeWheel: StatefulTrackerToggle = statefulToggle()
    /**
     * Switches the MegaBeacon initializer and the TVE toggle together, with state added on top of
     * the combined toggle.
     */
    val megaBeacon: StatefulTrackerToggle = (createTrackerInitializerMegaBeaconToggle(trackerInitializer, tracker) and tveTrackerToggle).withState()
    lateinit var facebook: TrackerToggle
    lateinit var apptentive: TrackerToggle
    lateinit var tune: TrackerToggle

    val adobe: StatefulTrackerToggle = object : TrackerToggle {
        override fun toggle(enable: Boolean): Boolean {
            if (enable)
                trackerInitializer.enableBentoAdobe()
            else
                trackerInitializer.disableBentoAdobe()
            return false
        }
    }.ignoreDisableWithoutEnable().repeatSafe().withState()

    val comscore: StatefulTrackerToggle = object : TrackerToggle {
        override fun toggle(enable: Boolean): Boolean {
            if (enable)
                trackerInitializer.enableBentoComscore()
            else
                trackerInitializer.disableBentoComscore()
            return false
        }
    }.ignoreDisableWithoutEnable().repeatSafe().withState()

    /**
     * permanentlyDisable ignores the combined toggle, so Mixpanel is never initialised or cleared
     * through this field, and it is absent from trackerList.
     */
    val mixpanel: TrackerToggle = (createTrackerInitializerMixPanelToggle(trackerInitializer, tracker) and mixPanelActivityTrack.toggle).permanentlyDisable()
}
