/*
 * Parcels a Schedule as two longs, an int-encoded boolean and five strings, in field order, and
 * rebuilds it in that same order. broadcastDate and duration hold the millisecond values that
 * toEpg produces, and writeLong keeps them without loss.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link Schedule} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelSchedule {
  @NonNull
  static final Parcelable.Creator<Schedule> CREATOR = new Parcelable.Creator<Schedule>() {
    @Override
    public Schedule createFromParcel(Parcel source) {
      // The reads mirror writeToParcel step by step: a long, two strings, a long, two strings, an
      // int, then a string.
      long _broadcastDate = source.readLong();
      String _callToAction = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long _duration = source.readLong();
      String _episode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _episodeTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // isPremiere is stored as an int: writeToParcel writes 1 for true and 0 for false, and any
      // value other than 1 reads back as false.
      boolean _isPremiere = source.readInt() == 1;
      String _seriesTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Schedule(_broadcastDate, _callToAction, _description, _duration, _episode, _episodeTitle, _isPremiere, _seriesTitle);
    }

    @Override
    public Schedule[] newArray(int size) {
      return new Schedule[size];
    }
  };

  private PaperParcelSchedule() {
  }

  static void writeToParcel(@NonNull Schedule value, @NonNull Parcel dest, int flags) {
    dest.writeLong(value.getBroadcastDate());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCallToAction(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeLong(value.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEpisode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEpisodeTitle(), dest, flags);
    // Pairs with the == 1 test in createFromParcel.
    dest.writeInt(value.isPremiere() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSeriesTitle(), dest, flags);
  }
}
