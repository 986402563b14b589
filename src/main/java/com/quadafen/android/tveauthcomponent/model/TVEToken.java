/*
 * Immutable playback token built through its Builder. The media token and provider id are required
 * Builder arguments, and the VIP token is optional and stays null unless set.
 */
package com.quadafen.android.tveauthcomponent.model;

import android.support.annotation.Nullable;

/**
 * Media token for playback, with the provider it was issued for and an optional VIP token.
 */
public class TVEToken {

    private final String mediaToken;
    private final String providerId;
    @Nullable
    private final String vipToken;

    private TVEToken(Builder builder) {
        this.mediaToken = builder.mediaToken;
        this.providerId = builder.providerId;
        this.vipToken = builder.vipToken;
    }

    public String getMediaToken() {
        return mediaToken;
    }

    public String getProviderId() {
        return providerId;
    }

    @Nullable
    public String getVipToken() {
        return vipToken;
    }

    public static class Builder {
        private final String mediaToken;
        private final String providerId;
        private String vipToken;

        public Builder(String mediaToken, String providerId) {
            this.mediaToken = mediaToken;
            this.providerId = providerId;
        }

        /**
         * Passing null clears a VIP token set earlier on the same builder.
         */
        public Builder setVipToken(@Nullable String vipToken) {
            this.vipToken = vipToken;
            return this;
        }

        /**
         * Each call creates a new token from the builder's current values, so one builder can
         * produce several tokens.
         */
        public TVEToken build() {
            return new TVEToken(this);
        }
    }
}
