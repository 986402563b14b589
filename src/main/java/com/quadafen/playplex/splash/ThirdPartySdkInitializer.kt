/*
 * Contract for building one TrackerToggle per third-party SDK from the app configuration,
 * implemented by the mobile and TV initializers.
 */
package com.quadafen.playplex.splash

import com.quadafen.android.gdpr.TrackerToggle
import com.quadafen.playplex.domain.model.AppConfiguration

interface ThirdPartySdkInitializer {

    fun facebookToggle(config: AppConfiguration): TrackerToggle

    fun tuneToggle(config: AppConfiguration): TrackerToggle

    fun apptentiveToggle(config: AppConfiguration): TrackerToggle

}
