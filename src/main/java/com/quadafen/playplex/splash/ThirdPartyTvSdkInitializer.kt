/*
 * Turns every third-party tracker off on TV: each method ignores the configuration and returns
 * NullTrackerToggle, so no reporter is created or registered here.
 */
package com.quadafen.playplex.splash

import com.quadafen.android.gdpr.NullTrackerToggle
import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.playplex.domain.model.AppConfiguration

class ThirdPartyTvSdkInitializer : ThirdPartySdkInitializer {

    override fun facebookToggle(config: AppConfiguration) = NullTrackerToggle

    override fun tuneToggle(config: AppConfiguration) = NullTrackerToggle

    override fun apptentiveToggle(config: AppConfiguration): TrackerToggle = NullTrackerToggle

}
