/*
 * Parcels a CountryCode as its one code string and restores it through CREATOR.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link CountryCode} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelCountryCode {
  @NonNull
  static final Parcelable.Creator<CountryCode> CREATOR = new Parcelable.Creator<CountryCode>() {
    @Override
    public CountryCode createFromParcel(Parcel source) {
      // Reads the only value that writeToParcel writes; any extra field would have to be written
      // and read at the same position on both sides.
      String _countryCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new CountryCode(_countryCode);
    }

    @Override
    public CountryCode[] newArray(int size) {
      return new CountryCode[size];
    }
  };

  // Not instantiable; only the static CREATOR and writeToParcel are used.
  private PaperParcelCountryCode() {
  }

  static void writeToParcel(@NonNull CountryCode value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountryCode(), dest, flags);
  }
}
