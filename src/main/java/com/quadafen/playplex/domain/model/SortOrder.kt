/*
 * Sort setting pairing a direction with a field, parcelled through the generated
 * PaperParcelSortOrder helper so it can travel in Android bundles.
 */
package com.quadafen.playplex.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType

import paperparcel.PaperParcel

@PaperParcel
data class SortOrder(
  val orderType: OrderType = OrderType.DEFAULT,
  val orderField: OrderField = OrderField.DEFAULT
) : Parcelable {

  /**
   * Only ASCENDING returns true; DEFAULT and every other OrderType return false.
   */
  fun isAscending() = orderType == OrderType.ASCENDING

  companion object {
    @JvmField val DEFAULT = SortOrder(OrderType.DEFAULT, OrderField.DEFAULT)
    @JvmField val CREATOR = PaperParcelSortOrder.CREATOR
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = PaperParcelSortOrder.writeToParcel(this, dest, flags)
  override fun describeContents(): Int = 0
}
