/*
 * Moves the nineteen Clip fields through a Parcel. It uses paperparcel adapters for strings,
 * enums, Parcelables and an Image list, and raw Parcel calls for ints, longs and booleans.
 * writeToParcel emits the fields in a fixed order. CREATOR.createFromParcel reads them back in the
 * same order and hands them to the Clip constructor.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.date.DateModel;
import com.quadafen.playplex.main.page.clips.ClipType;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link Clip} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelClip {
  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  // List adapter built on the Image element adapter, so the images field is handled in one read
  // and one write.
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER = new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);

  // ClipType goes through an EnumAdapter built from its class; EntityType below uses the same kind
  // of adapter.
  static final TypeAdapter<ClipType> CLIP_TYPE_ENUM_ADAPTER = new EnumAdapter<>(ClipType.class);

  static final TypeAdapter<RelatedEntity> RELATED_ENTITY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ParentEntity> PARENT_ENTITY_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<ContentRating> CONTENT_RATING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

    static final TypeAdapter<EntityType> ENTITY_TYPE_ENUM_ADAPTER = new EnumAdapter<>(EntityType.class);

    // DateModel is the one Parcelable adapter here given an explicit CREATOR; the others pass
    // null.
    static final TypeAdapter<DateModel> DATE_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(DateModel.CREATOR);

  @NonNull
  static final Parcelable.Creator<Clip> CREATOR = new Parcelable.Creator<Clip>() {
    @Override
    public Clip createFromParcel(Parcel source) {
      // Arguments intentionally read to local variables to ensure intra-field read order
      String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Image> _images = IMAGE_LIST_ADAPTER.readFromParcel(source);
      String _mgId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Booleans are stored as ints; only 1 reads back as true, matching the 1 or 0 that
      // writeToParcel emits.
      boolean _authRequired = source.readInt() == 1;
      String _subTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _tvpg = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ClipType _type = CLIP_TYPE_ENUM_ADAPTER.readFromParcel(source);
      // Duration is a long and must be read with readLong; reading it as an int would misalign
      // every field after it.
      long _duration = source.readLong();
      int _episodeNumber = source.readInt();
      int _seasonNumber = source.readInt();
      // hasPropertyItem follows the episode and season numbers and comes before the nested
      // entities.
      boolean _hasPropertyItem = source.readInt() == 1;
      RelatedEntity _relatedEntity = RELATED_ENTITY_PARCELABLE_ADAPTER.readFromParcel(source);
      ParentEntity _parentEntity = PARENT_ENTITY_PARCELABLE_ADAPTER.readFromParcel(source);
      String _key = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ContentRating _contentRating = CONTENT_RATING_PARCELABLE_ADAPTER.readFromParcel(source);
      EntityType _entityType = ENTITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      DateModel _airDate = DATE_MODEL_PARCELABLE_ADAPTER.readFromParcel(source);
      // Arguments follow the Clip constructor's parameter order; many are strings, so a swap there
      // would compile and mix up fields with no error.
      return new Clip(
          _description,
          _id,
          _images,
          _mgId,
          _authRequired,
          _subTitle,
          _title,
          _tvpg,
          _type,
          _duration,
          _episodeNumber,
          _seasonNumber,
          _hasPropertyItem,
          _relatedEntity,
          _parentEntity,
          _key,
          _contentRating,
          _entityType,
          _airDate
      );
    }

    @Override
    public Clip[] newArray(int size) {
      return new Clip[size];
    }
  };

  private PaperParcelClip() {
  }

  // Writes in the same sequence createFromParcel reads; a new field needs a matching write and
  // read at the same position.
  static void writeToParcel(@NonNull Clip value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMgId(), dest, flags);
    dest.writeInt(value.isAuthRequired() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTvpg(), dest, flags);
    CLIP_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    // Written with writeLong to pair with readLong on the read side.
    dest.writeLong(value.getDuration());
    dest.writeInt(value.getEpisodeNumber());
    dest.writeInt(value.getSeasonNumber());
    dest.writeInt(value.getHasPropertyItem() ? 1 : 0);
    RELATED_ENTITY_PARCELABLE_ADAPTER.writeToParcel(value.getRelatedEntity(), dest, flags);
    PARENT_ENTITY_PARCELABLE_ADAPTER.writeToParcel(value.getParentEntity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getKey(), dest, flags);
    CONTENT_RATING_PARCELABLE_ADAPTER.writeToParcel(value.getContentRating(), dest, flags);
    ENTITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getEntityType(), dest, flags);
    // The air date closes the parcel and is the last value createFromParcel reads.
    DATE_MODEL_PARCELABLE_ADAPTER.writeToParcel(value.getAirDate(), dest, flags);
  }
}
