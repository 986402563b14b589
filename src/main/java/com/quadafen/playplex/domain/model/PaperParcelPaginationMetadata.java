/*
 * Stores PaginationMetadata in a Parcel as three raw ints, namely page, pageSize and totalItems,
 * and restores them in that order.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;


/**
 * Reads and writes {@link PaginationMetadata} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelPaginationMetadata {
  @NonNull
  static final Parcelable.Creator<PaginationMetadata> CREATOR = new Parcelable.Creator<PaginationMetadata>() {
    @Override
    public PaginationMetadata createFromParcel(Parcel source) {
      // Parcel reads ints one after another, so these three reads must keep the order of the
      // writes below. For example, page 2, size 20 and total 45 come back unchanged only if
      // neither side is reordered.
      int _page = source.readInt();
      int _pageSize = source.readInt();
      int _totalItems = source.readInt();
      return new PaginationMetadata(_page, _pageSize, _totalItems);
    }

    @Override
    public PaginationMetadata[] newArray(int size) {
      return new PaginationMetadata[size];
    }
  };

  private PaperParcelPaginationMetadata() {
  }

  static void writeToParcel(@NonNull PaginationMetadata value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getPage());
    dest.writeInt(value.getPageSize());
    dest.writeInt(value.getTotalItems());
  }
}
