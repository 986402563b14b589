// Stand-in for Urban Airship's Autopilot, which the app subclasses to configure the push service.
package com.urbanairship;

import android.content.Context;

public class Autopilot {
    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
