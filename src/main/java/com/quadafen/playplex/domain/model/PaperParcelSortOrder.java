/*
 * Parcels a SortOrder as two enums, its OrderType and then its OrderField, each through its own
 * EnumAdapter, and rebuilds it in that order.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.sorting.OrderField;
import com.quadafen.playplex.domain.sorting.OrderType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

/**
 * Reads and writes {@link SortOrder} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelSortOrder {
  // Each enum class gets its own adapter instance, built from the class object and reused by every
  // read and write.
  static final TypeAdapter<OrderType> ORDER_TYPE_ENUM_ADAPTER = new EnumAdapter<>(OrderType.class);

  static final TypeAdapter<OrderField> ORDER_FIELD_ENUM_ADAPTER = new EnumAdapter<>(OrderField.class);

  @NonNull
  static final Parcelable.Creator<SortOrder> CREATOR = new Parcelable.Creator<SortOrder>() {
    @Override
    public SortOrder createFromParcel(Parcel source) {
      // OrderType must be read first because writeToParcel writes it first; the constructor takes
      // the two values in the same order.
      OrderType _orderType = ORDER_TYPE_ENUM_ADAPTER.readFromParcel(source);
      OrderField _orderField = ORDER_FIELD_ENUM_ADAPTER.readFromParcel(source);
      return new SortOrder(_orderType, _orderField);
    }

    @Override
    public SortOrder[] newArray(int size) {
      return new SortOrder[size];
    }
  };

  private PaperParcelSortOrder() {
  }

  static void writeToParcel(@NonNull SortOrder value, @NonNull Parcel dest, int flags) {
    ORDER_TYPE_ENUM_ADAPTER.writeToParcel(value.getOrderType(), dest, flags);
    ORDER_FIELD_ENUM_ADAPTER.writeToParcel(value.getOrderField(), dest, flags);
  }
}
