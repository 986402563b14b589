/*
 * Parcels a BridgeService as three strings, namely url, deeplink and entity type, and rebuilds it
 * from them. createFromParcel must read in exactly the order that writeToParcel writes. All three
 * are strings, so a mismatch would not fail but would put each value in the wrong field.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes {@link BridgeService} from and to a {@link Parcel}.
 * <p>
 * Only for internal use.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
final class PaperParcelBridgeService {
  @NonNull
  static final Parcelable.Creator<BridgeService> CREATOR = new Parcelable.Creator<BridgeService>() {
    @Override
    public BridgeService createFromParcel(Parcel source) {
      String _url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _deeplink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _entityType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new BridgeService(_url, _deeplink, _entityType);
    }

    @Override
    public BridgeService[] newArray(int size) {
      // Lets Android allocate arrays of the given size; the elements start as null.
      return new BridgeService[size];
    }
  };

  private PaperParcelBridgeService() {
  }

  static void writeToParcel(@NonNull BridgeService value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeeplink(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEntityType(), dest, flags);
  }
}
