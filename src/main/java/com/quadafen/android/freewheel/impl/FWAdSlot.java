/*
 * Wraps a FreeWheel ISlot as an ad content descriptor whose segments are the slot's ad instances,
 * placed back to back starting at position zero. The constructor builds every descriptor once and
 * fills two lookups from the same running offset: start position to instance, which getSegments
 * exposes in playback order, and instance to its time interval, which boundsFor answers from. The
 * slot reports itself as an ad, segmented, and not live, seekable or DVR. Duration queries read
 * the native slot's total duration directly rather than summing the instances.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quadafen.android.player.model.ClipDescriptor;
import com.quadafen.android.player.model.ContentDescriptor;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.Generics;
import com.quadafen.util.Properties;
import com.quadafen.util.PropertyProvider;
import com.quadafen.util.Utils;
import com.quadafen.util.time.TimeInterval;
import com.quadafen.util.time.TimePosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.ISlot;

public class FWAdSlot implements ContentDescriptor {

    @Owned
    @NonNull
    private final ISlot slot;

    @NonNull
    private final FWAdContext context;

    @NonNull
    private final String slotId;

    @NonNull
    private final IConstants constants;

    @NonNull
    @Owned
    private final ArrayList<FWAdInstanceDescriptor> adInstances;

    /**
     * Looked up by boundsFor with the caller's clip descriptor, so a hit depends on how
     * FWAdInstanceDescriptor's equality matches that descriptor.
     */
    @NonNull
    @Owned
    private final Map<FWAdInstanceDescriptor, TimeInterval> adInstanceTimePositions = new HashMap<>();

    /**
     * A TreeMap keyed by start position, so iteration and floor or ceiling lookups follow playback
     * order.
     */
    @NonNull
    @Owned
    private final NavigableMap<TimePosition, FWAdInstanceDescriptor> adInstancesByTimePosition = new TreeMap<>();

    @NonNull
    @Owned
    private final PropertyProvider extension;

    public FWAdSlot(@NonNull final FWAdContext context, @NonNull @Owned final ISlot slot) {
        this.context = context;
        this.slot = slot;
        constants = context.getBaseConstants();
        slotId = slot.getCustomId();
        adInstances = new ArrayList<>();
        // One descriptor per native instance, in the slot's own order; that order fixes both
        // indexOf results and the start times computed below.
        Generics.forEach(slot.getAdInstances(), iAdInstance -> adInstances.add(new FWAdInstanceDescriptor(iAdInstance)));
        // Running offset in seconds from the slot start. For example, durations 15, 30 and 10 give
        // starts at 0, 15 and 45.
        float time = 0;
        for (FWAdInstanceDescriptor descriptor: adInstances) {
            final TimePosition pos = TimePosition.add(getStartPosition(), time);
            // An instance with no expected duration counts as zero seconds, so it gets an empty
            // interval and the next instance starts at the same position.
            final float duration = descriptor.getExpectedDurationInSeconds().transform(x -> x).orElse(0f);
            adInstancesByTimePosition.put(pos, descriptor);
            adInstanceTimePositions.put(descriptor, TimeInterval.make(pos, duration));
            time += duration;
        }
        extension = new Properties();
    }

    @NonNull
    FWAdContext getContext() {
        return context;
    }

    @Override @NonNull
    public String getId() {
        return getCustomId();
    }

    @Override @NonNull
    public TimePosition getStartPosition() {
        return TimePosition.ZERO;
    }

    @Override @NonNull
    public PropertyProvider getExtensionData() {
        return extension;
    }

    /**
     * Converts the native total in seconds to milliseconds with rounding. For example, 29.9996 s
     * becomes 30000.
     */
    @Deprecated
    public long getDuration() {
        return Math.round(1000d * slot.getTotalDuration());
    }

    @Override @NonNull
    public Optional<Float> getExpectedDurationInSeconds() {
        final double durationInSeconds = slot.getTotalDuration();
        // A total of zero or less yields an empty Optional rather than a zero duration.
        return durationInSeconds > 0 ? Optional.of((float) durationInSeconds) : Optional.empty();
    }

    @Override @NonNull
    public NavigableMap<TimePosition, ? extends ClipDescriptor> getSegments() {
        return Utils.unmodifiableNavigableMap(adInstancesByTimePosition);
    }

    @Override @NonNull
    public TimeInterval boundsFor(@NonNull final ClipDescriptor iClipDescriptor) {
        final TimeInterval interval = adInstanceTimePositions.get(iClipDescriptor);
        if (interval != null) {
            return interval;
        } else {
            // Clips that did not come from this slot have no interval, so callers get an exception
            // instead of a null.
            throw new IllegalArgumentException(String.format("Ad instance %s not found in ad slot %s", iClipDescriptor.getId(), getCustomId()));
        }
    }

    @Override
    public int indexOf(@Nullable final ClipDescriptor iClipDescriptor) {
        return adInstances.indexOf(iClipDescriptor);
    }

    @Override
    public boolean isAd() {
        return true;
    }

    @Override
    public boolean isLive() {
        return false;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public boolean isDvr() {
        return false;
    }

    @Override
    public boolean isSegmented() {
        return true;
    }

    @NonNull
    public String getCustomId() {
        return slotId;
    }

    public boolean isOverlay() {
        // True when the native time position class equals the overlay constant taken from the
        // context's base constants.
        return slot.getTimePositionClass() == constants.TIME_POSITION_CLASS_OVERLAY();
    }

    ISlot nativeSlot() {
        return slot;
    }
}
