/*
 * Keeps the last reported captions support, availability and activation in volatile fields. After
 * each change it posts a refresh to the UI scheduler. The refresh rebuilds the CC button's
 * drawable state from all three values and shows or hides the button. The posted task reads the
 * fields when it runs rather than capturing them, so several quick changes may each post a task
 * that draws the same final state.
 */
package com.quadafen.android.player.plugin.captions.view;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.quadafen.android.player.plugin.captions.CaptionsController;
import com.quadafen.android.player.plugin.captions.CaptionsPlugin;
import com.quadafen.concurrent.Scheduler;
import com.quadafen.util.PlayerException;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the captions state on the CC button: it shows when captions are supported, and its image
 * takes the states available, enabled and broken.
 */
public class CaptionsIndicatorController extends CaptionsController.ObserverBase {
    @NonNull private final ImageView indicator;
    @NonNull private final Scheduler uiScheduler;
    /**
     * Volatile so the task posted to the UI scheduler sees values written by the observer
     * callbacks on whatever thread they arrive.
     */
    private volatile boolean supported;
    /**
     * Starts as NOT_AVAILABLE, so neither the available state nor the broken state appears before
     * the first report.
     */
    private volatile CaptionsController.CaptionsAvailability availability = CaptionsController.CaptionsAvailability.NOT_AVAILABLE;
    private volatile boolean active;

    public CaptionsIndicatorController(@NonNull ImageView indicator, @NonNull Scheduler uiScheduler) {
        this.indicator = indicator;
        this.uiScheduler = uiScheduler;
    }

    @Override
    public void captionsSupportChangedTo(boolean supported) {
        this.supported = supported;
        update();
    }

    @Override
    public void captionsAvailabilityChangedTo(CaptionsController.CaptionsAvailability availability) {
        this.availability = availability;
        update();
    }

    @Override
    public void captionsActivationChangedTo(boolean active) {
        this.active = active;
        update();
    }

    @Override
    public void captionsFailed(PlayerException error) {
        // A failure is stored as BROKEN availability, so the broken image stays until a later
        // availability report replaces it.
        availability = CaptionsController.CaptionsAvailability.BROKEN;
        update();
    }

    private void update() {
        uiScheduler.post(() -> {
            // Capacity 4 matches the four possible states. Supported, AVAILABLE and active give
            // {SUPPORTED, AVAILABLE, ENABLED}. AVAILABLE and BROKEN can never both appear, since
            // both are tested against the one availability field.
            List<Integer> states = new ArrayList<>(4);
            if (supported) states.add(CaptionsPlugin.STATE_CAPTIONS_SUPPORTED);
            if (availability == CaptionsController.CaptionsAvailability.AVAILABLE) states.add(CaptionsPlugin.STATE_CAPTIONS_AVAILABLE);
            if (availability == CaptionsController.CaptionsAvailability.BROKEN) states.add(CaptionsPlugin.STATE_CAPTIONS_BROKEN);
            if (active) states.add(CaptionsPlugin.STATE_CAPTIONS_ENABLED);
            int[] state = new int[states.size()];
            for (int i = 0; i < state.length; i++) state[i] = states.get(i);
            // true merges these states with the view's own drawable state instead of replacing it.
            indicator.setImageState(state, true);
            // GONE, so the button takes no layout space while captions are unsupported, whatever
            // the other states are.
            indicator.setVisibility(supported ? View.VISIBLE : View.GONE);
        });
    }
}
