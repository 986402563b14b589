/*
 * Small time helpers. Seconds and Milliseconds pair a long amount with its TimeUnit.
 * javaTimeSource reads the wall clock. deltaTimeSourceFor wraps a time source in an object that
 * keeps the previous reading. Each getDeltaTime call returns the time elapsed since the previous
 * call, or since construction for the first call.
 */
package com.quadafen.util;

import java.util.concurrent.TimeUnit;

public final class Time {

    private Time() {
    }

    public static Seconds seconds(long n) {
        return new Seconds(n);
    }

    public static Milliseconds milliseconds(long n) {
        return new Milliseconds(n);
    }

    public interface Unit {
        TimeUnit unit();
        long value();
    }

    public static final class Seconds implements Unit {

        private long value;

        Seconds(long value) {
            this.value = value;
        }

        @Override
        public long value() {
            return value;
        }

        @Override
        public TimeUnit unit() {
            return TimeUnit.SECONDS;
        }
    }

    public static final class Milliseconds implements Unit {

        private long value;

        Milliseconds(long value) {
            this.value = value;
        }

        @Override
        public long value() {
            return value;
        }

        @Override
        public TimeUnit unit() {
            return TimeUnit.MILLISECONDS;
        }
    }

    public static JavaTimeSource javaTimeSource() {
        // The method reference serves as the JavaTimeSource, giving epoch milliseconds from
        // System.currentTimeMillis.
        return System::currentTimeMillis;
    }

    public static DeltaTimeSource deltaTimeSourceFor(JavaTimeSource timeSource) {
        return new DeltaTimeSourceImpl(timeSource);
    }

    private static class DeltaTimeSourceImpl implements DeltaTimeSource {

        private final JavaTimeSource timeSource;
        private long lastInvocation;

        private DeltaTimeSourceImpl(JavaTimeSource timeSource) {
            this.timeSource = timeSource;
            // The baseline is read at construction, so the first delta is measured from creation.
            this.lastInvocation = timeSource.getJavaTime();
        }

        @Override
        public long getDeltaTime() {
            long nextInvocation = timeSource.getJavaTime();
            // The finally block stores the new reading only after the difference is computed.
            // Example: created at 1000, calls at 1250 and 1300 return 250 and then 50.
            try {
                return nextInvocation - lastInvocation;
            } finally {
                lastInvocation = nextInvocation;
            }
        }
    }
}
