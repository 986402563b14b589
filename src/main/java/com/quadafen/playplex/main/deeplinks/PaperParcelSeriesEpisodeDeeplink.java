/*
 * Parcels a SeriesEpisodeDeeplink as two strings, episode then series, and CREATOR reads them back
 * in that order. Both values are strings, so swapping the order on only one side would quietly
 * exchange episode and series instead of failing.
 */
package com.quadafen.playplex.main.deeplinks;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSeriesEpisodeDeeplink {
  @NonNull
  static final Parcelable.Creator<SeriesEpisodeDeeplink> CREATOR = new Parcelable.Creator<SeriesEpisodeDeeplink>() {
    @Override
    public SeriesEpisodeDeeplink createFromParcel(Parcel parcel) {
      // Episode comes first, as writeToParcel writes it.
      String episode = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String series = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new SeriesEpisodeDeeplink(episode, series);
    }

    @Override
    public SeriesEpisodeDeeplink[] newArray(int size) {
      return new SeriesEpisodeDeeplink[size];
    }
  };

  private PaperParcelSeriesEpisodeDeeplink() {}

  static void writeToParcel(@NonNull SeriesEpisodeDeeplink value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEpisode(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSeries(), parcel, flags);
  }
}
