/*
 * Resolves the URL each ScreenType loads from and is Parcelable, with writing and CREATOR handed
 * to PaperParcelScreensConfiguration.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.navigation.ScreenType
import com.quadafen.playplex.utils.StringUtils
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

@PaperParcel
data class ScreensConfiguration(
    val allShowsScreenUrl: String = "",
    val homeScreenUrl: String = "",
    val adultScreenUrl: String = "",
    val kidsScreenUrl: String = "",
    val liveTvScreenUrl: String = ""
) : Parcelable {

    /**
     * HOME returns homeScreenUrl directly; every other type passes its own URL and homeScreenUrl
     * to StringUtils.asNonNull. Because `when` is used as an expression, a new ScreenType constant
     * won't compile until it gets a branch here.
     */
    fun getScreenUrl(screenType: ScreenType): String =
        when (screenType) {
            ScreenType.HOME -> homeScreenUrl
            ScreenType.ALL_SHOWS -> StringUtils.asNonNull(allShowsScreenUrl, homeScreenUrl)
            ScreenType.LIVE_STREAM -> StringUtils.asNonNull(liveTvScreenUrl, homeScreenUrl)
            ScreenType.ADULT -> StringUtils.asNonNull(adultScreenUrl, homeScreenUrl)
            ScreenType.KIDS -> StringUtils.asNonNull(kidsScreenUrl, homeScreenUrl)
        }

    /**
     * Compares resolved URLs, not raw fields, so an all-shows URL equal to the home URL counts as
     * not separate.
     */
    fun hasSeparateUrlForAllShows() = getScreenUrl(ScreenType.HOME) != getScreenUrl(ScreenType.ALL_SHOWS)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelScreensConfiguration.writeToParcel(this, dest, flags)

    companion object {
        // Android finds a Parcelable's CREATOR as a static field, which @JvmField provides.
        @JvmField
        val CREATOR: Parcelable.Creator<ScreensConfiguration> = PaperParcelScreensConfiguration.CREATOR
    }
}
