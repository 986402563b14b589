package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;

import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.log.PLog;
import com.quadafen.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The ad holiday: after a viewer has watched ads, no ad plays until they have watched the given
 * amount of content. The time still to watch is kept in a file, so the holiday outlasts the
 * player; the file is written on the given executor.
 */
public class AdHolidayCounter {
    private final String TAG = Utils.generateTagFor(this);
    @NonNull private final File file;
    @NonNull private final SignallingExecutor executor;
    private long remainingMs;

    public AdHolidayCounter(@NonNull File file, @NonNull SignallingExecutor executor) {
        this.file = file;
        this.executor = executor;
        this.remainingMs = read();
    }

    private long read() {
        if (!file.exists()) return 0;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return Math.max(0, in.readLong());
        } catch (IOException e) {
            PLog.w(TAG, "Could not read the ad holiday from " + file, e);
            return 0;
        }
    }

    private void save(long value) {
        executor.submit(() -> {
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.writeLong(value);
            } catch (IOException e) {
                PLog.w(TAG, "Could not save the ad holiday to " + file, e);
            }
        });
    }

    /**
     * Counts watched content towards the end of the holiday.
     */
    public synchronized void count(long watchedMs) {
        if (remainingMs == 0 || watchedMs <= 0) return;
        remainingMs = Math.max(0, remainingMs - watchedMs);
        save(remainingMs);
    }

    public synchronized boolean isOnHoliday() {
        return remainingMs > 0;
    }

    public synchronized void startAdHoliday(long duration, TimeUnit unit) {
        remainingMs = Math.max(0, unit.toMillis(duration));
        save(remainingMs);
    }
}
