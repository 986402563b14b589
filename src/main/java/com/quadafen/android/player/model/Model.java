package com.quadafen.android.player.model;

import java.util.concurrent.TimeUnit;

/**
 * Helpers over the content model.
 */
public final class Model {
    private Model() {
    }

    /**
     * Clamps a position to the playable range of a rendition: not before its start and, when its
     * duration is known, not past its last unit.
     */
    public static long clampToRendition(VMNRendition rendition, long position, TimeUnit unit) {
        long clamped = Math.max(0, position);
        Long duration = rendition.getDuration(unit).orElse(null);
        if (duration != null && duration > 0) clamped = Math.min(clamped, duration - 1);
        return clamped;
    }
}
