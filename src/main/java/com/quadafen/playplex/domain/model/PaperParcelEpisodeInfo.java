/*
 * Writes an EpisodeInfo's id string and long duration to a Parcel and reads them back in that
 * order to rebuild the object.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelEpisodeInfo {

  @NonNull
  static final Parcelable.Creator<EpisodeInfo> CREATOR = new Parcelable.Creator<EpisodeInfo>() {
    @Override public EpisodeInfo createFromParcel(Parcel source) {
      // The id comes first and the duration second, matching writeToParcel, because swapping
      // either side would pair the wrong bytes with each field.
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long _duration = source.readLong();
      return new EpisodeInfo(_id, _duration);
    }

    @Override public EpisodeInfo[] newArray(int size) {
      return new EpisodeInfo[size];
    }
  };

  private PaperParcelEpisodeInfo() {
  }

  static void writeToParcel(@NonNull EpisodeInfo value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeLong(value.getDuration());
  }
}
