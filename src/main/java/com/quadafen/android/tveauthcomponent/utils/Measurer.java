package com.quadafen.android.tveauthcomponent.utils;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * Times the component's operations for its KPI reports.
 */
public class Measurer {

    public enum Operation {
        INITIALIZATION_ACCESSENABLER,
        CHECK_AUTH_N,
        CHECK_AUTH_Z
    }

    private final Map<Operation, Long> startTimes = new EnumMap<>(Operation.class);

    public synchronized void startMeasuringOperation(Operation operation) {
        startTimes.put(operation, SystemClock.elapsedRealtime());
    }

    /** Milliseconds since the operation started, or 0 when it was not started. */
    public synchronized long stopMeasuringOperation(Operation operation) {
        Long start = startTimes.remove(operation);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }
}
