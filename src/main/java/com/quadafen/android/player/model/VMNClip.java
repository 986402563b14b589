/*
 * Describes one clip of a content item: descriptive metadata, URI patterns for its media, beacons,
 * overlays, caption locations, its rendition and its live, DVR and virtual flags. Accessors marked
 * NonNull never return null, so absent text or URIs show as empty Optionals. The MGID identifies
 * the clip for VMNContentItem.getClip and PlayheadPosition.Named.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;

import com.quadafen.functional.Optional;
import com.quadafen.util.ErrorCode;
import com.quadafen.util.URIPattern;

import java.io.Serializable;
import java.net.URI;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A cluster of media and related data to be presented at the same time
 */
public interface VMNClip extends ClipDescriptor, Serializable {

    /**
     * Caption formats paired with their MIME types; these are the keys of the map from
     * getCaptions.
     */
    enum CaptionType {
        TTML("application/ttml+xml"), WEBVTT("text/vtt");

        public final String mime;

        CaptionType(final String mime) {
            this.mime = mime;
        }
    }

    /**
     * As an interface field, this is implicitly public static final and shared by all
     * implementations.
     */
    ErrorCode CAPTION_URI_NOT_FOUND = new ErrorCode("CAPTION_URI_NOT_FOUND", "Exception getting caption URI from json");

    @NonNull
    Optional<String> getEpisodeN();
    @NonNull
    Optional<String> getSeasonN();
    @NonNull
    Optional<String> getContentType();
    @NonNull
    Optional<String> getOwnerOrg();
    @NonNull
    Optional<String> getArtist();
    @NonNull
    Optional<String> getTitle();
    /**
     * The only identifier returned bare rather than as an Optional.
     */
    @NonNull
    MGID getMgid();
    @NonNull
    Optional<String> getShortDescription();
    @NonNull
    Optional<String> getLongDescription();
    @NonNull
    Optional<String> getRating();
    @NonNull
    Optional<String> getDisplaySEO();
    @NonNull
    Optional<String> getFranchise();
    @NonNull
    Optional<String> getEventType();
    @NonNull
    Optional<String> getLinearPubDate();
    @NonNull
    Optional<URIPattern> getMediagenURL();
    @NonNull
    Optional<URIPattern> getMediaPlayerURL();
    @NonNull
    Optional<URIPattern> getMediaContentURL();
    @NonNull
    Optional<URIPattern> getVideoLinkURL();
    @NonNull
    Optional<URIPattern> getStillImageURL();
    @NonNull
    Optional<URIPattern> getPlaylistUri();
    /**
     * Deprecated and, unlike most accessors here, not marked NonNull.
     */
    @Deprecated
    Optional<Long> getDuration(TimeUnit unit);
    long getStartOffset();
    @NonNull
    Set<VMNBeacon> getBeacons();
    @NonNull
    Set<VMNClipOverlay> getOverlays();
    @NonNull
    Map<CaptionType, URI> getCaptions();
    /**
     * Expiry is reported in the unit the caller passes.
     */
    @NonNull
    Optional<Long> getLivestreamExpiry(@NonNull final TimeUnit unit);
    boolean isReportable();
    @NonNull
    VMNRendition getRendition();
    boolean isLive();
    boolean isDvr();
    boolean isVirtual();
    /**
     * Never null, so callers can apply or remove it without a check.
     */
    @NonNull
    StreamOffset getStreamOffset();
}
