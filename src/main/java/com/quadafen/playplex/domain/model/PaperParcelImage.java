/*
 * Flattens an Image into a Parcel as aspect ratio, height, id, url and width, and rebuilds it by
 * reading those same five values in the same sequence.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

final class PaperParcelImage {

  @NonNull
  static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
    @Override public Image createFromParcel(Parcel source) {
      // Strings and ints alternate here exactly as they are written in writeToParcel, because the
      // Parcel holds no field names and order alone identifies each value.
      String _aspectRatio = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int _height = source.readInt();
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int _width = source.readInt();
      return new Image(_aspectRatio, _height, _id, _url, _width);
    }

    @Override public Image[] newArray(int size) {
      return new Image[size];
    }
  };

  private PaperParcelImage() {
  }

  /**
   * This output order defines the layout that createFromParcel reads.
   */
  static void writeToParcel(@NonNull Image value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAspectRatio(), dest, flags);
    dest.writeInt(value.getHeight());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    dest.writeInt(value.getWidth());
  }
}
