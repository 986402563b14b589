/*
 * Holds one playable rendition as an immutable value, created only through the nested Builder. The
 * Builder requires a source URI and a delivery type and leaves every other field optional. It
 * converts the three durations to milliseconds when they are set, and the getters pass those
 * millisecond values to Utils.ofNullableMillis with the caller's unit. Equality and hashing depend
 * only on the source and context id.
 */
package com.quadafen.android.player.model;

import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.util.Utils;

import java.net.URI;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class VMNRenditionImpl implements VMNRendition {

    /**
     * Shared placeholder with an empty URI, HLS type and every optional field unset. Because
     * equals compares only source and context id, any other rendition with an empty URI and the
     * default context id equals it.
     */
    public static final VMNRendition NO_RENDITION = new Builder(URI.create(""), DeliveryType.HLS).build();

    private static final long serialVersionUID = -3526441615398396151L;

    private final UUID contextId;

    private final URI source;

    private final Cdn cdn;

    private final DeliveryType type;

    private final Long duration;

    private final boolean nielsenID3;

    private final Long monetizedDuration;

    private final Long timeToLive;

    @Nullable
    private final RenditionAlternatives alternatives;

    private VMNRenditionImpl(final Builder builder) {
        this.source = builder.source;
        this.type = builder.type;
        this.nielsenID3 = Utils.withDefault(builder.nielsenID3, false);
        // An unset context id becomes a UUID built from two zero longs, so equals and hashCode
        // never meet a null contextId.
        this.contextId = Utils.withDefault(builder.contextId, new UUID(0, 0));
        // Unlike nielsenID3 and contextId, these fields have no defaults and stay null when unset,
        // which the getters turn into empty Optionals.
        this.cdn = builder.cdn;
        this.duration = builder.duration;
        this.monetizedDuration = builder.monetizedDuration;
        this.timeToLive = builder.timeToLive;
        this.alternatives = builder.alternatives;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public UUID getContextId() {
        return contextId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public URI getSource() {
        return source;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Cdn> getCDN() {
        return Optional.ofNullable(cdn);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeliveryType getType() {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Long> getDuration(final TimeUnit timeUnit) {
        // The field already holds milliseconds, so the millisecond value and the caller's unit are
        // handed to Utils.ofNullableMillis together.
        return Utils.ofNullableMillis(duration, timeUnit);
    }

    @Override
    public boolean hasNielsenID3() {
        return nielsenID3;
    }

    @Override
    public Optional<Long> getMonetizedDuration(final TimeUnit timeUnit) {
        return Utils.ofNullableMillis(monetizedDuration, timeUnit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<Long> getTimeToLive(final TimeUnit timeUnit) {
        return Utils.ofNullableMillis(timeToLive, timeUnit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Optional<RenditionAlternatives> getAlternatives() {
        return Optional.ofNullable(alternatives);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final VMNRenditionImpl that = (VMNRenditionImpl) o;
        // Type, CDN, durations, the Nielsen flag and alternatives are ignored, so two renditions
        // that differ only in those fields compare equal; hashCode uses the same two fields to
        // stay consistent.
        if (!source.equals(that.source)) return false;
        return contextId.equals(that.contextId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = source.hashCode();
        return 31 * result + contextId.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the source, not the context id, so two unequal renditions can print
        // identically.
        return "VMNRenditionImpl{" + source + "}";
    }

    public static class Builder {

        public final URI source;
        public final DeliveryType type;
        public UUID contextId;
        public Cdn cdn;
        public Long duration;
        public Long monetizedDuration;
        public Long timeToLive;
        public Boolean nielsenID3;

        @Nullable
        public RenditionAlternatives alternatives;

        /**
         * Source and type are checked here, so every built rendition has both; the other fields
         * stay null until their setters are called.
         */
        public Builder(final URI source, final DeliveryType type) {
            this.source = Utils.requireArgument("source", source);
            this.type = Utils.requireArgument("deliveryType", type);
        }

        public Builder contextId(final UUID contextId) {
            this.contextId = contextId;
            return this;
        }

        public Builder cdn(final Cdn cdn) {
            this.cdn = cdn;
            return this;
        }

        public Builder duration(final Long duration, final TimeUnit timeUnit) {
            // Durations are normalized to milliseconds at set time: duration(2L, TimeUnit.SECONDS)
            // stores 2000. A null duration stays null and timeUnit is then not used, so it may be
            // null too; TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing.
            this.duration = (duration == null) ? null : timeUnit.toMillis(duration);
            return this;
        }

        public Builder nielsenID3(final Boolean nielsenID3) {
            this.nielsenID3 = nielsenID3;
            return this;
        }

        public Builder alternatives(final RenditionAlternatives alternatives) {
            this.alternatives = alternatives;
            return this;
        }

        public Builder monetizedDuration(final Long monetizedDuration, final TimeUnit timeUnit) {
            // Same millisecond conversion and null handling as duration.
            this.monetizedDuration = (monetizedDuration == null) ? null : timeUnit.toMillis(monetizedDuration);
            return this;
        }

        public Builder timeToLive(final Long timeToLive, final TimeUnit timeUnit) {
            // Same millisecond conversion and null handling as duration.
            this.timeToLive = (timeToLive == null) ? null : timeUnit.toMillis(timeToLive);
            return this;
        }

        public VMNRenditionImpl build() {
            return new VMNRenditionImpl(this);
        }
    }
}
