/*
 * Serializes the three link strings of a Links object (short form, long form, collection) into a
 * Parcel and restores them through CREATOR.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelLinks {

  @NonNull
  static final Parcelable.Creator<Links> CREATOR = new Parcelable.Creator<Links>() {
    @Override public Links createFromParcel(Parcel source) {
      // All three fields are strings, so reordering them would not fail but would quietly swap
      // values between fields.
      String _shortForm = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _longForm = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _collection = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new Links(_shortForm, _longForm, _collection);
    }

    @Override public Links[] newArray(int size) {
      return new Links[size];
    }
  };

  private PaperParcelLinks() {
  }

  /**
   * These writes must keep the same order as createFromParcel.
   */
  static void writeToParcel(@NonNull Links value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortForm(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongForm(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCollection(), dest, flags);
  }
}
