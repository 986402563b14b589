package com.quadafen.playplex.tv.player;

import android.app.Activity;
import android.content.Intent;

import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.start.DeviceUiMode;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.quadafen.playplex.start.AppStart.click;
import static com.quadafen.playplex.start.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The TV player's next and previous at a season's and the series' ends (Harbor Lights: 3 + 2 episodes). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class, qualifiers = "w960dp-h540dp-land-television")
public class TvPlayerNextPreviousTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    private Activity details;

    @Test
    public void nextGoesOnIntoTheNextSeasonAndStopsAfterTheLastEpisode() throws Exception {
        PlayerViewModel player = play("Night Run");
        next(player, "harbor-201");
        next(player, "harbor-202");
        assertNull(ShadowToast.getTextOfLatestToast());
        player.onAlexaNextEvent();
        idle(20);
        assertEquals("There is no next episode.", ShadowToast.getTextOfLatestToast());
        assertPlays(player, "harbor-202");
    }

    @Test
    public void previousGoesBackIntoTheEarlierSeasonAndTheFirstEpisodeHasNone() throws Exception {
        PlayerViewModel player = play("Night Run");
        next(player, "harbor-201");
        player.onAlexaPreviousEvent();
        idle(20);
        assertPlays(player, "harbor-103");

        PlayerViewModel first = play("First Crossing");
        first.onAlexaPreviousEvent();
        idle(20);
        assertEquals("There is no previous episode.", ShadowToast.getTextOfLatestToast());
        assertPlays(first, "harbor-101");
    }

    private PlayerViewModel play(String episode) throws Exception {
        if (details == null) {
            // The home screen's card opens the details, whose episode card opens the player.
            click(AppStart.launch(), "Harbor Lights");
            details = AppStart.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            idle(20);
        }
        click(details, episode);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        idle(20);
        return player.viewModel;
    }

    private static void next(PlayerViewModel player, String episode) throws InterruptedException {
        player.onAlexaNextEvent();
        idle(20);
        assertPlays(player, episode);
    }

    private static void assertPlays(PlayerViewModel player, String episode) {
        assertEquals(episode, player.getVideoItem().getMgid().substring(player.getVideoItem().getMgid().lastIndexOf(':') + 1));
        assertEquals(player.getVideoItem().getMgid(), player.getPlayerContentValues().getMgid());
    }
}
