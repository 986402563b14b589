/*
 * Opens settings through a deep link first so the app's startup has run, then starts DevActivity
 * directly, waits, and reads its texts. The reset row must finish the activity and leave
 * bala_latest_update in the default shared preferences at 1, which the test takes to mean the seen
 * update was forgotten.
 */
package com.quadafen.playplex.settings;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.quadafen.playplex.settings.dev.DevActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Dev settings: the brand and the server's country show; "show legal updates again" forgets the seen update. */
@RunWith(RobolectricTestRunner.class)
public class DevSettingsTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void showsBrandAndCountryAndResetsLegalUpdates() throws Exception {
        AppStart.follow("playplex://settings");
        Activity dev = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), DevActivity.class));
        AppStart.idle(10);
        List<String> texts = AppStart.texts(dev);
        // The message lists everything on screen when the brand or the country is missing.
        assertTrue(texts.toString(), texts.contains("playplex"));
        assertTrue(texts.toString(), texts.contains("US"));

        AppStart.click(dev, "Show legal updates again");
        assertTrue(dev.isFinishing());
        // The default of 0 passed to getLong makes a missing key fail as well; only a stored 1
        // passes.
        assertEquals(1L, PreferenceManager.getDefaultSharedPreferences(dev).getLong("bala_latest_update", 0));
    }
}
