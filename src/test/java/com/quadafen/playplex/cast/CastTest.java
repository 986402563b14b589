/*
 * Drives the app under Robolectric through one full cast round trip against the content server
 * that the class rule starts. It opens the series details screen for harbor-102, picks "Living
 * Room TV" from the cast button's device dialog, and pauses the episode from its card after 40 s
 * of playback. It then checks the position saved in the session database, stops casting from the
 * controls dialog, and plays the episode again on the phone. One activity, one SessionManager and
 * one RemoteMediaClient carry through every step in order. `remote` is read while the session is
 * live and is still queried after the session has ended.
 */
package com.quadafen.playplex.cast;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.app.MediaRouteButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.quadafen.playplex.R;
import com.quadafen.playplex.details.SeriesDetailsActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import static com.quadafen.playplex.details.SeriesDetailsJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Chromecast: from an episode's player the user casts to the device on the network; the device
 * takes the episode, the app's pause reaches it at the position it has reached, and stopping the
 * cast gives the episode back to the phone's player.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-port")
public class CastTest {

    /**
     * The mgid of the cast episode, checked twice: once as the content id the device received and
     * once as the key of the row read back from session_table.
     */
    private static final String EPISODE = "mgid:arc:episode:playplex.localhost:harbor-102";

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void episodeCastsToTheDeviceAndComesBackToThePhone() throws Exception {
        AppStart.open("playplex://home");
        // setup() takes the details activity through create, start and resume, so its views exist
        // before the cast button is looked up.
        ActivityController<SeriesDetailsActivity> details = Robolectric.buildActivity(SeriesDetailsActivity.class,
                AppStart.follow("playplex://series/harbor/episode/harbor-102")).setup();
        Activity activity = details.get();
        AppStart.idle(30);

        // Not yet casting, so this click opens the device chooser, which becomes the latest
        // dialog.
        castButton(activity).performClick();
        AppStart.idle(10);
        // find returns the first shown ListView in depth-first order, or null if the dialog's
        // decor view is not shown.
        ListView devices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        View device = AppStart.find(devices, "Living Room TV");
        // performItemClick needs the row's adapter position, which getPositionForView maps back
        // from the row view found by its text.
        devices.performItemClick(device, devices.getPositionForView(device), 0);
        AppStart.idle(10);
        // Casting, the cast button opens the device's controls.
        castButton(activity).performClick();
        AppStart.idle(10);
        Dialog controls = ShadowDialog.getLatestDialog();
        // visibleTexts keeps screen order, so this checks both the two entries and that the device
        // name comes before "Stop casting".
        assertEquals(Arrays.asList("Living Room TV", "Stop casting"), AppStart.visibleTexts(controls.getWindow().getDecorView()));
        controls.dismiss();
        AppStart.show("casting", activity);
        // The player on the screen shows where the episode plays.
        assertTrue(AppStart.texts(activity).contains("Playing on Living Room TV"));
        SessionManager sessions = CastContext.getSharedInstance(activity).getSessionManager();
        // This client is kept after the session ends and is checked again at the end of the test.
        RemoteMediaClient remote = sessions.getCurrentCastSession().getRemoteMediaClient();
        assertEquals(EPISODE, remote.getMediaInfo().getContentId());
        assertTrue(remote.isPlaying());

        // 40 s later the user pauses the episode on its card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        playPauseOf(activity, "Fog").performClick();
        AppStart.idle(10);
        assertTrue(remote.isPaused());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("SessionData.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The mgid is passed as a bound argument. moveToFirst is false when no row exists, so a
        // missing row fails the assertion just as a short position does.
        try (Cursor row = db.rawQuery("SELECT playhead_position FROM session_table WHERE episode_mgid = ?", new String[]{EPISODE})) {
            assertTrue("the device's position is saved", row.moveToFirst() && row.getLong(0) >= 40_000);
        }

        castButton(activity).performClick();
        AppStart.idle(10);
        AppStart.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Stop casting").performClick();
        AppStart.idle(20);
        // Once the session has stopped, the session manager holds no current cast session.
        assertNull(sessions.getCurrentCastSession());
        assertFalse(AppStart.texts(activity).contains("Playing on Living Room TV"));
        // The phone's player holds the episode again under its poster: the poster's Play plays it there.
        assertTrue(AppStart.find(activity.getWindow().getDecorView(), "Play").performClick());
        AppStart.idle(20);
        assertFalse(AppStart.texts(activity).contains("Play"));
        // "21:30" is the end time of 21 min 30 s, that is 1290 s.
        assertEquals("21:30", text(activity, R.id.controls_end_time));
        // The client taken from the ended session still reports the paused state set at 40 s, so
        // playing on the phone does not resume the device.
        assertTrue(remote.isPaused());
    }

    /**
     * Climbs from the episode's title text to its enclosing episode cell, then returns that cell's
     * play/pause control. The title must sit inside a view_episode_cell_root, because the loop has
     * no other stop.
     */
    private static View playPauseOf(Activity activity, String episode) {
        View cell = AppStart.find(activity.getWindow().getDecorView(), episode);
        while (cell.getId() != R.id.view_episode_cell_root) cell = (View) cell.getParent();
        return cell.findViewById(R.id.play_pause_locked_container);
    }

    private static MediaRouteButton castButton(Activity activity) {
        // Gives the first shown MediaRouteButton on the screen, or null when none is shown.
        return find(activity.getWindow().getDecorView(), MediaRouteButton.class);
    }

    /**
     * Pre-order depth-first search that returns the first matching view. A view that is not shown
     * is skipped together with its whole subtree, so views in hidden tabs or pages never match.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
