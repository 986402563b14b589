/*
 * Opens settings by deep link, waits for the TV-provider row, and checks the help rows and the
 * version text. It then clicks rows by their label and opens settings again to read the switches
 * back. The second open is a new activity, so the states it shows come from what the first clicks
 * stored.
 */
package com.quadafen.playplex.settings;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.tve.views.TveActivity;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings: the TV-provider row, help rows and version; the playback switches keep their state. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void rowsShowAndSwitchesPersist() throws Exception {
        Activity settings = AppStart.open("playplex://settings");
        List<String> texts = AppStart.waitForText(settings, "Sign in with your TV provider");
        assertTrue(texts.toString(), texts.contains("Not signed in"));
        assertTrue(texts.toString(), texts.contains("Contact us"));
        assertTrue(texts.toString(), texts.contains("Version 11.44.0.1"));

        AppStart.click(settings, "Sign in with your TV provider");
        // AppStart.next(100) may give null when no activity was started; the null check turns that
        // into an assertion failure rather than a NullPointerException.
        Intent signIn = AppStart.next(100);
        assertEquals(TveActivity.class.getName(), signIn == null ? null : signIn.getComponent().getClassName());
        AppStart.click(settings, "Play the next episode automatically");
        AppStart.click(settings, "Play videos over mobile data");
        // Lets the switch changes be saved before settings is opened again.
        AppStart.idle();

        Activity again = AppStart.open("playplex://settings");
        // The two clicked switches read back unchecked while the untouched clips switch stays
        // checked, so each click reached its own switch only.
        assertFalse(((SwitchCompat) again.findViewById(R.id.auto_play)).isChecked());
        assertFalse(((SwitchCompat) again.findViewById(R.id.cellular_video_playback)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.clips_auto_play)).isChecked());
    }
}
