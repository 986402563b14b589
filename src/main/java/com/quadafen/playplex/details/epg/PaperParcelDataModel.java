/*
 * Writes a DataModel into a Parcel and reads it back field by field. The fields go in this order:
 * two strings, an int, a string, two booleans stored as ints and a source enum. writeToParcel and
 * CREATOR must keep the same order, since a Parcel is read back in the order it was written. A new
 * field has to go in at the same place in both.
 */
package com.quadafen.playplex.details.epg;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.navigation.metadata.EpgMetadata;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link DataModel} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelDataModel {
  // Used for both writing and reading, so the enum is encoded the same way in each direction.
  static final TypeAdapter<EpgMetadata.Source> SOURCE_ENUM_ADAPTER = new EnumAdapter<>(EpgMetadata.Source.class);

  @NonNull
  static final Parcelable.Creator<DataModel> CREATOR = new Parcelable.Creator<DataModel>() {
    @Override
    public DataModel createFromParcel(Parcel source) {
      String _epgUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _mgid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int _positionInSeries = source.readInt();
      String _tag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Any stored value other than 1 reads as false; writeToParcel writes only 1 or 0.
      boolean _authRequired = source.readInt() == 1;
      boolean _isAvailable = source.readInt() == 1;
      EpgMetadata.Source _source = SOURCE_ENUM_ADAPTER.readFromParcel(source);
      return new DataModel(_epgUrl, _mgid, _positionInSeries, _tag, _authRequired, _isAvailable, _source);
    }

    @Override
    public DataModel[] newArray(int size) {
      return new DataModel[size];
    }
  };

  private PaperParcelDataModel() {
  }

  static void writeToParcel(@NonNull DataModel value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEpgUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMgid(), dest, flags);
    dest.writeInt(value.getPositionInSeries());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTag(), dest, flags);
    dest.writeInt(value.getAuthRequired() ? 1 : 0);
    dest.writeInt(value.isAvailable() ? 1 : 0);
    SOURCE_ENUM_ADAPTER.writeToParcel(value.getSource(), dest, flags);
  }
}
