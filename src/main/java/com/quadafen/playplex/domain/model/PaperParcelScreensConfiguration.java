/*
 * Writes the five screen URL strings of a ScreensConfiguration to a Parcel and reads them back
 * into a new instance through CREATOR. Both directions use the same sequence: all shows, home,
 * adult, kids, live TV.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelScreensConfiguration {

  @NonNull
  static final Parcelable.Creator<ScreensConfiguration> CREATOR = new Parcelable.Creator<ScreensConfiguration>() {
    @Override public ScreensConfiguration createFromParcel(Parcel source) {
      // Each read pairs by position with a write in writeToParcel, so with five strings of the
      // same type, a slip in order would hand one screen's URL to another without any error.
      String _allShowsScreenUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _homeScreenUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _adultScreenUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _kidsScreenUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _liveTvScreenUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new ScreensConfiguration(_allShowsScreenUrl, _homeScreenUrl, _adultScreenUrl, _kidsScreenUrl, _liveTvScreenUrl);
    }

    @Override public ScreensConfiguration[] newArray(int size) {
      return new ScreensConfiguration[size];
    }
  };

  private PaperParcelScreensConfiguration() {
  }

  /**
   * Reordering these writes without also changing createFromParcel would swap URLs between
   * screens.
   */
  static void writeToParcel(@NonNull ScreensConfiguration value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAllShowsScreenUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getHomeScreenUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAdultScreenUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKidsScreenUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLiveTvScreenUrl(), dest, flags);
  }
}
