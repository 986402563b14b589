// Stand-in for Urban Airship's Autopilot, which the app subclasses to configure the push service.
// automaticTakeOff, called once as the app starts, makes the autopilot named in the app's manifest (meta-data
// com.urbanairship.autopilot), takes off with its options and hands it the ready push service.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Autopilot {
    private static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        String name;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (name == null) return;
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(name).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to make the autopilot " + name, e);
        }
        Context application = context.getApplicationContext();
        AirshipConfigOptions options = autopilot.createAirshipConfigOptions(application);
        UAirship airship = UAirship.takeOff(application);
        autopilot.onAirshipReady(airship);
        airship.getPushManager().createChannel(application, options.inProduction ? options.productionAppKey : options.developmentAppKey);
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
