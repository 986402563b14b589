/*
 * Parcels a ContentRating as its single TV rating string and rebuilds one from it through CREATOR.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link ContentRating} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelContentRating {
  @NonNull
  static final Parcelable.Creator<ContentRating> CREATOR = new Parcelable.Creator<ContentRating>() {
    @Override
    public ContentRating createFromParcel(Parcel source) {
      // The parcel layout is just the tvpg value, so any field added to ContentRating needs a
      // matching write and read here.
      String _tvpg = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new ContentRating(_tvpg);
    }

    @Override
    public ContentRating[] newArray(int size) {
      return new ContentRating[size];
    }
  };

  private PaperParcelContentRating() {
  }

  static void writeToParcel(@NonNull ContentRating value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTvpg(), dest, flags);
  }
}
