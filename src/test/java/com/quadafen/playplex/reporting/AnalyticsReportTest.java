/*
 * Checks analytics from both ends. Two tests drive screens through AppStart and compare
 * ContentServer.collected() counts before and after the action. One test listens on the Bento
 * Facade for the track action sent during startup. The last reads the Facade's private
 * playerDelegate field by reflection to see when the player's analytics hook is set and cleared.
 * Counts are compared as growth over a snapshot, because the server is shared by the whole class
 * and earlier tests may already have sent the same keys. Observers added to the Facade singleton
 * are removed in finally blocks, so a failing test leaves none listening.
 */
package com.quadafen.playplex.reporting;

import android.app.Activity;
import android.widget.FrameLayout;

import com.quadafen.android.bento.event.EventReceiver;
import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.player.AndroidPlayerContext;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.functional.Optional;
import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Analytics: a user's action is reported, and the report reaches the collector. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a fresh process: the Adobe library keeps its state in statics, and after an
// earlier test's app it sends nothing for the next one.
@Config(instrumentedPackages = "com.adobe.mobile")
public class AnalyticsReportTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void switchingAutoplayIsCollected() throws Exception {
        Activity settings = AppStart.open("playplex://settings");
        // Lets startup traffic settle first, so the before snapshot does not miss hits still in
        // flight from opening the screen.
        AppStart.idle(20);
        Map<String, Integer> before = ContentServer.collected();
        settings.findViewById(R.id.auto_play_layout).performClick();
        AppStart.idle(20);
        Map<String, Integer> after = ContentServer.collected();
        // On failure the message shows both maps; getOrDefault treats a key never collected as 0,
        // so the first beacon after an empty start still counts as growth.
        assertTrue(before + " -> " + after, after.getOrDefault("megabeacon:vmn_playplex", 0) > before.getOrDefault("megabeacon:vmn_playplex", 0));
    }

    @Test
    public void openingASeriesSendsAdobePageViews() throws Exception {
        // Read before opening the series, because earlier tests in the class may already have
        // produced page views.
        int before = ContentServer.collected().getOrDefault("adobe:pageview", 0);
        AppStart.open("playplex://series/harbor");
        // the Adobe library sends its hits from its own thread
        for (int i = 0; i < 100 && ContentServer.collected().getOrDefault("adobe:pageview", 0) <= before; i++) AppStart.idle();
        // The loop above idles at most 100 times while waiting for the count to rise; if it never
        // rises, this assertion fails with the whole collected map as its message.
        assertTrue(String.valueOf(ContentServer.collected()), ContentServer.collected().getOrDefault("adobe:pageview", 0) > before);
    }

    @Test
    public void theStartsCountryCheckReportsTheAppsBuildNumber() throws Exception {
        List<Object> versions = new ArrayList<>();
        // Keeps only the startup country check out of all track actions and records the app
        // version it carried; a second check would add a second entry and fail the singleton
        // comparison below.
        EventReceiver receiver = new EventReceiver() {
            @Override
            protected void onADMSTrackAction(HashMap<String, Object> data) {
                if ("userCountryCheck".equals(data.get("v.activity"))) versions.add(data.get("v.appVersion"));
            }
        };
        // The Facade is a singleton, so the observer is removed in finally even when launch
        // throws; otherwise it would keep collecting in later tests.
        Facade.getInstance().addObserver(receiver, null);
        try {
            AppStart.launch();
            AppStart.idle(10);
        } finally {
            Facade.getInstance().deleteObserver(receiver, null);
        }
        // Exactly one country check is expected, and its version must equal the app's buildNumber
        // string resource.
        assertEquals(Collections.singletonList(RuntimeEnvironment.getApplication().getString(R.string.buildNumber)), versions);
    }

    @Test
    public void thePlayersAnalyticsHookStaysWhenAnotherScreenEnds() throws Exception {
        // The player context is built directly with a fixed advertising id string, so no app
        // launch is involved.
        AndroidPlayerContext playerContext = new AndroidPlayerContext.Builder(RuntimeEnvironment.getApplication(), "advertising-id").build();
        // What the player setup does when Bento reporting is on.
        Facade.getInstance().setPlayerContext(playerContext);
        // This activity hosts the player view. A second, unrelated activity is created and
        // destroyed later to show that only this one's end clears the hook.
        ActivityController<Activity> playing = Robolectric.buildActivity(Activity.class).setup();
        VMNVideoPlayerImpl player = playerContext.buildPlayer().build();
        try {
            player.setView(Optional.of(new FrameLayout(playing.get())));
            AppStart.idle();
            Object hook = playerHook();
            assertNotNull("the player is hooked to the analytics", hook);

            // Another screen runs its full lifecycle; its destroy must leave the hook untouched,
            // which is checked by identity.
            Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
            assertSame(hook, playerHook());

            // Ending the activity that hosts the player is what clears the hook.
            playing.pause().stop().destroy();
            assertNull(playerHook());
        } finally {
            // Closed in finally so a failed assertion does not leave the player open.
            player.close();
        }
    }

    /**
     * Reads the Facade's private playerDelegate by reflection; if that field is renamed,
     * getDeclaredField throws NoSuchFieldException and every use of this helper fails.
     */
    private static Object playerHook() throws Exception {
        Field playerDelegate = Facade.class.getDeclaredField("playerDelegate");
        playerDelegate.setAccessible(true);
        return playerDelegate.get(Facade.getInstance());
    }
}
