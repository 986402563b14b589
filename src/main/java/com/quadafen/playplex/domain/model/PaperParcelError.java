package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;


/**
 * Reads and writes {@link Error} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelError {
  @NonNull
  static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
    @Override
    public Error createFromParcel(Parcel source) {
      int _messageResourceId = source.readInt();
      return new Error(_messageResourceId);
    }

    @Override
    public Error[] newArray(int size) {
      return new Error[size];
    }
  };

  private PaperParcelError() {
  }

  static void writeToParcel(@NonNull Error value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getMessageResourceId());
  }
}
