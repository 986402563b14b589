/*
 * Parcels a RelatedEntity as four strings followed by a long timestamp, and rebuilds it from them
 * in the same order. The timestamp goes through writeLong, so it comes back as it was, including
 * the -1 that RelatedEntityMapper gives a missing timestamp.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link RelatedEntity} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelRelatedEntity {
  @NonNull
  static final Parcelable.Creator<RelatedEntity> CREATOR = new Parcelable.Creator<RelatedEntity>() {
    @Override
    public RelatedEntity createFromParcel(Parcel source) {
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _mgid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _entityType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The long is read last because it is written last; the reads must mirror writeToParcel
      // exactly.
      long _timestamp = source.readLong();
      return new RelatedEntity(_id, _mgid, _entityType, _title, _timestamp);
    }

    @Override
    public RelatedEntity[] newArray(int size) {
      return new RelatedEntity[size];
    }
  };

  private PaperParcelRelatedEntity() {
  }

  static void writeToParcel(@NonNull RelatedEntity value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMgid(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEntityType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    // writeLong keeps the full long range.
    dest.writeLong(value.getTimestamp());
  }
}
