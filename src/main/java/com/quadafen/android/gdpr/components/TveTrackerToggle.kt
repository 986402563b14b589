package com.quadafen.android.gdpr.components

import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.android.tveauthcomponent.component.TVEComponent
import javax.inject.Inject

/**
 * The sign-in component's share of tracking consent. The component's own tracking only writes to
 * the log, so switching it needs no restart and nothing to switch.
 */
class TveTrackerToggle @Inject constructor(private val tveComponent: TVEComponent) : TrackerToggle {
    override fun toggle(enable: Boolean) = false
}
