/*
 * Describes the current subscriber: whether a provider is signed in, which provider, a deprecated
 * token and the remaining free preview time. Instances come from the Builder, whose build()
 * derives the logged-in flag from the presence of a provider. They travel between Android
 * components as Parcelables, and EMPTY_SUBSCRIBER is the shared logged-out value.
 */
package com.quadafen.android.tveauthcomponent.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds information about current subscriber
 */
public class TVESubscriber implements Parcelable {

    /**
     * Built with no provider, so isLoggedIn is false; the token is null and the remaining free
     * preview time is 0.
     */
    public static final TVESubscriber EMPTY_SUBSCRIBER = new TVESubscriber.Builder()
            .setProvider(null)
            .setToken(null)
            .setFreePreviewRemainedTime(0)
            .build();

    public static final Creator<TVESubscriber> CREATOR = new Creator<TVESubscriber>() {
        @Override
        public TVESubscriber createFromParcel(Parcel source) {
            return new TVESubscriber(source);
        }

        @Override
        public TVESubscriber[] newArray(int size) {
            return new TVESubscriber[size];
        }
    };

    /**
     * Indicates if there is a logged in TVE provider
     */
    private boolean isLoggedIn;

    /**
     * Time that remained in free preview
     */
    private long freePreviewRemainedTime;

    /**
     * Signed in provider. Can be null is there is no logged in provider
     */
    private TVEProvider provider;

    private String token;

    /**
     * Private, so isLoggedIn is set only by the Builder's rule or read from a parcel.
     */
    private TVESubscriber(boolean isLoggedIn, TVEProvider provider, String token, long freePreviewRemainedTime) {
        this.isLoggedIn = isLoggedIn;
        this.provider = provider;
        this.token = token;
        this.freePreviewRemainedTime = freePreviewRemainedTime;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public long getFreePreviewRemainedTime() {
        return freePreviewRemainedTime;
    }

    public TVEProvider getProvider() {
        return provider;
    }

    @Deprecated
    public String getToken() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected TVESubscriber(Parcel in) {
        // The read order must match writeToParcel: flag byte, long, provider value, token.
        this.isLoggedIn = in.readByte() != 0;
        this.freePreviewRemainedTime = in.readLong();
        // readValue restores the provider with the type that writeValue recorded, using
        // TVEProvider's class loader. The cast needs that type to implement TVEProvider.
        this.provider = (TVEProvider) in.readValue(TVEProvider.class.getClassLoader());
        this.token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLoggedIn ? (byte) 1 : (byte) 0);
        dest.writeLong(this.freePreviewRemainedTime);
        dest.writeValue(this.provider);
        dest.writeString(this.token);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TVESubscriber that = (TVESubscriber) o;

        // Compares all four fields, the same ones hashCode uses, so equal subscribers share a
        // hash.
        if (isLoggedIn != that.isLoggedIn) return false;
        if (freePreviewRemainedTime != that.freePreviewRemainedTime) return false;
        if (provider != null ? !provider.equals(that.provider) : that.provider != null)
            return false;
        return token != null ? token.equals(that.token) : that.token == null;
    }

    @Override
    public int hashCode() {
        int result = (isLoggedIn ? 1 : 0);
        // Folds the 64-bit time into 32 bits by XOR-ing its high and low halves, the same result
        // Long.hashCode gives. For a time of 5 the high half is 0, so this yields 5.
        result = 31 * result + (int) (freePreviewRemainedTime ^ (freePreviewRemainedTime >>> 32));
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }

    public static class Builder {
        private boolean isLoggedIn;
        private long freePreviewRemainedTime;
        private TVEProvider provider;
        private String token;

        public Builder() {
        }

        public Builder setFreePreviewRemainedTime(long freePreviewRemainedTime) {
            this.freePreviewRemainedTime = freePreviewRemainedTime;
            return this;
        }

        public Builder setProvider(TVEProvider provider) {
            this.provider = provider;
            return this;
        }

        @Deprecated
        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public TVESubscriber build() {
            // The logged-in state is derived here and is never set by the caller: any non-null
            // provider gives true, and null gives false.
            isLoggedIn = provider != null;
            return new TVESubscriber(isLoggedIn, provider, this.token, this.freePreviewRemainedTime);
        }
    }
}
