/*
 * Immutable settings built once through the nested Builder. Brand and country code are required
 * Builder arguments. Environment defaults to STAGING and mode to TVE_ONLY, while the connection
 * protocol is fixed to HTTPS with no setter. build copies the builder's fields into a new
 * configuration, so later builder calls do not change it. The NonNull annotations are not checked
 * at runtime, so a null passed in is stored as is.
 */
package com.quadafen.android.tveauthcomponent.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.tveauthcomponent.utils.DeviceType;
import com.quadafen.android.tveauthcomponent.utils.Protocol;

/**
 * What the host app tells the component at initialization: brand, country, environment, device
 * type, sign-in mode and, for D2C, the billing public key.
 */
public class TVEConfiguration {

    public enum Environment {
        STAGING,
        PRODUCTION
    }

    public enum MODE {
        TVE_ONLY,
        D2C_ONLY
    }

    @NonNull
    private final String brand;
    @NonNull
    private final String countryCode;
    @NonNull
    private final Environment environment;
    /**
     * Always HTTPS for configurations from this Builder, since the builder's field is final and
     * has no setter.
     */
    @NonNull
    private final Protocol connectionProtocol;
    @NonNull
    private final MODE mode;
    /**
     * Stays null unless setBase64PublicKey is called; nothing here requires it when the mode is
     * D2C_ONLY.
     */
    @Nullable
    private final String base64PublicKey;
    @Nullable
    private final DeviceType enforcedDeviceType;

    /**
     * Private, so the Builder is the only way to create one.
     */
    private TVEConfiguration(Builder builder) {
        this.brand = builder.brand;
        this.countryCode = builder.countryCode;
        this.environment = builder.environment;
        this.connectionProtocol = builder.connectionProtocol;
        this.mode = builder.mode;
        this.base64PublicKey = builder.base64PublicKey;
        this.enforcedDeviceType = builder.enforcedDeviceType;
    }

    @NonNull
    public String getBrand() {
        return brand;
    }

    @NonNull
    public String getCountryCode() {
        return countryCode;
    }

    @NonNull
    public Environment getEnvironment() {
        return environment;
    }

    @NonNull
    public Protocol getConnectionProtocol() {
        return connectionProtocol;
    }

    @NonNull
    public MODE getMode() {
        return mode;
    }

    @Nullable
    public String getBase64PublicKey() {
        return base64PublicKey;
    }

    /** Null when the component detects the device type itself. */
    @Nullable
    public DeviceType getEnforcedDeviceType() {
        return enforcedDeviceType;
    }

    public static class Builder {
        private final String brand;
        private final String countryCode;
        /**
         * Used whenever setEnvironment is never called, so a configuration for production must set
         * PRODUCTION explicitly.
         */
        private Environment environment = Environment.STAGING;
        private final Protocol connectionProtocol = Protocol.HTTPS;
        private MODE mode = MODE.TVE_ONLY;
        private String base64PublicKey;
        private DeviceType enforcedDeviceType;

        public Builder(@NonNull String brand, @NonNull String countryCode) {
            this.brand = brand;
            this.countryCode = countryCode;
        }

        public Builder setEnvironment(@NonNull Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder setMode(@NonNull MODE mode) {
            this.mode = mode;
            return this;
        }

        public Builder setBase64PublicKey(@Nullable String base64PublicKey) {
            this.base64PublicKey = base64PublicKey;
            return this;
        }

        public Builder setEnforcedDeviceType(@Nullable DeviceType deviceType) {
            this.enforcedDeviceType = deviceType;
            return this;
        }

        /**
         * Can be called repeatedly; each call gives a separate configuration holding the builder's
         * values at that moment.
         */
        public TVEConfiguration build() {
            return new TVEConfiguration(this);
        }
    }
}
