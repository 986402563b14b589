/*
 * Holds the policy page URLs and a last-update timestamp, passed between Android components as a
 * Parcelable. Each has* property reports whether its URL is non-empty, so an empty string means
 * the page is absent. Parceling goes through PaperParcelPolicyInfo, whose CREATOR is exposed here
 * for the platform.
 */
package com.quadafen.bala.domain

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

/**
 * Where each policy text is, and when the legal texts last changed.
 */
@PaperParcel
data class PolicyInfo(
    val privacyPolicyChangesUrl: String = "",
    val privacyPolicyFaqsUrl: String = "",
    val balaLatestUpdatedTimeStamp: Long = 0L,
    val closedCaptionSupportUrl: String = "",
    val copyrightNoticeUrl: String = "",
    val privacyPolicyUrl: String = "",
    val termsOfServiceUrl: String = "",
    val adChoicesDisclosureUrl: String = "",
    val tvRatingsUrl: String = ""
) : Parcelable {

    // Which policy texts the configuration names, as the settings screens list them.
    val hasTermsOfService get() = termsOfServiceUrl.isNotEmpty()
    val hasPrivacyPolicy get() = privacyPolicyUrl.isNotEmpty()
    val hasLegalUpdates get() = privacyPolicyChangesUrl.isNotEmpty()
    val hasArbitrationFaq get() = privacyPolicyFaqsUrl.isNotEmpty()
    val hasCopyright get() = copyrightNoticeUrl.isNotEmpty()
    val hasClosedCaptions get() = closedCaptionSupportUrl.isNotEmpty()
    val hasAdChoices get() = adChoicesDisclosureUrl.isNotEmpty()
    val hasTvRatings get() = tvRatingsUrl.isNotEmpty()

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelPolicyInfo.writeToParcel(this, dest, flags)

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * Every field defaults to an empty string or zero, so NONE answers false to every has*
         * check.
         */
        @JvmField
        val NONE = PolicyInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<PolicyInfo> = PaperParcelPolicyInfo.CREATOR
    }
}
