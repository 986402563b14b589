// Stand-in for the Google Cast framework's CastMediaOptions: keeps what the builder is given.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    /**
     * These are kept but never read here; Cast uses them for its media notification, artwork
     * picking and expanded controller.
     */
    private final NotificationOptions notificationOptions;
    private final ImagePicker imagePicker;
    private final String expandedControllerActivityClassName;

    private CastMediaOptions(Builder builder) {
        notificationOptions = builder.notificationOptions;
        imagePicker = builder.imagePicker;
        expandedControllerActivityClassName = builder.expandedControllerActivityClassName;
    }

    public static class Builder {
        private NotificationOptions notificationOptions;
        private ImagePicker imagePicker;
        private String expandedControllerActivityClassName;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setImagePicker(ImagePicker imagePicker) {
            this.imagePicker = imagePicker;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(this);
        }
    }
}
