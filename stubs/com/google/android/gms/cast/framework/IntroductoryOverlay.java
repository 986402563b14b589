// Stand-in for the Google Cast framework's IntroductoryOverlay (the Cast button coach mark): keeps
// what the builder is given and whether it is showing; it draws nothing.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

public class IntroductoryOverlay {
    private final Activity activity;
    private final MenuItem menuItem;
    private final int titleTextResId;
    private final int overlayColorResId;
    private final boolean singleTime;
    private final OnOverlayDismissedListener dismissedListener;
    private boolean showing;

    private IntroductoryOverlay(Builder builder) {
        activity = builder.activity;
        menuItem = builder.menuItem;
        titleTextResId = builder.titleTextResId;
        overlayColorResId = builder.overlayColorResId;
        singleTime = builder.singleTime;
        dismissedListener = builder.dismissedListener;
    }

    /**
     * This only marks it showing, with nothing drawn. Cast draws the overlay over the menu item,
     * and after setSingleTime shows it only once.
     */
    public void show() {
        showing = true;
    }

    /**
     * The dismissed listener is never called here; Cast calls it when the user dismisses the
     * overlay.
     */
    public void remove() {
        showing = false;
    }

    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    public static class Builder {
        private final Activity activity;
        private final MenuItem menuItem;
        private int titleTextResId;
        private int overlayColorResId;
        private boolean singleTime;
        private OnOverlayDismissedListener dismissedListener;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }

        public Builder setTitleText(int titleTextResId) {
            this.titleTextResId = titleTextResId;
            return this;
        }

        public Builder setOverlayColor(int overlayColorResId) {
            this.overlayColorResId = overlayColorResId;
            return this;
        }

        public Builder setSingleTime() {
            this.singleTime = true;
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.dismissedListener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            return new IntroductoryOverlay(this);
        }
    }
}
