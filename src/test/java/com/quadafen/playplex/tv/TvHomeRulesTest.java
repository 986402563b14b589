/*
 * Launches the app as a television against the content server class rule and drives
 * TvMainActivity's tab strip and home screen. One test walks the strip with D-pad right presses,
 * back presses and a TVE flow result, and checks which fragment fills main_container after each
 * step. The other writes resume sessions into the home fragment's repository and checks the
 * Continue Watching row once the screen comes back. The helpers keep no state: each reads the
 * fragment in main_container anew.
 */
package com.quadafen.playplex.tv;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quadafen.playplex.R;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.database.SessionModel;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.start.DeviceUiMode;
import com.quadafen.playplex.tv.browse.AllShowsFragment;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.navigation.NavigationLayout;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.quadafen.playplex.start.AppStart.idle;
import static com.quadafen.playplex.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the TV main screen: its tab strip and the ways back home, and the resume-watching row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class, qualifiers = "w960dp-h540dp-land-television")
public class TvHomeRulesTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void theStripsTabsTheDpadAndTheWaysHome() throws Exception {
        TvMainActivity main = (TvMainActivity) AppStart.launch();
        NavigationLayout strip = main.findViewById(R.id.navigation_control);
        // Live TV is a tab only in debug builds with the dev switch on (FeaturesConfig).
        assertEquals(List.of("Home", "Browse", "Settings"), AppStart.visibleTexts(strip));
        // The && makes the fragment check run only if the strip consumed the key. One press from
        // Home leads to Browse.
        assertTrue(right(strip) && fragment(main) instanceof AllShowsFragment);
        main.onBackPressed();
        idle(10);
        // Back from Browse returns to Home without finishing the activity. After that, two right
        // presses from Home reach Settings and a third is not consumed.
        assertTrue(fragment(main) instanceof HomeFragment && !main.isFinishing());
        // At the last tab the key is left to the screen around the strip.
        assertTrue(right(strip) && right(strip) && !right(strip) && fragment(main) instanceof SettingsGridFragment);
        // A RESULT_OK for TvNavigator.REQUEST_CODE_TVE_FLOW must bring the screen from Settings
        // back to Home, where the next back press finishes the activity.
        main.onActivityResult(TvNavigator.REQUEST_CODE_TVE_FLOW, Activity.RESULT_OK, null);
        idle(10);
        assertTrue(fragment(main) instanceof HomeFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aResumeCardWhoseEpisodeIsGoneLeavesAndTheRowWithItsLastCard() throws Exception {
        TvMainActivity main = (TvMainActivity) AppStart.launch();
        HomeFragment home = (HomeFragment) fragment(main);
        resume(main, home, "gone", "gone-101");
        // The test expects a session for the gone ids to leave no card at all, and with no cards
        // the row's title is not shown either.
        assertEquals(0, home.resumeWatchingCardsAdapter.size());
        assertFalse(texts(main).contains("Continue Watching"));
        resume(main, home, "harbor", "harbor-102");
        // A session for harbor-102 gives exactly one card, and Harbor Lights must appear after the
        // row title, so a match in an earlier row does not count.
        assertEquals(1, home.resumeWatchingCardsAdapter.size());
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.subList(texts.indexOf("Continue Watching"), texts.size()).contains("Harbor Lights"));
    }

    /** Stores a session as the player does, and comes back to the home screen. */
    private static void resume(TvMainActivity main, HomeFragment home, String series, String episode) throws Exception {
        ((VideoSessionRepositoryWriter) home.videoSessionRepository).putSessionEntry(new SessionModel(
                "mgid:arc:series:playplex.localhost:" + series, "mgid:arc:episode:playplex.localhost:" + episode,
                System.currentTimeMillis(), 60_000, 1_320_000, "", false));
        // The test relies on a pause and resume through the instrumentation to make the home
        // screen read its sessions again, as on coming back from the player; ten idles let that
        // reading finish.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        idle(10);
    }

    /**
     * Sends one D-pad right key-down to the strip and returns whether the strip consumed it. Ten
     * idles, 1 s of looper time, let a tab switch land before the caller reads main_container.
     */
    private static boolean right(NavigationLayout strip) throws InterruptedException {
        boolean moved = strip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(10);
        return moved;
    }

    private static Fragment fragment(TvMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
