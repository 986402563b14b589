/*
 * Writes an ImageConfiguration to a Parcel as four strings, namely imageEP, imageMGID, imageServer
 * and imageStage, and rebuilds it from them without the Builder that ImageConfigurationMapper
 * uses. All four are strings, so reading them in any order other than the write order would not
 * fail but would hand each value to the wrong field.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link ImageConfiguration} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelImageConfiguration {
  @NonNull
  static final Parcelable.Creator<ImageConfiguration> CREATOR = new Parcelable.Creator<ImageConfiguration>() {
    @Override
    public ImageConfiguration createFromParcel(Parcel source) {
      String _imageEP = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _imageMGID = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _imageServer = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _imageStage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Calls the constructor directly, with the four values in parcel order.
      return new ImageConfiguration(_imageEP, _imageMGID, _imageServer, _imageStage);
    }

    @Override
    public ImageConfiguration[] newArray(int size) {
      return new ImageConfiguration[size];
    }
  };

  private PaperParcelImageConfiguration() {
  }

  // The write order here defines the layout that createFromParcel reads.
  static void writeToParcel(@NonNull ImageConfiguration value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageEP(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageMGID(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageServer(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageStage(), dest, flags);
  }
}
