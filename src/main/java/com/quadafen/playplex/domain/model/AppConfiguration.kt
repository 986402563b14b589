/*
 * Immutable configuration value holding feature flags, service URLs, paging and image settings,
 * and player content identifiers, and passable between Android components as a Parcelable. Every
 * property has a default, so the no-argument constructor yields an empty instance. Parceling in
 * both directions is handed to PaperParcelAppConfiguration.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.bala.domain.PolicyInfo
import com.quadafen.playplex.utils.MGIDFormatter
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

/**
 * The MGID overrides default to null while other strings default to empty.
 */
@PaperParcel
data class AppConfiguration(
        val screensConfiguration: ScreensConfiguration = ScreensConfiguration(),
        val backgroundServiceEP: String = "",
        val backgroundServiceURL: String = "",
        val pageSize: Int = 0,
        val propertyFeedUrl: String = "",
        val imageConfiguration: ImageConfiguration = ImageConfiguration.NONE,
        val isBackgroundServiceVideoEnabled: Boolean = false,
        val isCastEnabled: Boolean = false,
        val isApptentiveEnabled: Boolean = false,
        val isShortFormEnabled: Boolean = false,
        val isTVEAuthenticationEnabled: Boolean = false,
        val policyInfo: PolicyInfo = PolicyInfo.NONE,
        val bridgeServiceUrl: String = "",
        val isMoatEnabled: Boolean = false,
        val isClipPrerollsEnabled: Boolean = false,
        val isMarketingEnabled: Boolean = false,
        val enabledBrands: List<Brand> = emptyList(),
        val searchTypes: List<String> = emptyList(),
        val isSearchServiceEnabled: Boolean = false,
        val searchServiceUrl: String = "",
        val isSearchPredictiveServiceEnabled: Boolean = false,
        val searchPredictiveServiceUrl: String = "",
        val isLiveTVForAllUsersEnabled: Boolean = false,
        val isGdprEnabled: Boolean = false,
        val isEuDsmEnabled: Boolean = false,
        override val appName: String = "",
        override val videoMGID: String? = null,
        override val episodeMGID: String? = null,
        override val movieMGID: String? = null,
        override val eventMGID: String? = null,
        override val showMGID: String? = null,
        override val liveMGID: String? = null,
        override val playlistMGID: String? = null
) : Parcelable, ApplicationName, MGIDFormatter.PlayerMGIDs {
    companion object {
        /**
         * Built purely from defaults: empty strings, zero pageSize, false flags, empty lists, null
         * MGIDs, and the NONE values of ImageConfiguration and PolicyInfo.
         */
        @JvmField val NONE = AppConfiguration()
        @JvmField val CREATOR = PaperParcelAppConfiguration.CREATOR
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelAppConfiguration.writeToParcel(this, dest, flags)
}
