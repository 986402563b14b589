/*
 * Serializes a Policy to a Parcel as two strings, content then title, and rebuilds it through
 * CREATOR in the same order.
 */
package com.quadafen.bala.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link Policy} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelPolicy {
  @NonNull
  static final Parcelable.Creator<Policy> CREATOR = new Parcelable.Creator<Policy>() {
    @Override
    public Policy createFromParcel(Parcel source) {
      // Reads must mirror the write order in writeToParcel exactly; a Parcel has no field names,
      // so swapping these two lines would put the title into content.
      String _content = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Policy(_content, _title);
    }

    @Override
    public Policy[] newArray(int size) {
      return new Policy[size];
    }
  };

  private PaperParcelPolicy() {
  }

  static void writeToParcel(@NonNull Policy value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getContent(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
  }
}
