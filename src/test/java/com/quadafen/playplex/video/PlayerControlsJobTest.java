package com.quadafen.playplex.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.CaptioningManager;
import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCaptioningManager;
import java.util.List;
import static com.quadafen.playplex.details.SeriesDetailsJobTest.open;
import static com.quadafen.playplex.video.AdBreakJobTest.afterAd;
import static com.quadafen.playplex.video.AdBreakJobTest.seconds;
import static com.quadafen.playplex.video.AdBreakJobTest.seek;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone player's controls, captions and full screen, on an episode of the data file played on its details screen after its pre-roll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class PlayerControlsJobTest {

    // content.json: harbor-101 lasts 1320 s, has ad cue points at 420 and 900 s and three caption lines.
    private static final String LINK = "playplex://series/harbor/episode/harbor-101";
    private static final String[] CAPTIONS = {"Morning on the harbor.", "The first bell rings.", "All aboard."};

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pausePlayAndSeekChangeTheShownPosition() throws Exception {
        Activity activity = showControls(afterAd(open(LINK).get()));
        AppStart.show("phone-player", activity);
        tap(activity, R.id.controls_play_pause);
        play(2);
        long paused = seconds(activity);
        play(12);
        assertEquals("paused", paused, seconds(activity));
        assertTrue("paused: the controls stay up", activity.findViewById(R.id.controls_container).isShown());
        tap(activity, R.id.controls_play_pause);
        play(6);
        assertTrue("playing again", seconds(activity) > paused);
        // The user taps the seek bar at 6:55, before the first ad cue point; the shown time lands
        // near it.
        seek(showControls(activity), 415);
        play(4);
        assertTrue("sought to " + seconds(activity), seconds(activity) >= 405 && seconds(activity) < 420);
    }

    @Test
    public void captionsTurnedOnShowTheDataFileLineOfThePosition() throws Exception {
        Activity activity = showControls(afterAd(open(LINK).get()));
        tap(activity, R.id.controls_closed_captions_selector);
        // On a phone the captions button opens the system caption settings and pauses the video.
        assertEquals(Settings.ACTION_CAPTIONING_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        play(2);
        for (String line : CAPTIONS) assertFalse("captions off", AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(line));
        // The user turns captions on there, comes back and plays on.
        Shadow.<ShadowCaptioningManager>extract(activity.getSystemService(CaptioningManager.class)).setEnabled(true);
        play(2);
        assertCaptionOfShownTime(activity);
        showControls(activity);
        tap(activity, R.id.controls_play_pause);
        play(10);
        assertCaptionOfShownTime(activity);
    }

    @Test
    public void fullScreenButtonTurnsTheScreenToLandscapeWhereTheVideoPlaysOnWithoutToolbar() throws Exception {
        ActivityController<? extends Activity> screen = open(LINK);
        Activity activity = showControls(afterAd(screen.get()));
        tap(activity, R.id.controls_full_screen_selector);
        play(1);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // The device turns as asked; the screen keeps its video and hides its toolbar.
        RuntimeEnvironment.setQualifiers("+land");
        screen.configurationChange(activity.getResources().getConfiguration());
        long before = seconds(activity);
        play(4);
        assertTrue(seconds(activity) > before);
        assertFalse(activity.findViewById(R.id.toolbar).isShown());
    }

    /** Plays on for two seconds; the controls hide after a while, and a tap on the video shows them. */
    private static Activity showControls(Activity activity) throws InterruptedException {
        play(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3 && !activity.findViewById(R.id.controls_container).isShown(); i++) {
            activity.findViewById(R.id.show_hide_pane).performClick();
            AppStart.idle();
        }
        assertTrue(activity.findViewById(R.id.controls_container).isShown());
        return activity;
    }

    private static void tap(Activity activity, int id) {
        assertTrue(activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
    }

    /** The data file's lines last five seconds each; the shown time and the caption each follow the player on their own tick, up to a second apart. */
    private static void assertCaptionOfShownTime(Activity activity) {
        long time = seconds(activity);
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(time + " s: " + texts, texts.contains(CAPTIONS[(int) Math.max(0, time - 1) / 5]) || texts.contains(CAPTIONS[(int) time / 5]) || texts.contains(CAPTIONS[(int) (time + 1) / 5]));
    }

    private static void play(int halfSeconds) throws InterruptedException {
        AppStart.idle(halfSeconds * 5);
    }
}
