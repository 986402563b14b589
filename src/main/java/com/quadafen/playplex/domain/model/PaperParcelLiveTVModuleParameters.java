/*
 * Moves LiveTVModuleParameters through a Parcel by writing two strings, a string list and a
 * CellSize enum in sequence, then reading them back in that same sequence to call the constructor.
 * The list and the enum go through the two static adapters defined here, and the plain strings use
 * the shared string adapter.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelLiveTVModuleParameters {

  /**
   * Encodes a List<String> by applying the shared string adapter to each element.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  /**
   * Handles CellSize values through an EnumAdapter bound to the CellSize class.
   */
  static final TypeAdapter<CellSize> CELL_SIZE_ENUM_ADAPTER =
      new EnumAdapter<CellSize>(CellSize.class);

  @NonNull
  static final Parcelable.Creator<LiveTVModuleParameters> CREATOR =
      new Parcelable.Creator<LiveTVModuleParameters>() {
    @Override public LiveTVModuleParameters createFromParcel(Parcel source) {
      String _aspectRatio = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _region = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The list is read after the region and before the enum, mirroring writeToParcel.
      List<String> _supportedMVPDsList = STRING_LIST_ADAPTER.readFromParcel(source);
      CellSize _cellSize = CELL_SIZE_ENUM_ADAPTER.readFromParcel(source);
      return new LiveTVModuleParameters(_aspectRatio, _region, _supportedMVPDsList, _cellSize);
    }

    @Override public LiveTVModuleParameters[] newArray(int size) {
      return new LiveTVModuleParameters[size];
    }
  };

  private PaperParcelLiveTVModuleParameters() {
  }

  static void writeToParcel(@NonNull LiveTVModuleParameters value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAspectRatio(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRegion(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getSupportedMVPDsList(), dest, flags);
    CELL_SIZE_ENUM_ADAPTER.writeToParcel(value.getCellSize(), dest, flags);
  }
}
