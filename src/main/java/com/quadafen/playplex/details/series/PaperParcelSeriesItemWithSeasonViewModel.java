/*
 * Gives SeriesItemWithSeasonViewModel Parcel support. writeToParcel writes the season, then the
 * series item, then the show position as a raw int. createFromParcel reads the three back in that
 * order and passes them to the constructor.
 */
package com.quadafen.playplex.details.series;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelSeriesItemWithSeasonViewModel {
  /**
   * Season and series item each use their own adapter instance, one per type.
   */
  static final TypeAdapter<Season> SEASON_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<SeriesItem> SERIES_ITEM_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<SeriesItemWithSeasonViewModel> CREATOR = new Parcelable.Creator<SeriesItemWithSeasonViewModel>() {
    @Override
    public SeriesItemWithSeasonViewModel createFromParcel(Parcel in) {
      Season season1 = SEASON_PARCELABLE_ADAPTER.readFromParcel(in);

      SeriesItem seriesItem2 = SERIES_ITEM_PARCELABLE_ADAPTER.readFromParcel(in);

      // Read last because it was written last; reading it before the two parcelables would take
      // bytes belonging to the season instead.
      int showPosition3 = in.readInt();

      return new SeriesItemWithSeasonViewModel(
          season1,
          seriesItem2,
          showPosition3
      );
    }

    @Override
    public SeriesItemWithSeasonViewModel[] newArray(int size) {
      return new SeriesItemWithSeasonViewModel[size];
    }
  };

  private PaperParcelSeriesItemWithSeasonViewModel() {
  }

  static void writeToParcel(@NonNull SeriesItemWithSeasonViewModel value, @NonNull Parcel dest,
      int flags) {
    SEASON_PARCELABLE_ADAPTER.writeToParcel(value.getSeason(), dest, flags);
    SERIES_ITEM_PARCELABLE_ADAPTER.writeToParcel(value.getSeriesItem(), dest, flags);
    dest.writeInt(value.getShowPosition());
  }
}
