/*
 * Writes a Brand into an Android Parcel as six strings and reads them back through CREATOR. The
 * reads in createFromParcel must match the writes in writeToParcel field for field. All six values
 * are strings, so swapping two lines on one side only would raise no error but would quietly swap
 * the values.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link Brand} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelBrand {
  @NonNull
  static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
    @Override
    public Brand createFromParcel(Parcel source) {
      String _brandName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _brandType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _feedsUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _selectedImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _imageHighlightColor = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The arguments follow the constructor's order, which here is also the parcel order.
      return new Brand(_brandName, _brandType, _imageUrl, _feedsUrl, _selectedImageUrl, _imageHighlightColor);
    }

    @Override
    public Brand[] newArray(int size) {
      return new Brand[size];
    }
  };

  // Not instantiable; only the static CREATOR and writeToParcel are used.
  private PaperParcelBrand() {
  }

  // The flags are passed unchanged to every string adapter.
  static void writeToParcel(@NonNull Brand value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBrandName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBrandType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFeedsUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSelectedImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageHighlightColor(), dest, flags);
  }
}
