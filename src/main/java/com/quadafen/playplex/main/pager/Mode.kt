package com.quadafen.playplex.main.pager

import android.os.Parcel
import android.os.Parcelable

/**
 * What the home screen shows for the current show: the home page, its clips or its episodes.
 */
enum class Mode : Parcelable {
    NONE, HOME, CLIPS, EPISODES;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Mode> {
            override fun createFromParcel(source: Parcel) = values()[source.readInt()]

            override fun newArray(size: Int) = arrayOfNulls<Mode>(size)
        }
    }
}
