/*
 * Writes a DeeplinkModel into a Parcel and reads it back. writeToParcel stores the core model and
 * then the id, and CREATOR reads them in that same order to rebuild the model. The two sides must
 * stay in step, because a Parcel hands values back only in the order they were written.
 */
package com.quadafen.playplex.main.deeplinks;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.main.model.CoreModel;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelDeeplinkModel {
  static final TypeAdapter<CoreModel> CORE_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<DeeplinkModel> CREATOR = new Parcelable.Creator<DeeplinkModel>() {
    @Override
    public DeeplinkModel createFromParcel(Parcel parcel) {
      // Reads the core model first, matching the first write in writeToParcel.
      CoreModel coreModel = CORE_MODEL_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      return new DeeplinkModel(coreModel, id);
    }

    @Override
    public DeeplinkModel[] newArray(int size) {
      return new DeeplinkModel[size];
    }
  };

  private PaperParcelDeeplinkModel() {}

  static void writeToParcel(@NonNull DeeplinkModel value, @NonNull Parcel parcel, int flags) {
    CORE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getCoreModel(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
  }
}
