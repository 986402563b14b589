// Stand-in for the Google Cast framework's NotificationOptions: keeps what the builder is given.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    /**
     * Never read here; Cast builds its media notification from these.
     */
    private final int smallIconDrawableResId;
    private final String targetActivityClassName;

    private NotificationOptions(Builder builder) {
        smallIconDrawableResId = builder.smallIconDrawableResId;
        targetActivityClassName = builder.targetActivityClassName;
    }

    public static class Builder {
        private int smallIconDrawableResId;
        private String targetActivityClassName;

        public Builder setSmallIconDrawableResId(int resId) {
            this.smallIconDrawableResId = resId;
            return this;
        }

        public Builder setTargetActivityClassName(String className) {
            this.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(this);
        }
    }
}
