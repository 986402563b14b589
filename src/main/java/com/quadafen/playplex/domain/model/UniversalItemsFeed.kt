/*
 * Parcelable page of core models with its pagination metadata, defaulting to an empty list and
 * empty metadata.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.main.model.CoreModel

import paperparcel.PaperParcel

@PaperParcel
data class UniversalItemsFeed(
  val items: List<CoreModel> = emptyList(),
  val paginationMetadata: PaginationMetadata = PaginationMetadata.EMPTY
) : Parcelable {

  companion object {
    @JvmField val EMPTY = UniversalItemsFeed()
    /**
     * NONE is the same instance as EMPTY, so the two compare equal and identical.
     */
    @JvmField val NONE = EMPTY
    @JvmField val CREATOR = PaperParcelUniversalItemsFeed.CREATOR
  }

  /**
   * Writing is delegated to the generated helper, whose CREATOR reads the parcel back.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelUniversalItemsFeed.writeToParcel(this, dest, flags)
  override fun describeContents(): Int = 0
}
