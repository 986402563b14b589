/*
 * Reads and writes EpgMetadata to a parcel. Its only field, source, goes through an enum adapter,
 * and the read side builds a new EpgMetadata from it.
 */
package com.quadafen.playplex.navigation.metadata;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelEpgMetadata {
  static final TypeAdapter<EpgMetadata.Source> SOURCE_ENUM_ADAPTER =
      new EnumAdapter<>(EpgMetadata.Source.class);

  @NonNull
  static final Parcelable.Creator<EpgMetadata> CREATOR = new Parcelable.Creator<EpgMetadata>() {
    @Override
    public EpgMetadata createFromParcel(Parcel parcel) {
      EpgMetadata.Source source = SOURCE_ENUM_ADAPTER.readFromParcel(parcel);
      return new EpgMetadata(source);
    }

    @Override
    public EpgMetadata[] newArray(int size) {
      return new EpgMetadata[size];
    }
  };

  private PaperParcelEpgMetadata() {}

  /**
   * Must write exactly what createFromParcel reads, in the same order.
   */
  static void writeToParcel(@NonNull EpgMetadata value, @NonNull Parcel parcel, int flags) {
    SOURCE_ENUM_ADAPTER.writeToParcel(value.getSource(), parcel, flags);
  }
}
