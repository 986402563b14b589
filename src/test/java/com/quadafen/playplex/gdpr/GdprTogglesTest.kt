/*
 * A fresh facade is set up with MegaBeacon and comScore on. The app graph's PlayplexGdpr gets
 * NullTrackerToggle for Facebook, Tune and Apptentive, and its tracker list becomes a registry
 * whose state lives in shared preferences. consent() passes one set of choices to the registry and
 * reads back three states in order: the facade's MegaBeacon flag, its comScore flag and
 * FreeWheel's permission.
 */
package com.quadafen.playplex.gdpr

import com.quadafen.android.bento.constants.ReportTypes
import com.quadafen.android.bento.facade.Facade
import com.quadafen.android.bento.vo.AppConfig
import com.quadafen.android.gdpr.NullTrackerToggle
import com.quadafen.android.gdpr.SharedPreferencesGDPRTrackerState
import com.quadafen.android.gdpr.TrackerType
import com.quadafen.android.gdpr.UserPreferences
import com.quadafen.android.gdpr.permissionGranted
import com.quadafen.android.gdpr.toGDPRRegistry
import com.quadafen.playplex.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The consent choices switch the app's trackers off and on again, as the consent screen's registry does. */
@RunWith(RobolectricTestRunner::class)
class GdprTogglesTest {

    /**
     * dropFacade clears the held instance first, so getInstance builds a new facade instead of
     * reusing one from an earlier test.
     */
    private val facade = dropFacade().let { Facade.getInstance() }.apply {
        setAppConfig(AppConfig().apply {
            megabaconEnabled = true
            comScoreEnabled = true
        })
    }
    private val gdpr = AppGraph.get<PlayplexGdpr>("playplexGdprProvider").apply {
        facebook = NullTrackerToggle
        tune = NullTrackerToggle
        apptentive = NullTrackerToggle
    }
    private val registry = gdpr.trackerList.toGDPRRegistry(SharedPreferencesGDPRTrackerState(RuntimeEnvironment.getApplication()))

    private fun consent(accepted: Boolean, vararg allowed: TrackerType): String {
        // Every tracker type gets an entry that is true only if it was passed in, so consent(true,
        // COMSCORE) maps MegaBeacon and FreeWheel to false.
        registry.toggleAll(UserPreferences(accepted, TrackerType.values().associate { it.id to (it in allowed) }))
        return listOf(facade.isTrackingEnabled(ReportTypes.MEGABEACON), facade.isTrackingEnabled(ReportTypes.COMSCORE),
            gdpr.freeWheel.permissionGranted()).toString()
    }

    /** The library keeps one facade a process: this test's own goes when it ends. */
    @After
    fun dropFacade() = Facade::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    @Test
    fun eachTrackerFollowsItsOwnConsentOffAndOnAgain() {
        assertEquals("[true, true, true]", consent(true, TrackerType.MEGABEACON, TrackerType.COMSCORE, TrackerType.FREEWHEEL))
        // Each call sets every tracker anew, so this one turns off the two that the first call
        // turned on.
        assertEquals("[false, true, false]", consent(true, TrackerType.COMSCORE))
        assertEquals("[true, false, true]", consent(true, TrackerType.MEGABEACON, TrackerType.FREEWHEEL))
    }

    @Test
    fun withoutAcceptanceEveryTrackerIsOff() {
        // Everything is switched on first, so the next result shows refusal overriding an allow
        // list that names every tracker.
        consent(true, *TrackerType.values())
        assertEquals("[false, false, false]", consent(false, *TrackerType.values()))
    }
}
