/*
 * Writes a PlayableSeriesItemViewModel to an Android Parcel and reads it back: first the series
 * item through a parcelable adapter, then the start episode MGID as a string. createFromParcel
 * reads in that same order, so changing the order in writeToParcel without changing the reader
 * would misread every parcel.
 */
package com.quadafen.playplex.details.series;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.SeriesItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPlayableSeriesItemViewModel {
  static final TypeAdapter<SeriesItem> SERIES_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<PlayableSeriesItemViewModel> CREATOR = new Parcelable.Creator<PlayableSeriesItemViewModel>() {
    @Override
    public PlayableSeriesItemViewModel createFromParcel(Parcel in) {
      SeriesItem seriesItem1 = SERIES_ITEM_PARCELABLE_ADAPTER.readFromParcel(in);

      String startEpisodeMgId2 = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      return new PlayableSeriesItemViewModel(
          seriesItem1,
          startEpisodeMgId2
      );
    }

    @Override
    public PlayableSeriesItemViewModel[] newArray(int size) {
      return new PlayableSeriesItemViewModel[size];
    }
  };

  /**
   * Private constructor; the class only holds static members.
   */
  private PaperParcelPlayableSeriesItemViewModel() {
  }

  static void writeToParcel(@NonNull PlayableSeriesItemViewModel value, @NonNull Parcel dest,
      int flags) {
    SERIES_ITEM_PARCELABLE_ADAPTER.writeToParcel(value.getSeriesItem(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStartEpisodeMgId(), dest, flags);
  }
}
