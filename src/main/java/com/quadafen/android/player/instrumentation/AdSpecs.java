/*
 * Immutable, serializable record of one ad's identifiers, duration, bitrate, rendition count and
 * format flags, built through the nested Builder. Callers set any subset of values on a Builder,
 * whose fluent setters return the same instance, then call build(), which hands the builder to the
 * constructor to copy each value into a final field. Every field is a boxed type, so null means
 * "not set", and equals and hashCode treat null as a value of its own.
 */
package com.quadafen.android.player.instrumentation;

import java.io.Serializable;

public class AdSpecs implements Serializable {

    /**
     * Fixed explicitly so the serialized form does not depend on a computed default.
     */
    private static final long serialVersionUID = -4694403232384467177L;

    public final Integer adId;
    public final Integer durationMs;
    public final Integer desiredBitrateKbps;
    public final Integer creativeRenditionId;
    public final Integer creativeId;
    public final Integer renditionCount;
    public final Boolean vpaid;
    public final Boolean vast;
    public final Boolean amazonVideoBiddingEnabled;

    /**
     * Copies each of the nine values out of the builder, so changing the builder afterwards does
     * not alter this instance; a null builder throws NullPointerException.
     */
    public AdSpecs(Builder builder) {
        adId = builder.adId;
        durationMs = builder.durationMs;
        desiredBitrateKbps = builder.desiredBitrateKbps;
        creativeRenditionId = builder.creativeRenditionId;
        creativeId = builder.creativeId;
        renditionCount = builder.renditionCount;
        vpaid = builder.vpaid;
        vast = builder.vast;
        amazonVideoBiddingEnabled = builder.amazonVideoBiddingEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // AdSpecs.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AdSpecs adSpecs = (AdSpecs) o;

        // Each check is null-safe: two nulls match, a null and a non-null differ, otherwise
        // Integer or Boolean equals decides; all nine fields must match for true.
        if (adId != null ? !adId.equals(adSpecs.adId) : adSpecs.adId != null) {
            return false;
        }
        if (creativeId != null ? !creativeId.equals(adSpecs.creativeId) : adSpecs.creativeId != null) {
            return false;
        }
        if (creativeRenditionId != null ? !creativeRenditionId.equals(adSpecs.creativeRenditionId)
            : adSpecs.creativeRenditionId != null) {
            return false;
        }
        if (durationMs != null ? !durationMs.equals(adSpecs.durationMs) : adSpecs.durationMs != null) {
            return false;
        }
        if (desiredBitrateKbps != null ? !desiredBitrateKbps.equals(adSpecs.desiredBitrateKbps)
            : adSpecs.desiredBitrateKbps != null) {
            return false;
        }
        if (renditionCount != null ? !renditionCount.equals(adSpecs.renditionCount) : adSpecs.renditionCount != null) {
            return false;
        }
        if (vpaid != null ? !vpaid.equals(adSpecs.vpaid) : adSpecs.vpaid != null) {
            return false;
        }
        if (vast != null ? !vast.equals(adSpecs.vast) : adSpecs.vast != null) {
            return false;
        }
        if (amazonVideoBiddingEnabled != null ? !amazonVideoBiddingEnabled.equals(
            adSpecs.amazonVideoBiddingEnabled) : adSpecs.amazonVideoBiddingEnabled
            != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields as equals with the usual 31 multiplier, a null
        // contributing 0, so equal objects hash alike; an all-null instance hashes to 0, and
        // overflow simply wraps.
        int result;
        result = (adId != null ? adId.hashCode() : 0);
        result = 31 * result + (creativeId != null ? creativeId.hashCode() : 0);
        result = 31 * result + (creativeRenditionId != null ? creativeRenditionId.hashCode() : 0);
        result = 31 * result + (durationMs != null ? durationMs.hashCode() : 0);
        result = 31 * result + (desiredBitrateKbps != null ? desiredBitrateKbps.hashCode() : 0);
        result = 31 * result + (renditionCount != null ? renditionCount.hashCode() : 0);
        result = 31 * result + (vpaid != null ? vpaid.hashCode() : 0);
        result = 31 * result + (vast != null ? vast.hashCode() : 0);
        result = 31 * result + (amazonVideoBiddingEnabled != null ? amazonVideoBiddingEnabled.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only adId, durationMs, renditionCount, vpaid and vast; the other four fields do
        // not appear in the text.
        return "AdSpecs{" +
                    "adId=" + adId +
                    ", durationMs=" + durationMs +
                    ", renditionCount=" + renditionCount +
                    ", vpaid=" + vpaid +
                    ", vast=" + vast +
                    '}';
    }

    /**
     * Its public fields may also be set directly instead of through the setters; any field left
     * unset stays null and passes through build unchanged.
     */
    public static class Builder {
        public Integer adId;
        public Integer durationMs;
        public Integer desiredBitrateKbps;
        public Integer creativeRenditionId;
        public Integer creativeId;
        public Integer renditionCount;
        public Boolean vpaid;
        public Boolean vast;
        public Boolean amazonVideoBiddingEnabled;

        public Builder adId(Integer adId) {
            this.adId = adId;
            return this;
        }

        public Builder creativeId(Integer creativeId) {
            this.creativeId = creativeId;
            return this;
        }

        public Builder creativeRenditionId(Integer creativeRenditionId) {
            this.creativeRenditionId = creativeRenditionId;
            return this;
        }

        public Builder durationMs(Integer durationMs) {
            this.durationMs = durationMs;
            return this;
        }

        public Builder desiredBitrateKbps(Integer desiredBitrateKbps) {
            this.desiredBitrateKbps = desiredBitrateKbps;
            return this;
        }

        public Builder renditionCount(Integer renditionCount) {
            this.renditionCount = renditionCount;
            return this;
        }

        /**
         * The flag setters carry an is prefix but store into the plain vpaid, vast and
         * amazonVideoBiddingEnabled fields.
         */
        public Builder isVpaid(Boolean vpaid) {
            this.vpaid = vpaid;
            return this;
        }

        public Builder isVast(Boolean vast) {
            this.vast = vast;
            return this;
        }

        public Builder isAmazonVideoBiddingEnabled(Boolean amazonVideoBiddingEnabled) {
            this.amazonVideoBiddingEnabled = amazonVideoBiddingEnabled;
            return this;
        }

        /**
         * Each call creates a new AdSpecs from the builder's current values, so one builder can
         * produce several instances.
         */
        public AdSpecs build() {
            return new AdSpecs(this);
        }

    }
}
