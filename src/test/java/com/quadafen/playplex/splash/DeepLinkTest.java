/*
 * One test opens a settings link through AppStart's full startup. The other starts
 * DeeplinkActivity itself with a VIEW intent for a series the content server does not have, waits
 * for the error texts, and clicks Exit.
 */
package com.quadafen.playplex.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quadafen.playplex.settings.SettingsActivity;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Deep links: a playplex:// link runs the startup and opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void settingsLinkOpensSettings() throws Exception {
        Activity settings = AppStart.open("playplex://settings");
        assertEquals(SettingsActivity.class, settings.getClass());
        // The help row label confirms that the settings content was laid out, not just that the
        // activity was created.
        assertTrue(AppStart.texts(settings).contains("Terms of use"));
    }

    @Test
    public void linkToAnUnknownSeriesShowsTheErrorScreenWhoseExitCloses() throws Exception {
        // setClass points the intent straight at DeeplinkActivity, so no intent resolution is
        // involved.
        Activity splash = AppStart.start(new Intent(Intent.ACTION_VIEW, Uri.parse("playplex://series/nosuch"))
                .setClass(RuntimeEnvironment.getApplication(), DeeplinkActivity.class));
        // Compared as one string, so the list waitForText returns must be exactly these two texts
        // in this order.
        assertEquals("[This series is not available., Exit]",
                AppStart.waitForText(splash, "This series is not available.", "Exit").toString());

        AppStart.click(splash, "Exit");
        // isFinishing is enough: the click only has to ask the activity to finish.
        assertTrue(splash.isFinishing());
    }
}
