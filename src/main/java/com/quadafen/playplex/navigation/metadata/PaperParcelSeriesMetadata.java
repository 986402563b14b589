/*
 * Reads and writes SeriesMetadata to a parcel as its one string, the initial mgid, through the
 * library's string adapter.
 */
package com.quadafen.playplex.navigation.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSeriesMetadata {
  @NonNull
  static final Parcelable.Creator<SeriesMetadata> CREATOR = new Parcelable.Creator<SeriesMetadata>() {
    @Override
    public SeriesMetadata createFromParcel(Parcel parcel) {
      // Reads the single string that writeToParcel writes. A field added to SeriesMetadata must be
      // added to both sides in the same order.
      String initialMgid = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new SeriesMetadata(initialMgid);
    }

    @Override
    public SeriesMetadata[] newArray(int size) {
      return new SeriesMetadata[size];
    }
  };

  private PaperParcelSeriesMetadata() {}

  static void writeToParcel(@NonNull SeriesMetadata value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getInitialMgid(), parcel, flags);
  }
}
