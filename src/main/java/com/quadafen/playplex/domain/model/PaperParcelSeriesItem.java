/*
 * Parcels a SeriesItem as fifteen values: six strings, an int, an EntityType enum, four nested
 * Parcelable objects (content rating, links, sort order and ribbon), and lists of strings, images
 * and videos. Static adapters, one for each kind of value, are built once and shared by CREATOR
 * and writeToParcel. createFromParcel reads in exactly the order that writeToParcel writes, and
 * the constructor call lists its arguments in that same order.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link SeriesItem} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelSeriesItem {
  // One adapter for each nested Parcelable field type, kept in a static field so that every read
  // and write reuses it.
  static final TypeAdapter<ContentRating> CONTENT_RATING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<EntityType> ENTITY_TYPE_ENUM_ADAPTER = new EnumAdapter<>(EntityType.class);

  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Links> LINKS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<SortOrder> SORT_ORDER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Ribbon> RIBBON_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Video> VIDEO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  // A list adapter wraps an element adapter, so each list element goes through the same adapter as
  // a single value of that type.
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  // Static fields are initialised in the order they appear in the source, so
  // IMAGE_PARCELABLE_ADAPTER must stay declared above this line; if it were moved below, it would
  // still be null when this list adapter is built.
  static final TypeAdapter<List<Image>> IMAGE_LIST_ADAPTER = new ListAdapter<>(IMAGE_PARCELABLE_ADAPTER);

  // The same ordering rule applies to VIDEO_PARCELABLE_ADAPTER.
  static final TypeAdapter<List<Video>> VIDEO_LIST_ADAPTER = new ListAdapter<>(VIDEO_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<SeriesItem> CREATOR = new Parcelable.Creator<SeriesItem>() {
    @Override
    public SeriesItem createFromParcel(Parcel source) {
      // These fifteen reads follow writeToParcel's order. Several neighbouring fields share a
      // type, such as description and productionYear, which are both strings, so a swap on one
      // side would not fail but would mix up their values.
      String _canonicalUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _productionYear = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<String> _genres = STRING_LIST_ADAPTER.readFromParcel(source);
      ContentRating _contentRating = CONTENT_RATING_PARCELABLE_ADAPTER.readFromParcel(source);
      String _brandImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      EntityType _entityType = ENTITY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      List<Image> _images = IMAGE_LIST_ADAPTER.readFromParcel(source);
      Links _links = LINKS_PARCELABLE_ADAPTER.readFromParcel(source);
      SortOrder _sortOrder = SORT_ORDER_PARCELABLE_ADAPTER.readFromParcel(source);
      Ribbon _ribbon = RIBBON_PARCELABLE_ADAPTER.readFromParcel(source);
      String _title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Video> _videos = VIDEO_LIST_ADAPTER.readFromParcel(source);
      // position is written last as a raw int, so it is read last as well.
      int _position = source.readInt();
      return new SeriesItem(_canonicalUrl, _description, _productionYear, _genres, _contentRating, _brandImageUrl, _id, _entityType, _images, _links, _sortOrder, _ribbon, _title, _videos, _position);
    }

    @Override
    public SeriesItem[] newArray(int size) {
      return new SeriesItem[size];
    }
  };

  private PaperParcelSeriesItem() {
  }

  static void writeToParcel(@NonNull SeriesItem value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCanonicalUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProductionYear(), dest, flags);
    STRING_LIST_ADAPTER.writeToParcel(value.getGenres(), dest, flags);
    CONTENT_RATING_PARCELABLE_ADAPTER.writeToParcel(value.getContentRating(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBrandImageUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    ENTITY_TYPE_ENUM_ADAPTER.writeToParcel(value.getEntityType(), dest, flags);
    IMAGE_LIST_ADAPTER.writeToParcel(value.getImages(), dest, flags);
    LINKS_PARCELABLE_ADAPTER.writeToParcel(value.getLinks(), dest, flags);
    SORT_ORDER_PARCELABLE_ADAPTER.writeToParcel(value.getSortOrder(), dest, flags);
    RIBBON_PARCELABLE_ADAPTER.writeToParcel(value.getRibbon(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    VIDEO_LIST_ADAPTER.writeToParcel(value.getVideos(), dest, flags);
    dest.writeInt(value.getPosition());
  }
}
