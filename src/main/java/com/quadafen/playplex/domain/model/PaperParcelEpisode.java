/*
 * Converts Episode objects to and from an Android Parcel, field by field. writeToParcel pushes
 * fifteen values in a fixed sequence, and CREATOR.createFromParcel pulls them back in that same
 * sequence before calling the Episode constructor. Nested objects and the image list go through
 * the static adapters declared here, while the numbers and the flag use the Parcel's own primitive
 * reads and writes.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.date.DateModel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelEpisode {

  /**
   * Of the nested-object adapters, only the DateModel one is given a creator; the others are built
   * with null.
   */
  static final TypeAdapter<ContentRating> CONTENT_RATING_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ContentRating>(null);

  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Image>(null);

  /**
   * Encodes the image list by handing each element to IMAGE_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER =
      new ListAdapter<Image>(IMAGE_PARCELABLE_ADAPTER);

  static final TypeAdapter<DateModel> DATE_MODEL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DateModel>(DateModel.CREATOR);

  static final TypeAdapter<ParentEntity> PARENT_ENTITY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ParentEntity>(null);

  @NonNull
  static final Parcelable.Creator<Episode> CREATOR = new Parcelable.Creator<Episode>() {
    @Override public Episode createFromParcel(Parcel source) {
      // Reads must mirror writeToParcel exactly because a Parcel is positional: moving or dropping
      // one read shifts every later field onto the wrong bytes.
      ContentRating _contentRating = CONTENT_RATING_PARCELABLE_ADAPTER.readFromParcel(source);
      String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long _duration = source.readLong();
      String _entityTypeStr = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int _episodeAiringOrder = source.readInt();
      int _episodeNumber = source.readInt();
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Image> _images = IMAGE_LIST_ADAPTER.readFromParcel(source);
      // The flag travels as an int, and only 1 becomes true, so 0 or any other value reads as
      // false.
      boolean _isAuthRequired = source.readInt() == 1;
      DateModel _airDate = DATE_MODEL_PARCELABLE_ADAPTER.readFromParcel(source);
      DateModel _publishDate = DATE_MODEL_PARCELABLE_ADAPTER.readFromParcel(source);
      int _seasonNumber = source.readInt();
      String _subTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ParentEntity _parentEntity = PARENT_ENTITY_PARCELABLE_ADAPTER.readFromParcel(source);
      // airDate and publishDate share one adapter, so only their position tells them apart.
      return new Episode(_contentRating, _description, _duration, _entityTypeStr, _episodeAiringOrder, _episodeNumber, _id, _images, _isAuthRequired, _airDate, _publishDate, _seasonNumber, _subTitle, _title, _parentEntity);
    }

    @Override public Episode[] newArray(int size) {
      return new Episode[size];
    }
  };

  private PaperParcelEpisode() {
  }

  /**
   * Adding a field means adding it at the same position here and in createFromParcel.
   */
  static void writeToParcel(@NonNull Episode value, @NonNull Parcel dest, int flags) {
    CONTENT_RATING_PARCELABLE_ADAPTER.writeToParcel(value.getContentRating(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeLong(value.getDuration());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEntityType(), dest, flags);
    dest.writeInt(value.getEpisodeAiringOrder());
    dest.writeInt(value.getEpisodeNumber());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), dest, flags);
    // Stored as 1 or 0 to pair with the == 1 check on read.
    dest.writeInt(value.isAuthRequired() ? 1 : 0);
    DATE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getAirDate(), dest, flags);
    DATE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getPublishDate(), dest, flags);
    dest.writeInt(value.getSeasonNumber());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    PARENT_ENTITY_PARCELABLE_ADAPTER.writeToParcel(value.getParentEntity(), dest, flags);
  }
}
