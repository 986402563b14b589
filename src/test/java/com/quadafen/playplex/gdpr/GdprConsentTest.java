package com.quadafen.playplex.gdpr;

import android.content.SharedPreferences;

import com.quadafen.playplex.settings.SettingsActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;



import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * GDPR consent screens: the privacy settings open the consent preferences; closed without a
 * choice, every tracker keeps its default and no consent is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class GdprConsentTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void preferencesClosedWithoutChoiceKeepDefaults() throws Exception {
        SettingsActivity settings = (SettingsActivity) AppStart.open("playplex://settings");
        settings.settingsNavigator.showGdpr();
        AppStart.idle();
        SharedPreferences state = settings.getSharedPreferences("gdpr_tracker_state", 0);
        assertTrue(state.getBoolean("tracker_1", false));
        assertTrue(state.getBoolean("tracker_2", false));
        assertFalse(state.contains("accepted"));
    }
}
