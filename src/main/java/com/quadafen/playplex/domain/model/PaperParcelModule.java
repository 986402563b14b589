/*
 * Converts a Module to and from a Parcel as six strings (alias, title, description, aspect ratio,
 * data source, id) followed by its nested LiveTVModuleParameters. writeToParcel and
 * CREATOR.createFromParcel walk these seven values in the same order, and the nested parameters go
 * through a ParcelableAdapter instead of being written inline.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelModule {

  /**
   * This adapter for the nested parameters object is built with a null creator argument.
   */
  static final TypeAdapter<LiveTVModuleParameters> LIVE_T_V_MODULE_PARAMETERS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<LiveTVModuleParameters>(null);

  @NonNull
  static final Parcelable.Creator<Module> CREATOR = new Parcelable.Creator<Module>() {
    @Override public Module createFromParcel(Parcel source) {
      // The six strings must be read in exactly the order they were written, and because they
      // share one type, nothing would catch a mismatch.
      String _alias = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _aspectRatio = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _dataSource = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The parameters come last, after every string.
      LiveTVModuleParameters _parameters = LIVE_T_V_MODULE_PARAMETERS_PARCELABLE_ADAPTER.readFromParcel(source);
      return new Module(_alias, _title, _description, _aspectRatio, _dataSource, _id, _parameters);
    }

    @Override public Module[] newArray(int size) {
      return new Module[size];
    }
  };

  private PaperParcelModule() {
  }

  /**
   * The order of these writes defines the layout that createFromParcel depends on.
   */
  static void writeToParcel(@NonNull Module value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlias(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAspectRatio(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDataSource(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    LIVE_T_V_MODULE_PARAMETERS_PARCELABLE_ADAPTER.writeToParcel(value.getParameters(), dest, flags);
  }
}
