/*
 * Defines the contract for a playable content item made of an ordered list of clips, with an enum
 * that classifies the item and an abstract builder that gathers its settings. Each Type constant
 * carries a display label and live, dvr and segmented flags that callers can read directly. The
 * builder holds every optional setting in a public nullable field, so null means "not set" and the
 * built item can apply its own defaults. Chained setters return the same builder, and build() is
 * left to a subclass to produce the concrete item. The URI and string forms of link and thumbnail
 * clear each other, so the setter called last decides which form is kept.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.util.PlayerException;
import com.quadafen.util.Properties;
import com.quadafen.util.time.TimePosition;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NavigableMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess")
public interface VMNContentItem extends ContentDescriptor, Serializable {
    /**
     * Only LIVESTREAM and DVR are live, only DVR has the dvr flag, and only FULL_EPISODE is
     * segmented; MONOLITHIC_EPISODE is an episode delivered as a single unsegmented clip.
     */
    enum Type {
        SINGLE_CLIP("Single clip", false, false, false),
        FULL_EPISODE("Segmented episode", false, false, true),
        MONOLITHIC_EPISODE("Monolithic episode", false, false, false),
        PLAYLIST("Playlist", false, false, false),
        LIVESTREAM("Livestream", true, false, false),
        DVR("Livestream w/ DVR", true, true, false);

        @NonNull public final String label;
        public final boolean live, dvr, segmented;

        Type(@NonNull String label, boolean live, boolean dvr, boolean segmented) {
            this.label = label;
            this.live = live;
            this.dvr = dvr;
            this.segmented = segmented;
        }

        @Override @NonNull
        public String toString() {
            // Joins the constant name and its label, for example DVR gives "DVR/Livestream w/
            // DVR", so log output shows both.
            return name() + "/" + label;
        }
    }

    @NonNull MGID getMgid();

    @NonNull UUID getInstanceId();

    @NonNull Type getContentType();

    @NonNull String getAppName();

    boolean isAuthRequired();

    boolean isCOPPACompliant();

    @NonNull String getPlayerConfig();

    boolean isFullEpisode();

    boolean isPlaylist();

    boolean isSingleClip();

    @Deprecated @NonNull Optional<Long> getDuration(@NonNull TimeUnit timeUnit);

    long getAge(@NonNull TimeUnit timeUnit);

    int getClipIndex(@NonNull VMNClip clip);

    @NonNull VMNClip getClip(@NonNull MGID mgid) throws IndexOutOfBoundsException;

    /** @throws IndexOutOfBoundsException if index < 0 or index >= clips.size() */
    @NonNull VMNClip getClip(int index) throws IndexOutOfBoundsException;

    /** Finds the clip containing the given position.
     *
     * @param position Position to check
     * @return The clip containing the given position
     *
     * @throws IndexOutOfBoundsException if such clip doesn't exist
     */
    @Deprecated @NonNull VMNClip getClipContaining(@NonNull PlayheadPosition position)
        throws IndexOutOfBoundsException;

    /** Returns the end position of the content item.
     *
     * @return End position, or an empty optional if the duration is unknown
     */
    @Deprecated @NonNull Optional<PlayheadPosition> getEndPosition();

    /** Returns the start position of the given clip.
     *
     * @param clip Clip in question
     * @return Start position of the given clip
     */
    @Deprecated @NonNull PlayheadPosition.Absolute getClipStartPosition(@NonNull VMNClip clip);

    @Deprecated @NonNull PlayheadPosition.Absolute getClipStartPosition(int index);

    /** Returns the end position of the given clip.
     *
     * @param clip VMNClip in question.
     * @return End position of the clip, or an empty optional if its duration is unknown
     */
    @Deprecated @NonNull Optional<PlayheadPosition.Absolute> getClipEndPosition(@NonNull VMNClip clip);

    @Deprecated @NonNull Optional<PlayheadPosition.Absolute> getClipEndPosition(int index);

    @NonNull List<VMNClip> getClips();

    @Deprecated @NonNull NavigableMap<PlayheadPosition.Absolute, VMNClip> clipsByPosition();

    @NonNull Optional<String> getTitle();

    @NonNull Optional<String> getDescription();

    @NonNull Optional<URI> getLink();

    @NonNull Optional<String> getType();

    @NonNull Optional<URI> getThumbnailUrl();

    @NonNull String toVerboseString();

    @NonNull Optional<VMNClip> getClipAfter(@NonNull VMNClip clip);

    @NonNull Optional<VMNClip> clipContaining(@NonNull TimePosition position);

    /**
     * Mutable, not thread-safe accumulator; mgid and appName are fixed at construction while every
     * other field may be set directly or through the chained setters below.
     */
    abstract class Builder {
        public final @NonNull MGID mgid;
        public final @NonNull String appName;
        /**
         * Created empty per builder and handed on at build time, so each item starts from its own
         * extension set.
         */
        public final @NonNull Properties extensions = new Properties();

        /**
         * Boxed Booleans let null stand for "unset", which the built item distinguishes from an
         * explicit false when choosing defaults.
         */
        @Nullable public Boolean coppaCompliant, authRequired, fullEpisode;
        @Nullable public UUID instanceId;
        @Nullable public String title, description, playerConfig, type, linkAsString, thumbnailUrlAsString;
        @Deprecated @Nullable public URI link, thumbnailUrl;
        /**
         * Holds a copy or a fixed-size view depending on which clips overload was used; null means
         * no clips were given.
         */
        @Nullable public List<? extends VMNClip> clips;

        protected Builder(@NonNull MGID mgid, @NonNull String appName) {
            this.mgid = mgid;
            this.appName = appName;
        }

        @NonNull public Builder playerConfig(@Nullable String playerConfig) {
            this.playerConfig = playerConfig;
            return this;
        }

        @NonNull public Builder coppaCompliant(@Nullable Boolean coppaCompliant) {
            this.coppaCompliant = coppaCompliant;
            return this;
        }

        @NonNull public Builder description(@Nullable String description) {
            this.description = description;
            return this;
        }

        @NonNull public Builder authRequired(@Nullable Boolean authRequired) {
            this.authRequired = authRequired;
            return this;
        }

        @NonNull public Builder fullEpisode(@Nullable Boolean fullEpisode) {
            this.fullEpisode = fullEpisode;
            return this;
        }

        @NonNull public Builder title(@Nullable String title) {
            this.title = title;
            return this;
        }

        /** @deprecated use {@linkplain #link(String)} instead */
        @Deprecated @NonNull public Builder link(@Nullable URI link) {
            // Clearing the string form means only this URI survives, so a later link(URI) call
            // overrides an earlier link(String) and vice versa.
            this.link = link;
            linkAsString = null;
            return this;
        }

        @NonNull public Builder link(@Nullable String linkAsString) {
            this.linkAsString = linkAsString;
            // Mirror of the deprecated setter: the string form replaces any URI set before it.
            link = null;
            return this;
        }

        @NonNull public Builder type(@Nullable String type) {
            this.type = type;
            return this;
        }

        /** @deprecated use {@linkplain #thumbnailUrl(String)} instead */
        @Deprecated @NonNull public Builder thumbnailUrl(@Nullable URI thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
            thumbnailUrlAsString = null;
            return this;
        }

        @NonNull public Builder thumbnailUrl(@Nullable String thumbnailUrlAsString) {
            this.thumbnailUrlAsString = thumbnailUrlAsString;
            // The string form wins by clearing any URI thumbnail set earlier.
            thumbnailUrl = null;
            return this;
        }

        @NonNull public Builder clips(@Nullable List<? extends VMNClip> clips) {
            // Copies the caller's list, so later changes to it do not reach this builder.
            this.clips = clips == null ? null : new ArrayList<>(clips);
            return this;
        }

        @NonNull public Builder clips(@Nullable VMNClip... clips) {
            // Arrays.asList wraps the array without copying, so writes to the caller's array still
            // show through until the built item copies the list.
            this.clips = clips == null ? null : Arrays.asList(clips);
            return this;
        }

        @NonNull public Builder instanceId(@Nullable UUID instanceId) {
            this.instanceId = instanceId;
            return this;
        }

        /**
         * The builder's fields are read only when this runs, so every setter must be called before
         * it.
         */
        @NonNull public abstract VMNContentItemImpl build() throws PlayerException;
    }
}
