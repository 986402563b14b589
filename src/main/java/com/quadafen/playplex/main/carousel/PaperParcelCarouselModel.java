/*
 * Reads and writes a CarouselModel to an Android Parcel field by field. The CREATOR reads the
 * fields in the same order that writeToParcel writes them: ribbon, core model, description,
 * sub-item flag, id, image list, title. A Parcel has no field names, so any change to one side's
 * order or types must be mirrored on the other, or later fields read the wrong bytes.
 */
package com.quadafen.playplex.main.carousel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.Image;
import com.quadafen.playplex.domain.model.Ribbon;
import com.quadafen.playplex.main.model.CoreModel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelCarouselModel {

  static final TypeAdapter<Ribbon> RIBBON_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<CoreModel> CORE_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  /**
   * Writes and reads the list by handing each element to the single-image adapter.
   */
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER =
      new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<CarouselModel> CREATOR =
      new Parcelable.Creator<CarouselModel>() {
        @Override
        public CarouselModel createFromParcel(Parcel parcel) {
          Ribbon carouselRibbon = RIBBON_PARCELABLE_ADAPTER.readFromParcel(parcel);
          CoreModel coreModel = CORE_MODEL_PARCELABLE_ADAPTER.readFromParcel(parcel);
          String description = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // The flag travels as an int: 1 reads back as true and any other value as false.
          boolean hasSubItems = parcel.readInt() == 1;
          String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          List<Image> images = IMAGE_LIST_ADAPTER.readFromParcel(parcel);
          String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
          // Constructor arguments follow the read order, which is the constructor's own parameter
          // order.
          return new CarouselModel(
              carouselRibbon, coreModel, description, hasSubItems, id, images, title);
        }

        @Override
        public CarouselModel[] newArray(int size) {
          // Returns an array of the requested size, holding only nulls.
          return new CarouselModel[size];
        }
      };

  /**
   * Holds only static members, so it is never instantiated.
   */
  private PaperParcelCarouselModel() {}

  /**
   * Writes in the exact order CREATOR reads, and the boolean becomes 1 or 0.
   */
  static void writeToParcel(@NonNull CarouselModel value, @NonNull Parcel parcel, int flags) {
    RIBBON_PARCELABLE_ADAPTER.writeToParcel(value.getCarouselRibbon(), parcel, flags);
    CORE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getCoreModel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), parcel, flags);
    parcel.writeInt(value.getHasSubItems() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
  }
}
