/*
 * Parcels a ParentEntity as its EntityType followed by four strings, namely id, mgid, title and
 * long-content URL, and rebuilds it in the same order. The enum goes first through its own
 * adapter, so the string reads line up only if that adapter reads back exactly what it wrote.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link ParentEntity} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelParentEntity {
  // One adapter for EntityType, built from the enum class and shared by every read and write in
  // this class.
  static final TypeAdapter<EntityType> ENTITY_TYPE_ENUM_ADAPTER = new EnumAdapter<>(EntityType.class);

  @NonNull
  static final Parcelable.Creator<ParentEntity> CREATOR = new Parcelable.Creator<ParentEntity>() {
    @Override
    public ParentEntity createFromParcel(Parcel source) {
      // The read order mirrors writeToParcel: first the enum, then the four strings, which is also
      // the order the constructor takes them in.
      EntityType _entityType = ENTITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _mgid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _longContentUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new ParentEntity(_entityType, _id, _mgid, _title, _longContentUrl);
    }

    @Override
    public ParentEntity[] newArray(int size) {
      return new ParentEntity[size];
    }
  };

  private PaperParcelParentEntity() {
  }

  static void writeToParcel(@NonNull ParentEntity value, @NonNull Parcel dest, int flags) {
    ENTITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getEntityType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMgid(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLongContentUrl(), dest, flags);
  }
}
