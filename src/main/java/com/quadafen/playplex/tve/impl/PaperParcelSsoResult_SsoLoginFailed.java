/*
 * CREATOR and writeToParcel must stay symmetric. The writer puts the single error message through
 * PaperParcel's string adapter, and createFromParcel reads one string back through the same
 * adapter into the constructor. A new field must be written and read at the same position on both
 * sides.
 */
package com.quadafen.playplex.tve.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import paperparcel.internal.StaticAdapters;

/**
 * Reads and writes SsoResult.SsoLoginFailed: its error message.
 */
final class PaperParcelSsoResult_SsoLoginFailed {
    @NonNull
    static final Parcelable.Creator<SsoResult.SsoLoginFailed> CREATOR =
            new Parcelable.Creator<SsoResult.SsoLoginFailed>() {
                @Override
                public SsoResult.SsoLoginFailed createFromParcel(Parcel parcel) {
                    return new SsoResult.SsoLoginFailed(StaticAdapters.STRING_ADAPTER.readFromParcel(parcel));
                }

                @Override
                public SsoResult.SsoLoginFailed[] newArray(int size) {
                    // Only allocates an empty array of the given size, as Parcelable.Creator
                    // requires for typed arrays.
                    return new SsoResult.SsoLoginFailed[size];
                }
            };

    private PaperParcelSsoResult_SsoLoginFailed() {
    }

    static void writeToParcel(@NonNull SsoResult.SsoLoginFailed value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorMessage(), dest, flags);
    }
}
