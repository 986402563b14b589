/*
 * Walks the legal-updates screens in the running app against a content server shared by the class.
 * Each test stores an old update date and opens settings so the app checks the server. The first
 * test then goes through the options screen to the updates screen, opens a section and accepts.
 * The second opens the updates screen directly and leaves it through the toolbar.
 */
package com.quadafen.playplex.bala;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quadafen.playplex.R;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Legal updates: newer policies on the server raise the notifier; reading and accepting them clears it. */
@RunWith(RobolectricTestRunner.class)
public class BalaNotifierTest {

    /**
     * A class rule starts the content server once for all tests in the class.
     */
    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void newerPoliciesAreShownAndAccepted() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A stored date of 1 makes any date from the server newer, so an update is found.
        prefs.edit().putLong("bala_latest_update", 1L).apply();
        AppStart.follow("playplex://settings");
        AppStart.idle(20);
        // Opening settings and idling raised the notifier flag in preferences.
        assertTrue(prefs.getBoolean("show_bala_notifier", false));

        Activity options = AppStart.start(BalaNotifierOptionsActivity.getIntent(RuntimeEnvironment.getApplication()));
        assertTrue(AppStart.texts(options).contains("Read the updates"));
        AppStart.click(options, "Read the updates");
        // The options screen starts the updates screen for a result; its intent is started by hand
        // to go on.
        Intent next = shadowOf(options).getNextStartedActivityForResult().intent;
        assertNotNull(next);
        Activity updates = AppStart.start(next);
        AppStart.click(updates, "Terms of use");
        List<String> sections = AppStart.texts(updates);
        // The list of texts is the failure message, so a missing section shows what was on screen.
        assertTrue(sections.toString(), sections.contains("Use this app for personal viewing only."));

        updates.findViewById(R.id.accept_button).performClick();
        // Accepting finishes the screen with RESULT_OK and clears the notifier flag.
        assertTrue(updates.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(updates).getResultCode());
        assertFalse(prefs.getBoolean("show_bala_notifier", true));
    }

    @Test
    public void rejectingWithASectionOpenClosesTheUpdates() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putLong("bala_latest_update", 1L).apply();
        AppStart.follow("playplex://settings");
        AppStart.idle(20);

        // getIntent sits on the companion object, reached through Companion from Java.
        Activity updates = AppStart.start(BalaNotifierShowUpdatesActivity.Companion.getIntent(RuntimeEnvironment.getApplication()));
        AppStart.click(updates, "Terms of use");
        // The toolbar's up arrow rejects the updates.
        shadowOf(updates).clickMenuItem(android.R.id.home);
        assertTrue(updates.isFinishing());
    }
}
