/*
 * Wraps a single mutable RibbonType and makes it Parcelable by writing the enum with
 * writeSerializable and reading it back with readSerializable.
 */
package com.quadafen.playplex.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Ribbon implements Parcelable {

    private RibbonType ribbonType;
    public Ribbon(RibbonType ribbonType) {
        this.ribbonType = ribbonType;
    }

    public void setRibbonType(RibbonType ribbonType) {
        this.ribbonType = ribbonType;
    }

    public RibbonType getRibbonType() {
        return ribbonType;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Equality compares only the ribbon type by reference, which is enough for enum constants, and
     * two ribbons with null types count as equal.
     */
    @Override public boolean equals(Object o) {
        if(o instanceof Ribbon){
            return ribbonType == ((Ribbon) o).ribbonType;
        }
        return false;
    }

    @Override public int hashCode() {
        // Null maps to 0, which agrees with equals treating two null types as equal.
        return ribbonType == null ? 0 : ribbonType.hashCode();
    }

    protected Ribbon(Parcel in) {
        // Casts the deserialized object back to RibbonType, pairing with writeToParcel.
        ribbonType = (RibbonType) in.readSerializable();
    }

    public static final Creator<Ribbon> CREATOR = new Creator<Ribbon>() {
        @Override
        public Ribbon createFromParcel(Parcel in) {
            return new Ribbon(in);
        }

        @Override
        public Ribbon[] newArray(int size) {
            return new Ribbon[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(ribbonType);
    }
}
