package com.quadafen.playplex.details;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home's live TV label opens the live channel of the data file with its schedule, and plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class LiveEpgJobTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void liveChannelAndScheduleShown() throws Exception {
        Activity home = AppStart.launch();
        AppStart.click(home, home.getString(R.string.phone_live_tv_label));
        Intent next = AppStart.next(50);
        assertNotNull("the live label opens a screen", next);
        Activity live = AppStart.start(next);
        AppStart.idle(30);
        List<String> texts = AppStart.texts(live);
        // content.json: the channel, and the shows of its schedule from the one on air on.
        assertTrue(texts.toString(), texts.contains("PlayPlex Live"));
        assertTrue(texts.toString(), texts.contains(live.getString(R.string.on_now)));
        assertTrue(texts.toString(), texts.contains("Soup for Twelve") || texts.contains("First Crossing")
                || texts.contains("Fog") || texts.contains("Deadline"));
        // The channel plays: the player's position moves on from its start.
        AppStart.idle(20);
        assertNotEquals("0:00", ((TextView) live.findViewById(R.id.controls_current_time)).getText().toString());
        // A live stream has no end: no end time shows.
        assertEquals("", ((TextView) live.findViewById(R.id.controls_end_time)).getText().toString());
    }
}
