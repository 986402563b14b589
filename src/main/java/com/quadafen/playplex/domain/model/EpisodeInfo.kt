/*
 * Parcelable pair of an episode id and its duration, parceled through PaperParcel-generated code,
 * with an empty NONE instance.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.utils.StringUtils
import paperparcel.PaperParcel

@PaperParcel
data class EpisodeInfo(var id: String = "", var duration: Long = 0L) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeInfo> = PaperParcelEpisodeInfo.CREATOR

        @JvmStatic
        val NONE = EpisodeInfo()

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelEpisodeInfo.writeToParcel(this, dest, flags)
    }

    /**
     * NONE has an empty id, so it reads as unset here.
     */
    val isSet: Boolean get() = StringUtils.isNotBlank(this.id)

    override fun describeContents(): Int = 0
}
