/*
 * Converts a UniversalItemsFeed to and from a Parcel. writeToParcel writes the item list and then
 * the pagination metadata, and CREATOR reads them back in the same order to build a new feed. The
 * three adapters are static state shared by both directions. The list adapter wraps the item
 * adapter, so every list element goes through the same Parcelable handling.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.main.model.CoreModel;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * Reads and writes {@link UniversalItemsFeed} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelUniversalItemsFeed {
  static final TypeAdapter<CoreModel> CORE_MODEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<PaginationMetadata> PAGINATION_METADATA_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  // Built from the item adapter declared above, so that adapter must be initialised first; static
  // fields initialise top to bottom.
  static final TypeAdapter<List<CoreModel>> CORE_MODEL_LIST_ADAPTER = new ListAdapter<>(CORE_MODEL_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<UniversalItemsFeed> CREATOR = new Parcelable.Creator<UniversalItemsFeed>() {
    @Override
    public UniversalItemsFeed createFromParcel(Parcel source) {
      List<CoreModel> _items = CORE_MODEL_LIST_ADAPTER.readFromParcel(source);
      // Must stay second, after the items, because a Parcel is read in the order writeToParcel
      // wrote it; swapping reads would hand each field the other's bytes.
      PaginationMetadata _paginationMetadata = PAGINATION_METADATA_PARCELABLE_ADAPTER.readFromParcel(source);
      return new UniversalItemsFeed(_items, _paginationMetadata);
    }

    @Override
    public UniversalItemsFeed[] newArray(int size) {
      return new UniversalItemsFeed[size];
    }
  };

  private PaperParcelUniversalItemsFeed() {
  }

  static void writeToParcel(@NonNull UniversalItemsFeed value, @NonNull Parcel dest, int flags) {
    CORE_MODEL_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    PAGINATION_METADATA_PARCELABLE_ADAPTER.writeToParcel(value.getPaginationMetadata(), dest, flags);
  }
}
