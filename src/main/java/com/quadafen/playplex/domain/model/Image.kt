/*
 * Parcelable image description whose full URL is derived from its id through ImageServiceUtils,
 * not from the stored url field. getFullUrlWithQuality passes that derived URL through a
 * RemoteImage builder to add a quality setting.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quadafen.playplex.utils.ImageServiceUtils
import com.quadafen.playplex.utils.images.RemoteImage
import paperparcel.PaperParcel

@PaperParcel
data class Image(
    val aspectRatio: String = "",
    val height: Int = 0,
    val id: String = "",
    val url: String = "",
    val width: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = PaperParcelImage.CREATOR
        @JvmField
        val ASPECT_RATIO_16_9 = "16:9"
        @JvmField
        val ASPECT_RATIO_TV_16_9 = "16:9"
        @JvmField
        val ASPECT_RATIO_1_1 = "1:1"

        @JvmField
        val NONE: Image = Image()
    }
    /**
     * Recomputed on every read and may be null.
     */
    val fullUrl: String? get()= ImageServiceUtils.getImageForID(id)

    /**
     * A null fullUrl is passed to the builder unchanged.
     */
    fun getFullUrlWithQuality(quality: Float): String {
        return RemoteImage.builder(fullUrl).setQuality(quality).buildUrl()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelImage.writeToParcel(this, dest, flags)
    }

    override fun describeContents() = 0
}
