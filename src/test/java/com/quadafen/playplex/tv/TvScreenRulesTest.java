package com.quadafen.playplex.tv;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.start.DeviceUiMode;
import com.quadafen.playplex.tv.browse.AllShowsFragment;
import com.quadafen.playplex.tv.error.TvErrorActivity;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.navigation.NavigationLayout;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;

import contentserver.ContentServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.quadafen.playplex.start.AppStart.click;
import static com.quadafen.playplex.start.AppStart.idle;
import static com.quadafen.playplex.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the TV screens: the tab strip and the way home, the season tabs, a failed series load. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class, qualifiers = "w960dp-h540dp-land-television")
public class TvScreenRulesTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void theStripHoldsHomeBrowseSettingsAndTheDpadMovesWithinIt() throws Exception {
        FragmentActivity main = (FragmentActivity) AppStart.launch();
        NavigationLayout strip = main.findViewById(R.id.navigation_control);
        // Live TV is a tab only in debug builds with the dev switch on (FeaturesConfig).
        assertEquals(List.of("Home", "Browse", "Settings"), AppStart.visibleTexts(strip));
        assertTrue(right(strip) && fragment(main) instanceof AllShowsFragment);
        // At the last tab the key is left to the screen around the strip, and Settings stays.
        assertTrue(right(strip) && !right(strip) && fragment(main) instanceof SettingsGridFragment);
    }

    @Test
    public void backAndASignInGoHomeAndBackOnHomeLeaves() throws Exception {
        TvMainActivity main = (TvMainActivity) AppStart.launch();
        click(main, "Settings");
        main.onBackPressed();
        idle(10);
        assertTrue(fragment(main) instanceof HomeFragment && !main.isFinishing());
        click(main, "Browse");
        main.onActivityResult(TvNavigator.REQUEST_CODE_TVE_FLOW, Activity.RESULT_OK, null);
        idle(10);
        assertTrue(fragment(main) instanceof HomeFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anotherSeasonTabShowsThatSeasonsEpisodes() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Activity details = AppStart.start(details());
        idle(20);
        // The first season's tab takes the focus as the screen opens; then the viewer moves on.
        assertTrue(focus(details, "1") && texts(details).contains("First Crossing"));
        assertTrue(focus(details, "2"));
        List<String> texts = texts(details);
        assertTrue(texts.toString(), texts.contains("New Engine") && !texts.contains("First Crossing"));
    }

    @Test
    public void aFailedSeriesLoadShowsTheErrorScreenWhoseRetryReturnsThere() throws Exception {
        Intent details = details();
        ContentServer.stop();
        try {
            AppStart.start(details);
            Intent error = AppStart.next(50);
            assertEquals(TvErrorActivity.class.getName(), error.getComponent().getClassName());
            FragmentActivity screen = (FragmentActivity) AppStart.start(error);
            idle(5);
            assertTrue(texts(screen).toString(), texts(screen).contains("Something went wrong. Please try again."));
            AppStart.clickAction(screen, "Try again");
            Intent retry = AppStart.next(1);
            assertEquals(TvSeriesDetailActivity.class.getName(), retry.getComponent().getClassName());
            assertTrue(TvNavigator.isRestartedFromError(retry) && screen.isFinishing());
        } finally {
            ContentServer.start(ContentServer.DEFAULT_PORT);
        }
    }

    /** The intent that the home screen's Harbor Lights card starts. */
    private static Intent details() throws Exception {
        click(AppStart.launch(), "Harbor Lights");
        return AppStart.next(1);
    }

    private static boolean right(NavigationLayout strip) throws InterruptedException {
        boolean moved = strip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(10);
        return moved;
    }

    private static boolean focus(Activity activity, String tab) throws InterruptedException {
        boolean focused = ((View) AppStart.find(activity.getWindow().getDecorView(), tab).getParent()).requestFocus();
        idle(20);
        return focused;
    }

    private static Fragment fragment(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
