package com.quadafen.playplex.video;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static com.quadafen.playplex.details.SeriesDetailsJobTest.open;
import static com.quadafen.playplex.details.SeriesDetailsJobTest.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An episode's ad break: the ad server's ad plays at the cue point under the ad bar, then the episode goes on from there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class AdBreakJobTest {

    // content.json: harbor-101 lasts 1320 s and has ad cue points at 420 and 900 s; the ad server's ads last 15 s.
    private static final String LINK = "playplex://series/harbor/episode/harbor-101";

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void adAtTheCuePointCountsDownThenTheEpisodeGoesOnAndTheWatchedBreakIsNotPlayedAgain() throws Exception {
        // The app asks for a pre-roll too; the episode starts after it.
        Activity activity = afterAd(open(LINK).get());
        View adBar = activity.findViewById(R.id.fw_controls_addon);
        View countdown = activity.findViewById(R.id.fw_time_remaining);

        seek(activity, 415);
        assertTrue("the ad starts at the cue point", idleUntil(adBar::isShown, 150));
        // The countdown shows once the player's controls hide.
        assertTrue(idleUntil(countdown::isShown, 100));
        AppStart.show("phone-ad", activity);
        ViewGroup creative = activity.findViewById(R.id.fw_ad_frame);
        assertTrue("the ad's creative shows", creative.isShown() && creative.getChildCount() == 1);
        int remaining = remaining(activity);
        AppStart.idle(20);
        assertTrue("the countdown goes down from " + remaining, remaining(activity) < remaining);
        assertTrue(idleUntil(() -> !adBar.isShown(), 200));
        AppStart.idle(5);
        long resumed = seconds(activity);
        assertTrue("goes on from the cue point: " + resumed, resumed >= 420 && resumed <= 422);

        // Back over the watched break (farther than the seek bar's thumb reaches): the episode
        // plays on through the cue point without the ad.
        seek(activity, 340);
        AppStart.idle(5);
        assertTrue("sought back to " + seconds(activity), seconds(activity) < 360);
        for (int i = 0; i < 180; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
            assertFalse("no ad at " + seconds(activity), adBar.isShown());
        }
        assertTrue("played on past the cue point: " + seconds(activity), seconds(activity) > 421);
    }

    /** Waits through the ad the player comes to (its pre-roll, or a mid-roll at a passed cue point) as a viewer does, and a second of the episode after it. */
    public static <A extends Activity> A afterAd(A activity) throws InterruptedException {
        View adBar = activity.findViewById(R.id.fw_controls_addon);
        assertTrue("an ad shows", idleUntil(adBar::isShown, 100));
        assertTrue("the ad ends", idleUntil(() -> !adBar.isShown(), 200));
        AppStart.idle(10);
        return activity;
    }

    /** Idles until the condition holds, at most tries times; whether it holds. */
    private static boolean idleUntil(BooleanSupplier condition, int tries) throws InterruptedException {
        for (int i = 0; i < tries && !condition.getAsBoolean(); i++) AppStart.idle();
        return condition.getAsBoolean();
    }

    /** Shows the controls and taps the seek bar at the given second. */
    static void seek(Activity activity, int second) throws InterruptedException {
        for (int i = 0; i < 3 && !activity.findViewById(R.id.controls_container).isShown(); i++) {
            activity.findViewById(R.id.show_hide_pane).performClick();
            AppStart.idle();
        }
        SeekBar bar = activity.findViewById(R.id.controls_progress_bar);
        assertTrue(bar.isShown());
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * second / 1320f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    /** The seconds the ad bar's countdown shows ("Ad: 12"). */
    private static int remaining(Activity activity) {
        return Integer.parseInt(text(activity, R.id.fw_time_remaining).replaceAll("\\D", ""));
    }

    static long seconds(Activity activity) {
        return PlaybackJobTest.seconds(text(activity, R.id.controls_current_time));
    }
}
