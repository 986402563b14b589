package com.quadafen.playplex.details;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;


import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's live TV label opens the live channel of the data file with its schedule, and plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class LiveEpgJobTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void liveChannelAndScheduleShown() throws Exception {
        Activity home = AppStart.launch();
        View card = SeriesDetailsJobTest.find(home.getWindow().getDecorView(), home.getString(R.string.phone_live_tv_label));
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            AppStart.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the live label opens a screen", next);
        Activity live = AppStart.start(next);
        for (int i = 0; i < 30; i++) AppStart.idle();
        List<String> texts = AppStart.visibleTexts(live.getWindow().getDecorView());
        // content.json: the channel, and the shows of its schedule from the one on air on.
        assertTrue(texts.toString(), texts.contains("PlayPlex Live"));
        assertTrue(texts.toString(), texts.contains(live.getString(R.string.on_now)));
        assertTrue(texts.toString(), texts.contains("Soup for Twelve") || texts.contains("First Crossing")
                || texts.contains("Fog") || texts.contains("Deadline"));
        // The channel plays: the player's position moves on from its start.
        for (int i = 0; i < 20; i++) AppStart.idle();
        assertNotEquals("0:00", ((TextView) live.findViewById(R.id.controls_current_time)).getText().toString());
    }
}
