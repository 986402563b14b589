/*
 * The creator ignores the parcel and builds a fresh SsoNone, and writeToParcel leaves the
 * destination untouched. The two stay in step without moving any data, and unparceling returns a
 * new instance rather than the one written.
 */
package com.quadafen.playplex.tve.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * Reads and writes SsoResult.SsoNone, which has no fields: the parcel carries nothing.
 */
final class PaperParcelSsoResult_SsoNone {
    @NonNull
    static final Parcelable.Creator<SsoResult.SsoNone> CREATOR =
            new Parcelable.Creator<SsoResult.SsoNone>() {
                @Override
                public SsoResult.SsoNone createFromParcel(Parcel parcel) {
                    return new SsoResult.SsoNone();
                }

                @Override
                public SsoResult.SsoNone[] newArray(int size) {
                    return new SsoResult.SsoNone[size];
                }
            };

    private PaperParcelSsoResult_SsoNone() {
    }

    static void writeToParcel(@NonNull SsoResult.SsoNone value, @NonNull Parcel dest, int flags) {
    }
}
