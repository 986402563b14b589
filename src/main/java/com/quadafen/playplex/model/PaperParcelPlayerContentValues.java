/*
 * Parcel serialization for PlayerContentValues. writeToParcel writes sixteen fields in a fixed
 * order, and CREATOR reads them back in that same order into the constructor. Strings go through
 * the shared string adapter, the video type through an enum adapter and the sort order through a
 * parcelable adapter. The two sides must stay in lockstep, because a parcel carries no field names
 * and any mismatch shifts every value that follows.
 */
package com.quadafen.playplex.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.quadafen.playplex.domain.model.SortOrder;
import com.quadafen.playplex.video.mediator.config.VideoType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPlayerContentValues {
    @NonNull
    static final Parcelable.Creator<PlayerContentValues> CREATOR =
            new Parcelable.Creator<PlayerContentValues>() {
                @Override
                public PlayerContentValues createFromParcel(Parcel parcel) {
                    // Values are read in exactly the order writeToParcel writes them, and the
                    // constructor's parameters must follow that sequence. For example, the first
                    // readInt is the auth flag: 1 gives true and any other value gives false.
                    return new PlayerContentValues(
                            parcel.readInt() == 1,
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            parcel.readLong(),
                            parcel.readInt(),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            parcel.readLong(),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            parcel.readInt(),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
                            VIDEO_TYPE_ENUM_ADAPTER.readFromParcel(parcel),
                            SORT_ORDER_PARCELABLE_ADAPTER.readFromParcel(parcel));
                }

                // Returns an array of nulls of the requested length, as Parcelable.Creator
                // requires.
                @Override
                public PlayerContentValues[] newArray(int size) {
                    return new PlayerContentValues[size];
                }
            };
    /**
     * Static fields initialize in textual order, but CREATOR only reads these adapters when
     * createFromParcel runs, and by then class initialization has finished.
     */
    static final TypeAdapter<VideoType> VIDEO_TYPE_ENUM_ADAPTER = new EnumAdapter<>(VideoType.class);
    static final TypeAdapter<SortOrder> SORT_ORDER_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

    /**
     * Private constructor, because only the static members are used.
     */
    private PaperParcelPlayerContentValues() {
    }

    static void writeToParcel(@NonNull PlayerContentValues value, @NonNull Parcel dest,
                              int flags) {
        // The boolean is encoded as int 1 or 0 to match the readInt() == 1 check on the read side.
        dest.writeInt(value.getAuthRequired() ? 1 : 0);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
        // Duration and position are written as longs, and episode and season as ints. Changing a
        // type here needs the matching readLong or readInt change in CREATOR at the same position.
        dest.writeLong(value.getDuration());
        dest.writeInt(value.getEpisodeNumber());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMgid(), dest, flags);
        dest.writeLong(value.getPosition());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPosterUrl(), dest, flags);
        dest.writeInt(value.getSeasonNumber());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSeriesMgid(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSeriesTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTvpg(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getContentLinkUrl(), dest, flags);
        VIDEO_TYPE_ENUM_ADAPTER.writeToParcel(value.getVideoType(), dest, flags);
        SORT_ORDER_PARCELABLE_ADAPTER.writeToParcel(value.getSortOrder(), dest, flags);
    }
}
