/*
 * createAll asks the PackageManager for the activities declared in the app's package and keeps
 * those that match the requested face: a ".tv." package for television, anything else for phone.
 * It runs each kept activity through Robolectric's setup. A failure counts only when its cause
 * chain holds a missing resource, an inflation error or a "Required view" message, so the returned
 * list names resource faults alone. Both tests expect the list to be empty; the television test
 * also switches to TV qualifiers under the DeviceUiMode shadow.
 */
package com.quadafen.playplex.resources;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import com.quadafen.playplex.start.DeviceUiMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every activity of the manifest is created in the face that shows it without a missing layout,
 * view or resource (an activity that needs its caller's extras may still refuse to start without
 * them; only resource faults count here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class)
public class ActivitiesTest {

    @Test
    public void phoneActivitiesFindTheirResources() throws Exception {
        // Comparing with an empty list rather than asserting emptiness prints every failed
        // activity with its cause when this breaks.
        assertEquals(new ArrayList<String>(), createAll(false));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void televisionActivitiesFindTheirResources() throws Exception {
        assertEquals(new ArrayList<String>(), createAll(true));
    }

    @SuppressWarnings("unchecked")
    private static List<String> createAll(boolean television) throws Exception {
        List<String> failed = new ArrayList<>();
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            boolean tvActivity = info.name.contains(".tv.");
            // A TV activity is skipped on phone and a phone activity on TV; any activity whose
            // name ends in DeeplinkActivity is skipped in both faces.
            if (tvActivity != television || info.name.endsWith("DeeplinkActivity")) continue;
            try {
                // The unchecked cast, hence the SuppressWarnings on the method, assumes every
                // declared activity is an Activity subclass; a class that cannot be loaded throws
                // ClassNotFoundException, which is not caught and ends the whole run.
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name)).setup();
            } catch (RuntimeException e) {
                // The whole cause chain is walked because the resource fault may be wrapped
                // several levels deep in what setup threw; the first matching cause is recorded
                // and the walk stops.
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    // String.valueOf turns a null message into "null", so a cause without a
                    // message is skipped instead of throwing.
                    if (cause instanceof Resources.NotFoundException || cause instanceof InflateException
                            || String.valueOf(cause.getMessage()).startsWith("Required view")) {
                        failed.add(info.name + ": " + cause);
                        break;
                    }
                }
            }
        }
        return failed;
    }
}
