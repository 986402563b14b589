package com.quadafen.android.player.model;

import android.support.annotation.NonNull;

import com.quadafen.functional.Optional;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Contains the URI to access the content and all information required to play that content.
 *
 */
public interface VMNRendition extends Serializable {

    /**
     * @return the unique identifier to be used in tracking content engagement associated with a session.
     */
    UUID getContextId();

    /**
     * @return the URI to the content source to be played.
     */
    URI getSource();

    /**
     * @return optional name of content delivery network (aka CDN).
     */
    Optional<Cdn> getCDN();

    /**
     * @return the type of the content within the source URI. This is helpful in determining the appropriate player engine.
     */
    DeliveryType getType();

    /**
     * @return the optional duration of the content found at the source URI.
     */
    Optional<Long> getDuration(TimeUnit timeUnit);

    /**
     * Reports whether the source carries Nielsen ID3 data.
     */
    boolean hasNielsenID3();

    /**
     * An optional duration converted to the given unit, like getDuration.
     */
    Optional<Long> getMonetizedDuration(TimeUnit timeUnit);

    /**
     * @return the optional time to live for any HLS stream of variable length as data continuously changes.
     */
    Optional<Long> getTimeToLive(TimeUnit timeUnit);

    /**
     * @return optional alternatives that can be used in the event the {@link #getSource() source} of
     *         this rendition cannot be successfully reached.
     */
    Optional<RenditionAlternatives> getAlternatives();

    /**
     * Maps a CDN name string to a constant. UNKNOWN catches every name that is not listed.
     */
    enum Cdn {

        AKAMAI("akamai"),
        UPLYNK("uplynk"),
        UNKNOWN("");

        public final String name;

        Cdn(final String name) {
            this.name = name;
        }

        /**
         * Matching is exact and case-sensitive. A null or unlisted name returns UNKNOWN and never
         * null.
         */
        public static Cdn forName(final String name) {
            for (final Cdn cdn : values()) {
                if (cdn.name.equals(name)) {
                    return cdn;
                }
            }
            return UNKNOWN;
        }
    }

    enum DeliveryType {
        HLS("application/x-mpegURL", "application/vnd.apple.mpegURL");

        @SuppressWarnings("PublicField")
        public final String mimeType;

        @SuppressWarnings("PublicField")
        public final List<String> mimeTypes;

        /**
         * The default MIME type always comes first in mimeTypes, followed by the alternatives. For
         * HLS that gives two entries.
         */
        DeliveryType(final String defaultMimeType, final String... mimeTypes) {
            mimeType = defaultMimeType;
            List<String> mimeTypesList = new ArrayList<>(mimeTypes.length + 1);
            mimeTypesList.add(defaultMimeType);
            mimeTypesList.addAll(Arrays.asList(mimeTypes));
            this.mimeTypes = Collections.unmodifiableList(mimeTypesList);
        }

        /**
         * Matches any of a type's MIME types, ignoring case. Returns null, not an Optional, when
         * nothing matches.
         */
        public static DeliveryType forMimeType(@NonNull String mimeType) {
            for (final DeliveryType deliveryType : values()) {
                for (final String mime : deliveryType.mimeTypes) {
                    if (mime.equalsIgnoreCase(mimeType)) { return deliveryType; }
                }
            }

            return null;
        }
    }
}
