package com.quadafen.playplex.video;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.quadafen.playplex.R;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import com.quadafen.playplex.start.AppStart;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;


import static com.quadafen.playplex.details.SeriesDetailsJobTest.open;
import static com.quadafen.playplex.details.SeriesDetailsJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An episode of the data file plays on its details screen, its position is saved on leaving, and it resumes there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class PlaybackJobTest {

    private static final String LINK = "playplex://series/harbor/episode/harbor-102";

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void episodePlaysSavesItsPositionAndResumes() throws Exception {
        ActivityController<? extends Activity> details = open(LINK);
        // The episode plays after its pre-roll.
        Activity activity = AdBreakJobTest.afterAd(details.get());
        // More than the 30 s of watching after which a position is kept.
        for (int i = 0; i < 70; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        // content.json: harbor-102 lasts 1290 s.
        assertEquals("21:30", text(activity, R.id.controls_end_time));
        assertTrue(seconds(text(activity, R.id.controls_current_time)) > 30);
        details.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(200);

        long saved;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("SessionData.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = db.rawQuery("SELECT playhead_position, video_length FROM session_table WHERE episode_mgid = ?",
                new String[]{"mgid:arc:episode:playplex.localhost:harbor-102"})) {
            assertTrue("the position is saved", row.moveToFirst());
            saved = row.getLong(0);
            assertEquals(1_290_000, row.getLong(1));
        }
        assertTrue(saved > 30_000);
        details.destroy();

        // Opened again, it plays a pre-roll again and then goes on from there.
        Activity again = AdBreakJobTest.afterAd(open(LINK).get());
        assertTrue("resumes from " + saved, seconds(text(again, R.id.controls_current_time)) >= saved / 1000);
    }

    /** Seconds of a shown m:ss time. */
    static long seconds(String time) {
        String[] parts = time.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }
}
