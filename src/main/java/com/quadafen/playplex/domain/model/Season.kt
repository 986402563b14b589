/*
 * Represents one season of a series as a parcelable value ordered only by season number, with 0
 * reserved for the all-seasons entry and -1 for an unknown season; the companion holds shared
 * sentinels and comparators for sorting season lists.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Collections
import java.util.Comparator
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

@PaperParcel
data class Season(
    val seasonNumber: Int = 0,
    val mgid: String = "",
    val link: String? = null
) : Parcelable, Comparable<Season> {

    val isAllSeasons: Boolean
        get() = seasonNumber == ALL_SEASON_NUMBER

    /**
     * Ignores mgid and link, so two seasons with the same number compare as 0 even though
     * data-class equals treats them as different.
     */
    override fun compareTo(other: Season): Int {
        return seasonNumber.compareTo(other.seasonNumber)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSeason.writeToParcel(this, dest, flags)

    override fun describeContents(): Int = 0

    companion object {

        const val SEASON_UNKNOWN_NUMBER = -1
        const val ALL_SEASON_NUMBER = 0

        @JvmField val CREATOR = PaperParcelSeason.CREATOR

        @JvmField val NONE = Season(SEASON_UNKNOWN_NUMBER)
        val ALL_SEASON = Season(ALL_SEASON_NUMBER)

        @JvmField val ascendingComparator: Comparator<Season> = Comparator { lhs, rhs -> lhs.seasonNumber.compareTo(rhs.seasonNumber) }
        /**
         * Reverses the ascending order, so numbers 1, 0, 3 sort as 3, 1, 0.
         */
        @JvmField val descendingComparator = Collections.reverseOrder(ascendingComparator)
        // Puts the "all seasons" entry before every other season
        @JvmField val allSeasonFirstComparator: Comparator<Season> = Comparator { lhs, rhs -> rhs.isAllSeasons.compareTo(lhs.isAllSeasons) }
    }
}
