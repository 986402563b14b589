/*
 * Writes an AllShowsModel into a Parcel and reads it back, field by field: core model, id, image
 * list, title. writeToParcel and CREATOR must keep the same order, because a Parcel is read in
 * sequence, and changing one side alone makes every later field read the wrong bytes.
 */
package com.quadafen.playplex.main.allshows;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.Image;
import com.quadafen.playplex.main.model.CoreModel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAllShowsModel {

  /**
   * All reads and writes share these adapter instances. The list adapter uses the single image
   * adapter for each element.
   */
  static final TypeAdapter<CoreModel> CORE_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER = new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<AllShowsModel> CREATOR = new Parcelable.Creator<AllShowsModel>() {
    @Override
    public AllShowsModel createFromParcel(Parcel parcel) {
      // Reads happen in the order writeToParcel writes, and the values then go to the constructor
      // in that same order.
      CoreModel coreModel = CORE_MODEL_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<Image> images = IMAGE_LIST_ADAPTER.readFromParcel(parcel);
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new AllShowsModel(
          coreModel,
          id,
          images,
          title
      );
    }

    @Override
    public AllShowsModel[] newArray(int size) {
      // Returns an array of nulls of the given size, which is what Parcelable.Creator asks for.
      return new AllShowsModel[size];
    }
  };

  private PaperParcelAllShowsModel() {
  }

  /**
   * Each field goes through its matching adapter with flags passed on unchanged.
   */
  static void writeToParcel(@NonNull AllShowsModel value, @NonNull Parcel parcel, int flags) {
    CORE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getCoreModel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), parcel, flags);
  }
}
