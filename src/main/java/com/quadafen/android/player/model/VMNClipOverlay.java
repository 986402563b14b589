/*
 * Value type for an image shown over a clip for a time window, with a format, a source URI, a
 * pixel size and two float factors. create normalises both times to milliseconds and passes
 * everything to the AutoValue-generated subclass, which supplies equals, hashCode and the getters.
 * getStartTime and getEndTime convert the stored milliseconds back to the unit the caller asks
 * for.
 */
package com.quadafen.android.player.model;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.quadafen.shared.apichecker.annotations.Internal;

import java.io.Serializable;
import java.net.URI;
import java.util.concurrent.TimeUnit;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

@Internal
@AutoValue
public abstract class VMNClipOverlay implements Serializable {
    private static final long serialVersionUID = 2818783566304840279L;

    /**
     * Start 3 and end 8 in SECONDS are stored as 3000 and 8000 ms. The generated constructor
     * rejects a null format or source with NullPointerException. Sizes and factors are stored as
     * given.
     */
    public static VMNClipOverlay create(final @NonNull ImageFormat format,
                                        final @NonNull URI source,
                                        final long startTime,
                                        final long endTime,
                                        final TimeUnit timeUnit,
                                        final int width,
                                        final int height,
                                        final float xFactor,
                                        final float yFactor) {
        return new AutoValue_VMNClipOverlay(
                format,
                source,
                timeUnit.toMillis(startTime),
                timeUnit.toMillis(endTime),
                width,
                height,
                xFactor,
                yFactor);
    }

    public enum ImageFormat {PNG, JPEG, WEBP, UNKNOWN};

    @NonNull public abstract ImageFormat getFormat();
    @NonNull public abstract URI getSource();
    /**
     * Package-private, so callers outside the package read the times only through the unit-taking
     * methods below.
     */
    abstract long getStartTimeMillis();
    abstract long getEndTimeMillis();
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract float getXFactor();
    public abstract float getYFactor();

    /**
     * Converts to a coarser unit by truncating toward zero: 1500 ms asked for in SECONDS gives 1.
     */
    public long getStartTime(final TimeUnit timeUnit) {
        return timeUnit.convert(getStartTimeMillis(), MILLISECONDS);
    }

    public long getEndTime(final TimeUnit timeUnit) {
        return timeUnit.convert(getEndTimeMillis(), MILLISECONDS);
    }
}
