/*
 * Reads and writes a HomeModel to an Android Parcel field by field. The CREATOR reads core model,
 * description, id, image list, extras flag, sub-items flag, title and video list, in the same
 * order that writeToParcel writes them. A Parcel carries no field names, so both sides must change
 * together. The two flags sit next to each other as ints, so swapping them on only one side would
 * not fail; it would silently swap their values.
 */
package com.quadafen.playplex.main.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.Image;
import com.quadafen.playplex.domain.model.Video;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelHomeModel {

  static final TypeAdapter<CoreModel> CORE_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER =
      new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);
  static final TypeAdapter<Video> VIDEO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  /**
   * Same list scheme for videos, which BackgroundPageLogic later reads to find the first video.
   */
  static final TypeAdapter<List<Video>> VIDEO_LIST_ADAPTER =
      new ListAdapter<>(VIDEO_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<HomeModel> CREATOR = new Parcelable.Creator<HomeModel>() {
    @Override
    public HomeModel createFromParcel(Parcel parcel) {
      CoreModel coreModel = CORE_MODEL_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<Image> images = IMAGE_LIST_ADAPTER.readFromParcel(parcel);
      // The extras flag comes before the sub-items flag, and only 1 reads back as true.
      boolean extrasPresent = parcel.readInt() == 1;
      boolean subItemsPresent = parcel.readInt() == 1;
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<Video> videos = VIDEO_LIST_ADAPTER.readFromParcel(parcel);
      // Constructor arguments follow the read order.
      return new HomeModel(
          coreModel, description, id, images, extrasPresent, subItemsPresent, title, videos);
    }

    @Override
    public HomeModel[] newArray(int size) {
      // Returns an array of the requested size, holding only nulls.
      return new HomeModel[size];
    }
  };

  /**
   * Holds only static members, so it is never instantiated.
   */
  private PaperParcelHomeModel() {}

  /**
   * Writes in the exact order CREATOR reads, and each boolean becomes 1 or 0.
   */
  static void writeToParcel(@NonNull HomeModel value, @NonNull Parcel parcel, int flags) {
    CORE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getCoreModel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), parcel, flags);
    parcel.writeInt(value.isExtrasPresent() ? 1 : 0);
    parcel.writeInt(value.isSubItemsPresent() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
    VIDEO_LIST_ADAPTER.writeToParcel(value.getVideos(), parcel, flags);
  }
}
