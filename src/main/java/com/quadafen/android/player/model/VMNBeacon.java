/*
 * Holds one tracking beacon's request details and firing condition as an immutable, serializable
 * value. Only the URL is required. Every other field may be null and is handed out wrapped in an
 * Optional, so callers must check whether it is present.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.functional.Optional;

import java.io.Serializable;
import java.util.Map;

/**
 * A tracking beacon from the mediagen document. It fires once the viewer has watched
 * {@code elapsed} seconds, or at a cuepoint given by {@code startTime} (seconds, "end" or
 * "end-N").
 */
public class VMNBeacon implements Serializable {
    @NonNull private final String url;
    @Nullable private final String method;
    @Nullable private final Map<String, String> props;
    /**
     * Null when the beacon fires at a cuepoint rather than after an amount of watched time.
     */
    @Nullable private final Long elapsed;
    @Nullable private final String startTime;
    @Nullable private final String type;

    /**
     * Each argument is stored as passed, so the caller's props map is shared rather than copied,
     * and later changes to it show through getProps.
     */
    public VMNBeacon(@NonNull String url, @Nullable String method, @Nullable Map<String, String> props,
                     @Nullable Long elapsed, @Nullable String startTime, @Nullable String type) {
        this.url = url;
        this.method = method;
        this.props = props;
        this.elapsed = elapsed;
        this.startTime = startTime;
        this.type = type;
    }

    @NonNull public String getUrl() { return url; }
    /**
     * Each call builds a fresh Optional, which is empty whenever the field was given as null.
     */
    @NonNull public Optional<String> getMethod() { return Optional.ofNullable(method); }
    @NonNull public Optional<Map<String, String>> getProps() { return Optional.ofNullable(props); }
    @NonNull public Optional<Long> getElapsed() { return Optional.ofNullable(elapsed); }
    @NonNull public Optional<String> getStartTime() { return Optional.ofNullable(startTime); }
    @NonNull public Optional<String> getType() { return Optional.ofNullable(type); }

    @Override
    public String toString() {
        // The props map is left out of this string, so two beacons that differ only in props print
        // the same.
        return "VMNBeacon{url=" + url + ", method=" + method + ", elapsed=" + elapsed + ", startTime=" + startTime
                + ", type=" + type + "}";
    }
}
