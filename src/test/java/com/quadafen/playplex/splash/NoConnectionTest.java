/*
 * With no AppStart launch, only the application Robolectric creates is running. The test marks the
 * network as gone through the ConnectivityManager shadow, broadcasts a connectivity change, and
 * starts whatever activity the app then asked for. That activity must be ExceptionActivity showing
 * the no-connection message.
 */
package com.quadafen.playplex.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.quadafen.playplex.R;
import com.quadafen.playplex.error.ExceptionActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The application watches the network from its start: losing it opens the no-connection screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class NoConnectionTest {

    @Test
    public void losingTheNetworkShowsTheNoConnectionScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null active network is how the shadow reports no connection; it has to be set before
        // the broadcast that makes the app check.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppStart.idle();

        // Robolectric records the activity the application asked to start instead of starting it,
        // so the test picks up the intent here and starts it itself.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        Activity screen = AppStart.start(next);
        assertEquals(ExceptionActivity.class, screen.getClass());
        List<String> texts = AppStart.texts(screen);
        // Compared with the string resource rather than a literal, so the check follows the
        // resource's wording.
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.no_connection_info)));
    }
}
