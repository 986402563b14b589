/*
 * Control surface a host uses to drive the captions plugin: showing and hiding the options editor,
 * and switching captions on or off. Observers registered through Delegator are told about failures
 * and about changes in availability, support and activation. Older delegate-based registration and
 * popup methods remain alongside, marked deprecated.
 */
package com.quadafen.android.player.plugin.captions;

import com.quadafen.android.player.plugin.captions.view.RootRectangle;
import com.quadafen.mgmt.Delegator;
import com.quadafen.util.PlayerException;

public interface CaptionsController extends Delegator<CaptionsController.Observer> {

    @Deprecated
    void registerDelegate(CaptionsPlugin.Delegate delegate);

    @Deprecated
    void unregisterDelegate(CaptionsPlugin.Delegate delegate);

    @Deprecated
    RootRectangle getRootRectangle();

    void showCaptionsOptionsEditor();

    void hideCaptionsOptionsEditor();

    void toggleCaptionsOptionsEditor();

    @Deprecated
    void showCaptionOptions();

    void toggleCaptionsEnabledState();

    @Deprecated
    void setCaptionsActive(boolean active);

    @Deprecated
    void togglePopupDisplay();
    
    /**
     * BROKEN is kept apart from NOT_AVAILABLE so a failed caption load can be told apart from a
     * clip that has no captions.
     */
    enum CaptionsAvailability {
        NOT_AVAILABLE, AVAILABLE, BROKEN
    }

    interface Observer {
        void captionsFailed(PlayerException error);

        void captionsAvailabilityChangedTo(CaptionsAvailability captionsAvailability);
        void captionsSupportChangedTo(boolean supported);

        void captionsActivationChangedTo(boolean active);
    }

    /**
     * Empty implementations, so an observer overrides only the callbacks it cares about.
     */
    class ObserverBase implements Observer {
        @Override public void captionsFailed(PlayerException error) {
        }

        @Override public void captionsAvailabilityChangedTo(CaptionsAvailability captionsAvailability) {
        }

        @Override public void captionsSupportChangedTo(boolean supported) {
        }

        @Override public void captionsActivationChangedTo(boolean active) {
        }
    }
}
