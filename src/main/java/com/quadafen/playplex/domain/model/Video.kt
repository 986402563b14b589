/*
 * Parcelable video made of an id and its images, read and written through the generated
 * PaperParcelVideo helper.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import paperparcel.PaperParcel

@PaperParcel
data class Video(
  val id: String = "",
  val images: List<Image> = emptyList()
) : Parcelable {

  companion object {
    /**
     * Equals any Video built with all defaults, since data class equality compares fields.
     */
    @JvmField val NONE = Video()
    @JvmField val CREATOR = PaperParcelVideo.CREATOR
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelVideo.writeToParcel(this, dest, flags)
  override fun describeContents(): Int = 0
}
