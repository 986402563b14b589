/*
 * Drives Updater ticks by reposting one Runnable on a Scheduler after each update, so ticks never
 * overlap and each interval counts from the end of the previous tick. running says whether ticks
 * should continue, and ticking marks an update in progress; both are guarded by this object's
 * lock.
 */
package com.quadafen.concurrent;

import java.util.concurrent.TimeUnit;

/**
 * An {@link Updater} that ticks at a fixed interval on a {@link Scheduler}.
 */
public class SchedulerUpdater extends Updater {

    private final Scheduler scheduler;
    private final long intervalMillis;
    private boolean running;
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            synchronized (SchedulerUpdater.this) {
                if (!running) return;
                ticking = true;
            }
            boolean updated = false;
            try {
                update();
                updated = true;
            } finally {
                synchronized (SchedulerUpdater.this) {
                    ticking = false;
                    if (updated && running) scheduler.postDelayed(this, intervalMillis);
                }
            }
        }
    };

    public SchedulerUpdater(Scheduler scheduler, long interval, TimeUnit unit) {
        this.scheduler = scheduler;
        this.intervalMillis = unit.toMillis(interval);
    }

    /**
     * Starts ticking; the first tick comes after one interval. Starting again has no effect.
     */
    @Override
    public synchronized void start() {
        if (running) return;
        running = true;
        // A tick still running will repost itself in its finally block now that running is true
        // again, so posting here as well would start a second chain of ticks.
        if (!ticking) scheduler.postDelayed(tick, intervalMillis);
    }

    @Override
    public synchronized void stop() {
        running = false;
        scheduler.removeCallbacks(tick);
    }
}
