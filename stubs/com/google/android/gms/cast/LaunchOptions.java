// Stand-in for Google Cast's LaunchOptions: keeps what the builder is given.
package com.google.android.gms.cast;

import java.util.Locale;

public class LaunchOptions {
    /**
     * Nothing reads these here; Cast applies them when launching the receiver application.
     */
    private final boolean relaunchIfRunning;
    private final Locale locale;

    private LaunchOptions(Builder builder) {
        relaunchIfRunning = builder.relaunchIfRunning;
        locale = builder.locale;
    }

    public static class Builder {
        private boolean relaunchIfRunning;
        private Locale locale;

        public Builder setRelaunchIfRunning(boolean relaunchIfRunning) {
            this.relaunchIfRunning = relaunchIfRunning;
            return this;
        }

        public Builder setLocale(Locale locale) {
            this.locale = locale;
            return this;
        }

        public LaunchOptions build() {
            return new LaunchOptions(this);
        }
    }
}
