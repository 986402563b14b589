package com.quadafen.android.player;

/**
 * Estimates the download bandwidth, in bits per second, from the transfers the player makes. Each
 * finished transfer gives a sample (bytes over its duration); the estimate is a running average
 * that weighs the newest sample by a quarter.
 */
public class BandwidthEstimator {
    /**
     * Used until the first transfer has been measured: 1 Mbit/s.
     */
    public static final long INITIAL_ESTIMATE = 1_000_000L;
    private static final double NEW_SAMPLE_WEIGHT = 0.25;

    private long estimate = INITIAL_ESTIMATE;
    private boolean measured;
    private int openConnections;
    private long transferStartedAtMs;
    private long bytesInTransfer;

    public synchronized long getCurrentBandwidthEstimate() {
        return estimate;
    }

    public synchronized void recordConnectionEstablished() {
        if (openConnections++ == 0) {
            transferStartedAtMs = now();
            bytesInTransfer = 0;
        }
    }

    public synchronized void recordBytes(long bytes) {
        bytesInTransfer += bytes;
    }

    public synchronized void recordConnectionEnded() {
        if (openConnections == 0) return;
        if (--openConnections > 0) return;
        long elapsedMs = now() - transferStartedAtMs;
        if (elapsedMs <= 0 || bytesInTransfer == 0) return;
        long sample = bytesInTransfer * 8L * 1000L / elapsedMs;
        estimate = measured ? (long) (estimate * (1 - NEW_SAMPLE_WEIGHT) + sample * NEW_SAMPLE_WEIGHT) : sample;
        measured = true;
    }

    protected long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
