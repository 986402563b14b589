package com.quadafen.playplex.start;

import android.app.UiModeManager;
import android.content.res.Configuration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUIModeManager;

/**
 * The device's UI mode follows the configuration's qualifiers, as on a real device: with
 * "television" the UiModeManager reports a TV before the application starts.
 */
@Implements(UiModeManager.class)
public class DeviceUiMode extends ShadowUIModeManager {

    @Implementation
    @Override
    protected int getCurrentModeType() {
        return RuntimeEnvironment.getApplication().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_TYPE_MASK;
    }
}
