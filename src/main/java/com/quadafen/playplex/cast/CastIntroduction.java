/*
 * Shows a Cast introductory overlay anchored to the media route menu item, but only when the Cast
 * feature is enabled. A new request first removes any overlay already built. It then builds a
 * fresh overlay for a visible item and posts a runnable through the lifecycle-aware main-thread
 * helper, which shows the overlay once the item's parent view is ready. The overlay field is
 * shared by that runnable and by the dismiss listener, which clears it.
 */
package com.quadafen.playplex.cast;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.R;
import com.quadafen.playplex.Workarounds;
import com.quadafen.playplex.main.LifeCycleAwareMainthread;

import io.reactivex.annotations.Nullable;

public class CastIntroduction {
    private final Activity activity;
    private final FeaturesConfig featuresConfig;
    private final LifeCycleAwareMainthread lifeCycleAwareMainthread;
    /**
     * Set when an overlay is built and reset to null by its dismiss listener, so a non-null value
     * means an overlay exists that has not been dismissed.
     */
    private IntroductoryOverlay introductoryOverlay;

    public CastIntroduction(Activity activity, FeaturesConfig featuresConfig, LifeCycleAwareMainthread lifeCycleAwareMainthread) {
        this.activity = activity;
        this.featuresConfig = featuresConfig;
        this.lifeCycleAwareMainthread = lifeCycleAwareMainthread;
    }

    public void showIntroductoryOverlay(@Nullable MenuItem item) {
        if (featuresConfig.isCastEnabled()) {
            showNewOverlay(item);
        }
    }

    public void stopCastOverlayCallback() {
        stopPendingRunnable();
    }

    private void showNewOverlay(@Nullable MenuItem mediaRouteMenuItem) {

        // Removes the earlier overlay before a new one replaces it in the field, so the old one
        // does not stay attached.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }

        // A null or hidden item gets no overlay and nothing is posted.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            introductoryOverlay =
                    new IntroductoryOverlay.Builder(activity, mediaRouteMenuItem)
                            .setTitleText(R.string.cast_coachmark_overlay_title)
                            .setOverlayColor(R.color.homeappbar)
                            .setSingleTime()
                            .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                            .build();

            // Retry a limited number of times until the menu item's parent view can host the overlay
            lifeCycleAwareMainthread.post(new Runnable() {
                // Decremented after each failed check. The first run plus up to nine reposts gives
                // at most ten checks, with about 2.25 seconds of 250 ms delays in total. After
                // that the runnable stops without showing the overlay.
                int retries = 10;

                public void run() {
                    if (Workarounds.isParentViewPreparedForOverlay(mediaRouteMenuItem)) {
                        introductoryOverlay.show();
                    } else if ((--retries) > 0) {
                        lifeCycleAwareMainthread.postWithDelay(this, 250);
                    }
                }
            });
        }
    }

    void stopPendingRunnable() {
        lifeCycleAwareMainthread.destroy();
    }
}
