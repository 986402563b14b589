/*
 * Supplies build and version values, mixing fixed constants with strings read from app resources.
 */
package com.quadafen.playplex.config

import android.content.res.Resources
import android.support.annotation.VisibleForTesting

import com.quadafen.playplex.R

import javax.inject.Inject

class PlayPlexBuildConfig @Inject constructor(private val resources: Resources) {
    val appVersionName: String = "11.44.0"

    val appPublicVersionName: String
        get() = getString(R.string.version_number_prefix) + getString(R.string.buildNumber)

    /**
     * A brand_id of "abc" gives "abc_11.44.0".
     */
    val newRelicAppVersion: String
        get() = getString(R.string.brand_id) + "_" + appVersionName

    val tveTreatsFireTvAsAndroidTV = true

    val tveAllowNoAuthZUserToStayLoggedIn = false

    /**
     * This is true whenever the language string contains "en" anywhere, so both "en" and "en_GB"
     * count.
     */
    val isInternational: Boolean
        get() = getString(R.string.language).contains("en")

    /**
     * buildType is fixed to "release", so this is always false.
     */
    val isDebugBuildType: Boolean
        get() = "debug" == buildType

    private fun getString(stringId: Int): String {
        return resources.getString(stringId)
    }

    @VisibleForTesting
    val buildType: String
        get() = "release"
}
