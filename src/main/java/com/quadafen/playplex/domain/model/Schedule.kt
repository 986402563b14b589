/*
 * Immutable record of one broadcast of a series episode, made Parcelable so Android components can
 * pass it; parceling is handed to PaperParcelSchedule.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import paperparcel.PaperParcel

@PaperParcel
data class Schedule(
        val broadcastDate: Long = 0,
        val callToAction: String = "",
        val description: String = "",
        val duration: Long = 0,
        val episode: String = "",
        val episodeTitle: String = "",
        val isPremiere: Boolean = false,
        val seriesTitle: String = ""
) : Parcelable {
    companion object {
        /**
         * Shared all-default instance (zero date and duration, empty strings, not a premiere) that
         * callers can use in place of null.
         */
        @JvmField
        val NONE = Schedule()

        @JvmField
        val CREATOR: Parcelable.Creator<Schedule> = PaperParcelSchedule.CREATOR
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            PaperParcelSchedule.writeToParcel(this, dest, flags)
}
