/*
 * Immutable point in time held as epoch milliseconds, built from a seconds timestamp or the
 * current clock. It is passed between components as a Parcelable, and the arithmetic methods
 * return new instances instead of changing this one.
 */
package com.quadafen.playplex.date

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class DateModel private constructor(private val timeMs: Long) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DateModel> {

        const val SECONDS: Long = 1000L

        const val MINUTES: Long = 60 * SECONDS

        const val HOURS: Long = 60 * MINUTES

        const val DAYS: Long = 24 * HOURS

        fun now(): DateModel = DateModel(System.currentTimeMillis())

        fun fromSecondsTimestamp(timestamp: Long?): DateModel? =
                timestamp?.let { fromSecondsTimestamp(it) }

        /**
         * Seconds are scaled to milliseconds, so 1500 becomes 1500000.
         */
        fun fromSecondsTimestamp(timestamp: Long): DateModel = DateModel(timestamp * SECONDS)

        override fun createFromParcel(parcel: Parcel) = DateModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DateModel>(size)
    }

    fun toMilliSeconds(): Long = timeMs

    fun toDate(): Date = Date(timeMs)

    /**
     * howMany times timeFactor is computed as a Long, so plus(2, DAYS) adds 172800000 ms.
     */
    fun plus(howMany: Int, timeFactor: Long): DateModel = DateModel(timeMs + (howMany * timeFactor))

    fun minus(howMany: Int, timeFactor: Long): DateModel = DateModel(timeMs - (howMany * timeFactor))

    private constructor(parcel: Parcel) : this(parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeMs)
    }

    override fun describeContents(): Int {
        return 0
    }
}
