/*
 * Converts a Video to and from a Parcel. writeToParcel writes the id string and then the image
 * list, and CREATOR reads them back in the same order to build a new Video. The image list adapter
 * wraps the single image adapter, so every image in the list is handled alike.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link Video} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelVideo {
  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER = new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
    @Override
    public Video createFromParcel(Parcel source) {
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read after the id to match the write order in writeToParcel; reordering either side would
      // pair the wrong bytes with each field.
      List<Image> _images = IMAGE_LIST_ADAPTER.readFromParcel(source);
      return new Video(_id, _images);
    }

    @Override
    public Video[] newArray(int size) {
      return new Video[size];
    }
  };

  private PaperParcelVideo() {
  }

  static void writeToParcel(@NonNull Video value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), dest, flags);
  }
}
