package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.NavigableMap;

/**
 * This represents the attributes of an entire video. If the entire video
 * consists of segmented clips, iteration over all of the segments can be obtained using
 * the getSegments() function, which gives a map of start times for each segment, which themselves
 * are ClipDescriptors.
 */
public interface ContentDescriptor
{
    /** An empty descriptor. */
    ContentDescriptor EMPTY = new ContentDescriptor() {
        @Override
        @NonNull
        public String getId() {
            // An empty ID, with all flags false, lets callers hold EMPTY instead of null.
            return "";
        }

        @Override
        public boolean isSegmented() {
            return false;
        }

        @Override
        public boolean isDvr() {
            return false;
        }

        @Override
        public boolean isLive() {
            return false;
        }

        @Override
        public boolean isAd() {
            return false;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @NonNull
        @Override
        public Optional<Float> getExpectedDurationInSeconds() {
            // Reports a known zero duration rather than an empty Optional, so duration checks see
            // zero seconds, not an unknown length.
            return Optional.of(0.f);
        }

        @Override
        @NonNull
        public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments() {
            return Utils.emptyNavigableMap();
        }

        @Override
        public int indexOf(@Nullable ClipDescriptor descriptor) {
            // Returns -1 for every clip, as the contract requires for unsegmented descriptors.
            return -1;
        }

        @NonNull
        @Override
        public TimeInterval boundsFor(@NonNull ClipDescriptor clip) {
            // Returns [0,0] for any clip, as the contract specifies when isSegmented() is false.
            return TimeInterval.make(TimePosition.ZERO, TimePosition.ZERO);
        }

        @NonNull
        @Override
        public PropertyProvider getExtensionData() {
            // Properties.EMPTY keeps getExtensionData non-null.
            return Properties.EMPTY;
        }

        @NonNull
        @Override
        public TimePosition getStartPosition() {
            return TimePosition.ZERO;
        }
    };

    @NonNull
    String getId();

    /**
     * When false, getSegments() is empty, indexOf returns -1, and boundsFor returns [0,0].
     */
    boolean isSegmented();

    boolean isDvr();

    boolean isLive();

    boolean isAd();

    boolean isSeekable();

    @NonNull
    Optional<Float> getExpectedDurationInSeconds();

    /** Returns an empty map for descriptors that aren't {@link #isSegmented() segmented}. */
    @NonNull
    NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments();

    /** Returns <code>-1</code> for descriptors that aren't {@link #isSegmented() segmented} or for clips
     * that aren't {@link #getSegments() contained} by the descriptor.
     */
    int indexOf(@Nullable ClipDescriptor clip);

    /** Gets the start and end time of the given clip in this content. Only valid if {@link #isSegmented()}
     * is true, returns [0,0] if false.
     * @param clip an instance of a ClipDescriptor which is a member of this ContentDescriptor
     * @return the bounds of the clip within this content
     */
    @NonNull
    TimeInterval boundsFor(@NonNull ClipDescriptor clip);

    /**
     * Obtains the extension data of this content.
     *
     * @return the extension data, never {@code null}
     */
    @NonNull
    PropertyProvider getExtensionData();

    @NonNull
    TimePosition getStartPosition();
}
