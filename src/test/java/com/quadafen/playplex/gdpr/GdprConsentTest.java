/*
 * The data file is copied with country DE and gdprEnabled on, and is served under the name "gdpr"
 * for the length of the lambda. Launches go through AppStart. Consent is read from the
 * PlayplexGdpr kept in the app graph, and MegaBeacon traffic from the request counts that the
 * content server collects.
 */
package com.quadafen.playplex.gdpr;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.quadafen.android.gdpr.State;
import com.quadafen.playplex.AppGraph;
import com.quadafen.playplex.start.AppStart;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * GDPR consent with GDPR on (country DE): the consent notice shows at start; accepting switches
 * the reporters on and the next start shows no notice; a tracker switched off in the privacy
 * preferences is switched off in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GdprConsentTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void consentAcceptedAtStartAndChangedInSettings() throws Exception {
        JsonObject data = AppStart.data();
        data.addProperty("country", "DE");
        data.getAsJsonObject("configuration").addProperty("gdprEnabled", true);
        AppStart.serving(data, "gdpr", () -> {
            Activity main = AppStart.launch();
            // The notice names the trackers it asks about.
            assertTrue(AppStart.waitForText(main, "Accept").contains("MegaBeacon"));
            // Hits are counted before accepting, so a later rise shows that the consent switched
            // the beacon on.
            int hits = megabeaconHits();
            AppStart.click(main, "Accept");

            // A second launch finds the stored consent and shows no notice.
            Activity next = AppStart.launch();
            assertFalse(AppStart.texts(next).contains("Accept"));
            assertTrue(megabeaconHits() > hits);
            PlayplexGdpr gdpr = AppGraph.INSTANCE.get("playplexGdprProvider");
            assertEquals(State.Granted, gdpr.getFreeWheel().getCurrentState());

            Activity settings = AppStart.open("playplex://settings");
            AppStart.click(settings, "Privacy preferences");
            AppStart.waitForText(settings, "FreeWheel");
            // Tapping the granted FreeWheel row turns it off, and Accept saves the choice.
            AppStart.find(settings.getWindow().getDecorView(), "FreeWheel").performClick();
            AppStart.click(settings, "Accept");
            assertEquals(State.Denied, gdpr.getFreeWheel().getCurrentState());
            // Only the tracker that was turned off changes, and MegaBeacon keeps its grant.
            assertEquals(State.Granted, gdpr.getMegaBeacon().getCurrentState());

            // Closed with Back, the preferences keep the choice.
            AppStart.click(settings, "Privacy preferences");
            AppStart.waitForText(settings, "FreeWheel");
            // Back goes in as a down event and an up event, as a real key press arrives.
            settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            AppStart.idle(5);
            assertFalse(AppStart.texts(settings).contains("Accept"));
            assertEquals(State.Denied, gdpr.getFreeWheel().getCurrentState());
            assertEquals(State.Granted, gdpr.getMegaBeacon().getCurrentState());
        });
    }

    private static int megabeaconHits() {
        // Returns the requests the server recorded under this key, or 0 before any arrive.
        return ContentServer.collected().getOrDefault("megabeacon:vmn_playplex", 0);
    }
}
