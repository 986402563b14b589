/*
 * Runs the TV app against the content server for one series. play opens the series details once
 * per test, clicks an episode and builds the player. step drives it with Alexa next or previous,
 * then checks the episode's mgid. The error tests stop the server inside try and restart it at the
 * default port in finally, so later tests in the class find it running. press imitates the
 * window's D-pad handling, and tab reads a season tab's bound view model.
 */
package com.quadafen.playplex.tv.player;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.TvSeasonTabBinding;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.start.DeviceUiMode;
import com.quadafen.playplex.tv.error.TvErrorActivity;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.seriesdetails.SeasonTabViewModel;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity;

import contentserver.ContentServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.quadafen.playplex.start.AppStart.click;
import static com.quadafen.playplex.start.AppStart.idle;
import static com.quadafen.playplex.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Harbor Lights (seasons of 3 and 2 episodes) on TV: season tabs, next and previous in the player, a failed load and its retry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class, qualifiers = "w960dp-h540dp-land-television")
public class TvSeriesRulesTest {

    /**
     * Shared by all tests; the tests that stop it must restart it at the same port.
     */
    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    /**
     * Filled by the first play call and reused by later ones. JUnit makes a new instance per test,
     * so it is null when each test starts.
     */
    private Activity details;

    @Test
    public void nextGoesOnIntoTheNextSeasonAndStopsAfterTheLastEpisode() throws Exception {
        // Night Run is the episode just before harbor-201, so here it is harbor-103, the last of
        // season 1.
        PlayerViewModel player = play("Night Run");
        step(player, true, "harbor-201");
        step(player, true, "harbor-202");
        // No toast yet, because each step so far found an episode.
        assertNull(ShadowToast.getTextOfLatestToast());
        // At the last episode, next leaves the player on harbor-202 and shows the toast.
        step(player, true, "harbor-202");
        assertEquals("There is no next episode.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previousGoesBackIntoTheEarlierSeasonAndTheFirstEpisodeHasNone() throws Exception {
        PlayerViewModel player = play("Night Run");
        step(player, true, "harbor-201");
        // Previous from harbor-201 crosses back to the end of season 1.
        step(player, false, "harbor-103");
        // Reuses the details already open; at the first episode previous keeps harbor-101.
        step(play("First Crossing"), false, "harbor-101");
        assertEquals("There is no previous episode.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadShowsTheErrorScreenWhoseRetryReturnsThere() throws Exception {
        click(AppStart.launch(), "Harbor Lights");
        Intent intent = AppStart.next(1);
        // The server stops after the details intent is captured, so only the details load fails.
        ContentServer.stop();
        try {
            AppStart.start(intent);
            Intent error = AppStart.next(50);
            assertEquals(TvErrorActivity.class.getName(), error.getComponent().getClassName());
            FragmentActivity screen = (FragmentActivity) AppStart.start(error);
            idle(5);
            // The screen shows the message that the app's crash handling chose for the failure.
            assertTrue(texts(screen).toString(), texts(screen).contains(error.getStringExtra("errorMessage")));
            AppStart.clickAction(screen, "Try again");
            Intent retry = AppStart.next(1);
            assertEquals(TvSeriesDetailActivity.class.getName(), retry.getComponent().getClassName());
            // The retry must carry the restarted-from-error mark, and the error screen must close.
            assertTrue(TvNavigator.isRestartedFromError(retry) && screen.isFinishing());
        } finally {
            // Restarts even when an assertion failed, so the other tests still have a server.
            ContentServer.start(ContentServer.DEFAULT_PORT);
        }
    }

    @Test
    public void tryAgainAfterTheServerIsBackShowsTheHomeRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent intent = AppStart.next(200);
        ContentServer.stop();
        Activity main;
        Intent error;
        try {
            // The main screen starts while the server is down, so its load fails and it asks for
            // the error screen.
            main = AppStart.start(intent);
            error = AppStart.next(50);
        } finally {
            // The server is back before Try again is clicked, so the retry's load succeeds.
            ContentServer.start(ContentServer.DEFAULT_PORT);
        }
        AppStart.clickAction((FragmentActivity) AppStart.start(error), "Try again");
        // The retry brings the main screen forward with the new intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, AppStart.next(1));
        assertTrue(AppStart.waitForText(main, "Harbor Lights").contains("Harbor Lights"));
    }

    @Test
    public void tryAgainAfterTheServerIsBackShowsTheSeriesRows() throws Exception {
        click(AppStart.launch(), "Harbor Lights");
        Intent intent = AppStart.next(1);
        ContentServer.stop();
        ActivityController<TvSeriesDetailActivity> details;
        Intent error;
        try {
            // Built directly so that the controller keeps this instance for the new intent later.
            details = Robolectric.buildActivity(TvSeriesDetailActivity.class, intent).setup();
            error = AppStart.next(50);
        } finally {
            ContentServer.start(ContentServer.DEFAULT_PORT);
        }
        AppStart.clickAction((FragmentActivity) AppStart.start(error), "Try again");
        // The retry brings the series details forward with the new intent; it rebuilds itself.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(details.get(), AppStart.next(1));
        idle();
        assertTrue(AppStart.waitForText(details.get(), "First Crossing").contains("First Crossing"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSeasonTabMovedToIsMarkedAndTheClipsRowDimsIt() throws Exception {
        // A TV has no touch mode: the first season tab holds the focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        click(AppStart.launch(), "Harbor Lights");
        Activity screen = AppStart.start(AppStart.next(1));
        AppStart.waitForText(screen, "Seasons");
        // Tabs are found by their number text, here "1" and "2".
        SeasonTabViewModel first = tab(screen, "1"), second = tab(screen, "2");
        // Moves the focus from the first tab to the second.
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT, View.FOCUS_RIGHT);
        assertTrue(AppStart.waitForText(screen, "New Engine").contains("New Engine"));
        assertTrue(second.getActive() && second.getSelected());
        assertFalse(first.getActive() || first.getSelected());
        // Its episodes need a TV provider: their cards show the sign-in mark.
        View mark = (View) AppStart.find(screen.getWindow().getDecorView(), "New Engine").getParent();
        while (mark.getId() != R.id.scalable_card_view) mark = (View) mark.getParent();
        // The poster layout's first child is the mark being checked.
        mark = ((ViewGroup) mark.findViewById(R.id.poster_image_layout)).getChildAt(0);
        // A width and height above zero mean the mark was laid out, not only present.
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getHeight() > 0);
        // Down through the episodes to the clips: no season tab stays bright.
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        // The episode cards show their titles; the selected one opens its meta down to the rating.
        for (String text : new String[]{"Storm Warning", "TV-14"}) {
            // getGlobalVisibleRect is true only if some part of the view is visible.
            assertTrue(text, AppStart.find(screen.getWindow().getDecorView(), text).getGlobalVisibleRect(new Rect()));
        }
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN, View.FOCUS_DOWN);
        // The second press down reaches the clips row, which dims both tabs below full alpha.
        assertTrue(second.getClipsRowIsActive());
        assertTrue(first.getTextAlpha() < 1 && second.getTextAlpha() < 1);
        press(screen, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        press(screen, KeyEvent.KEYCODE_DPAD_UP, View.FOCUS_UP);
        // Two presses up and one left return the focus to the first tab, so its full alpha comes
        // back and the second tab clears its clips flag.
        press(screen, KeyEvent.KEYCODE_DPAD_LEFT, View.FOCUS_LEFT);
        assertTrue(AppStart.waitForText(screen, "First Crossing").contains("First Crossing"));
        assertTrue(first.getActive() && first.getSelected() && first.getTextAlpha() == 1);
        assertFalse(second.getActive() || second.getSelected() || second.getClipsRowIsActive());
    }

    /** The view model of the shown season tab with this number. */
    private static SeasonTabViewModel tab(Activity screen, String number) {
        // The number's parent is the card that the tab binding is attached to.
        View card = (View) AppStart.find(screen.getWindow().getDecorView(), number).getParent();
        return DataBindingUtil.<TvSeasonTabBinding>bind(card).getViewModel();
    }

    /** A D-pad key as the window gives it: the focused views may use it, else the focus moves that way. */
    private static void press(Activity screen, int key, int direction) throws InterruptedException {
        View root = screen.getWindow().getDecorView();
        // dispatchKeyEvent returns false when no view used the key. Then the focus moves as the
        // window would move it, and the move must succeed.
        if (!root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key))) {
            assertTrue(root.findFocus().focusSearch(direction).requestFocus(direction));
        }
        // The up event is sent in both cases, so every down has its matching up.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        idle(10);
    }

    /** Opens the player from the episode card of the details that the home screen's card opened. */
    private PlayerViewModel play(String episode) throws Exception {
        // Only the first call in a test opens the details; later calls click on the same screen.
        if (details == null) {
            click(AppStart.launch(), "Harbor Lights");
            details = AppStart.start(AppStart.next(1));
            idle(20);
        }
        click(details, episode);
        // Built directly rather than started, so the test can reach the activity's viewModel
        // field.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, AppStart.next(1)).setup().get();
        idle(20);
        return player.viewModel;
    }

    /** Asks for the next or previous episode; then the player's content and video are that episode. */
    private static void step(PlayerViewModel player, boolean next, String episode) throws InterruptedException {
        // The Alexa next and previous handlers serve as the trigger.
        if (next) player.onAlexaNextEvent(); else player.onAlexaPreviousEvent();
        idle(20);
        String mgid = player.getVideoItem().getMgid();
        // Keeps the part after the last colon, so an mgid ending in ":harbor-201" gives
        // "harbor-201".
        assertEquals(episode, mgid.substring(mgid.lastIndexOf(':') + 1));
        // The player's content values must name the same mgid as the video item.
        assertEquals(mgid, player.getPlayerContentValues().getMgid());
    }
}
