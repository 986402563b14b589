package com.quadafen.android.player.model;

import android.support.annotation.NonNull;

import com.quadafen.functional.Optional;
import com.quadafen.util.PropertyProvider;

/**
 * This represents a single clip. A clip can be a regular
 * advertisement clip, regular content clip, or even a content clip that's a member of a segmented
 * group.
 */
public interface ClipDescriptor
{
    @NonNull
    String getId();

    /**
     * The duration may be absent, so callers must check the Optional before using it.
     */
    @NonNull
    Optional<Float> getExpectedDurationInSeconds();

    /**
     * Obtains the extension data of this clip.
     *
     * @return the extension data, never {@code null}
     */
    @NonNull
    PropertyProvider getExtensionData();

    /** Formats the essential data for the ClipDescriptor as a String. */
    @NonNull
    String toVerboseString();
}
