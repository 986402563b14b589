/*
 * Parcels a Season as its season number followed by two strings, mgid and then link, and rebuilds
 * it by reading them in the same order.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelSeason {

  @NonNull
  static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
    @Override public Season createFromParcel(Parcel source) {
      // The int is read first because writeToParcel writes it first.
      int _seasonNumber = source.readInt();
      // mgid and link are both strings, so only their position tells them apart.
      String _mgid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _link = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Season(_seasonNumber, _mgid, _link);
    }

    @Override public Season[] newArray(int size) {
      return new Season[size];
    }
  };

  private PaperParcelSeason() {
  }

  /**
   * The write order is number, mgid, link.
   */
  static void writeToParcel(@NonNull Season value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getSeasonNumber());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMgid(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLink(), dest, flags);
  }
}
