/*
 * writeToParcel writes no data and createFromParcel reads none, so the parcel position is
 * unchanged on both sides. Each read yields a new empty instance, not the object that was written.
 */
package com.quadafen.playplex.tve.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * Reads and writes SsoResult.SsoLoginSuccess, which has no fields: the parcel carries nothing.
 */
final class PaperParcelSsoResult_SsoLoginSuccess {
    @NonNull
    static final Parcelable.Creator<SsoResult.SsoLoginSuccess> CREATOR =
            new Parcelable.Creator<SsoResult.SsoLoginSuccess>() {
                @Override
                public SsoResult.SsoLoginSuccess createFromParcel(Parcel parcel) {
                    return new SsoResult.SsoLoginSuccess();
                }

                @Override
                public SsoResult.SsoLoginSuccess[] newArray(int size) {
                    return new SsoResult.SsoLoginSuccess[size];
                }
            };

    private PaperParcelSsoResult_SsoLoginSuccess() {
    }

    /**
     * Writes nothing. Any state added to SsoLoginSuccess would have to be written here and read
     * back in createFromParcel to survive parceling.
     */
    static void writeToParcel(@NonNull SsoResult.SsoLoginSuccess value, @NonNull Parcel dest, int flags) {
    }
}
