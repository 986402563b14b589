/*
 * End-to-end TV tests: each launches the app in the television configuration against the content
 * server that the class rule starts. Each test then clicks, presses or calls the player's view
 * model as a viewer would, and checks the texts, fragments, saved sessions and positions that
 * follow. Tests that need other data change a copy from AppStart.data() and run inside
 * AppStart.serving, which restarts the server on that copy and then on the data file again.
 * openHarborLights fills the instance fields home and details and playFirstCrossing calls it, so a
 * test that reads those fields must go through one of them first.
 */
package com.quadafen.playplex.tv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.quadafen.playplex.AppGraph;
import com.quadafen.playplex.R;
import com.quadafen.playplex.dagger.DaggerDependencies;
import com.quadafen.playplex.date.DateModel;
import com.quadafen.playplex.domain.usecases.LoadEpisodeSessionUseCase;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.database.SessionModel;
import com.quadafen.playplex.session.event.EpisodeCardProgressConfig;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.session.event.EpisodeSessionEvent;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.start.DeviceUiMode;
import com.quadafen.playplex.tv.browse.AllShowsFragment;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.live.LiveTvFragment;
import com.quadafen.playplex.tv.player.PlayerActivity;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView;
import com.quadafen.playplex.tv.seriesdetails.EpisodeLabelViewModel;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity;
import com.quadafen.playplex.utils.sparse.SubComponents;
import com.quadafen.playplex.video.AdBreakJobTest;
import com.quadafen.playplex.video.delegates.PlayerMediator;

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

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static com.quadafen.playplex.start.AppStart.click;
import static com.quadafen.playplex.start.AppStart.idle;
import static com.quadafen.playplex.start.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TV jobs, driven as a viewer does, against the content server's data file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class, qualifiers = "w960dp-h540dp-land-television")
public class TvJobsTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void startShowsHomeWithTheDataFilesRows() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof TvMainActivity);
        assertTrue(fragment(activity) instanceof HomeFragment);
        List<String> texts = texts(activity);
        // Both strings come from the content server's data file, so finding them shows the home
        // rows were loaded from it.
        assertTrue(texts.toString(), texts.contains("A family runs the last ferry across a busy harbor."));
        assertTrue(texts.toString(), texts.contains("Night Shift"));
    }

    @Test
    public void homeShowsResumeWatchingAfterASession() throws Exception {
        FragmentActivity home = (FragmentActivity) AppStart.launch();
        VideoSessionRepository sessions = ((HomeFragment) fragment(home)).videoSessionRepository;
        ((VideoSessionRepositoryWriter) sessions).putSessionEntry(new SessionModel(
                "mgid:arc:series:playplex.localhost:harbor", "mgid:arc:episode:playplex.localhost:harbor-102",
                System.currentTimeMillis(), 60_000, 1_320_000, "", false));
        // The session is written straight into the home fragment's repository. A pause and resume
        // then make the screen read it again, and three idles give that reading time.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        idle(3);
        List<String> texts = texts(home);
        assertTrue(texts.toString(), texts.contains("Continue Watching"));
        // The search starts at the Continue Watching title, so Harbor Lights in an earlier row
        // does not count. The assertion above has already failed if the title is absent, which
        // keeps indexOf from being -1 here.
        assertTrue(texts.toString(), texts.subList(texts.indexOf("Continue Watching"), texts.size()).contains("Harbor Lights"));
    }

    @Test
    public void browseTabShowsEveryShow() throws Exception {
        Activity activity = AppStart.launch();
        // click climbs from the Browse text to its nearest parent with a click listener. Twenty
        // idles, 2 s of looper time plus 20 ms of sleep each, let the show list load.
        click(activity, "Browse");
        idle(20);
        assertTrue(fragment(activity) instanceof AllShowsFragment);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Harbor Lights", "Night Shift", "Small Kitchen")));
    }

    @Test
    public void seriesDetailsShowTheSeasonsEpisodes() throws Exception {
        Activity details = openHarborLights();
        List<String> texts = texts(details);
        // openHarborLights already waited up to 200 idles for both episode titles, so these checks
        // see the result of that wait.
        assertTrue(texts.toString(), texts.contains("First Crossing"));
        assertTrue(texts.toString(), texts.contains("Fog"));
    }

    @Test
    public void anEpisodeCardWhoseProgressIsGoneHidesItsProgressBar() {
        String episode = "mgid:arc:episode:playplex.localhost:harbor-102";
        EpisodeSessionBus bus = new EpisodeSessionBus();
        LoadSeriesSessionUseCase sessions = AppGraph.INSTANCE.get("loadSeriesSessionUseCaseProvider");
        // The label's view model is built directly, without a screen, from a bus this test can
        // send on and the series session use case taken from AppGraph, with a date thirty days
        // back.
        EpisodeLabelViewModel label = new EpisodeLabelViewModel(bus, new LoadEpisodeSessionUseCase(sessions, "harbor"),
                DateModel.CREATOR.now().minus(30, DateModel.DAYS), episode, RuntimeEnvironment.getApplication().getResources());

        // The first event, 60_000 against 120_000, must make the progress bar visible. The second,
        // with 0 in its place, must hide both the label and the bar and leave the percentage at 0.
        bus.send(new EpisodeSessionEvent(episode, new EpisodeCardProgressConfig(60_000, 120_000, false)));
        assertEquals(View.VISIBLE, label.getResumeWatchingProgressVisibility());
        bus.send(new EpisodeSessionEvent(episode, new EpisodeCardProgressConfig(0, 120_000, false)));

        assertEquals(Arrays.asList(View.GONE, View.GONE, 0), Arrays.asList(label.getLabelVisibility(),
                label.getResumeWatchingProgressVisibility(), label.getResumeWatchingPercentage()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playerPlaysAnEpisodeAndSavesItsSession() throws Exception {
        ActivityController<PlayerActivity> player = playFirstCrossing();
        // playFirstCrossing returns once the pre-roll is over; thirty idles, 3 s of looper time,
        // let playback start before the screenshot.
        idle(30);
        drawWithControls(player.get(), "tv-player");
        assertTrue(texts(player.get()).toString(), texts(player.get()).contains("First Crossing"));
        // The viewer watches on for 40 s.
        idle(400);
        // Pausing the controller takes the player through onPause as leaving it would. The test
        // expects that pause to have saved the session read below.
        player.pause();
        idle(5);
        // home was set by openHarborLights inside playFirstCrossing. Its repository must hold
        // exactly one session, for harbor-101, with a playhead past zero.
        List<SessionModel> saved = ((HomeFragment) fragment(home)).videoSessionRepository.getResumeWatchingSession();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getEpisodeMGID().endsWith("harbor-101"));
        assertTrue(saved.get(0).getPlayheadPosition() > 0);
        // The episode's card on the details screen shows the saved progress: its bar and its whole label.
        idle(5);
        AppStart.show("tv-details-progress", details);
        assertTrue(details.findViewById(R.id.watched_progress).isShown());
        TextView label = (TextView) AppStart.find(details.getWindow().getDecorView(), "Continue Watching");
        // The label view must be at least as tall as its text layout, which means the whole label
        // fits rather than being cut off.
        assertTrue(label.getHeight() + " high", label.getHeight() >= label.getLayout().getHeight());
    }

    @Test
    public void playerPlaysTheNextEpisodeWhenAnEpisodeEnds() throws Exception {
        PlayerActivity player = playFirstCrossing().get();
        idle(30);
        // The mediator behind the video container is used to seek and to read the current item and
        // position.
        PlayerMediator mediator = ((PlayerMediatorWrapperView) player.findViewById(R.id.video_container)).playerMediator;
        // content.json: harbor-101 lasts 1320 s; the viewer skips past its ad cue points to 5 s before its end
        // and watches on: the mid-roll the skip brings, the end, then the next episode after its pre-roll.
        mediator.seekBy(1_315_000 - mediator.getCurrentPosition());
        // afterAd is called once for the mid-roll that the seek brings up, and once more below for
        // the next episode's pre-roll.
        AdBreakJobTest.afterAd(player);
        // Polls up to 200 idles, about 20 s of looper time, until the current item's mgid ends
        // with harbor-102. The assertion after the loop reports the item it stopped on.
        for (int i = 0; i < 200 && !mediator.getCurrentVideoItem().getMgid().endsWith("harbor-102"); i++) idle();
        assertTrue(mediator.getCurrentVideoItem().getMgid(), mediator.getCurrentVideoItem().getMgid().endsWith("harbor-102"));
        AdBreakJobTest.afterAd(player);
        idle(30);
        // A position between 0 and 60_000 ms shows that the next episode began from its start,
        // with no earlier position carried over.
        assertTrue("plays from its start: " + mediator.getCurrentPosition(), mediator.getCurrentPosition() > 0 && mediator.getCurrentPosition() < 60_000);
        // Fog is the next episode's title, which is among the texts only while the controls are
        // up.
        showControls(player);
        assertTrue(texts(player).toString(), texts(player).contains("Fog"));
    }

    @Test
    public void playerGoesToTheNextAndPreviousEpisode() throws Exception {
        PlayerActivity player = playFirstCrossing().get();
        idle(20);
        // The view model's next and previous handlers are called directly, and twenty idles let
        // the item change before its mgid is read.
        player.viewModel.onAlexaNextEvent();
        idle(20);
        assertTrue(player.viewModel.getVideoItem().getMgid().endsWith("harbor-102"));
        player.viewModel.onAlexaPreviousEvent();
        idle(20);
        assertTrue(player.viewModel.getVideoItem().getMgid().endsWith("harbor-101"));
    }

    @Test
    public void playerForwardAndRewindButtonsMoveThePositionBy15Seconds() throws Exception {
        PlayerActivity player = playFirstCrossing().get();
        idle(40);
        // Playback is paused first so the position stands still. Forward must then add exactly
        // 15_000 ms and rewind take it back: paused at 4_000 gives 19_000, then 4_000 again.
        player.findViewById(R.id.controls_play_pause).performClick();
        idle(10);
        PlayerMediator mediator = ((PlayerMediatorWrapperView) player.findViewById(R.id.video_container)).playerMediator;
        long paused = mediator.getCurrentPosition();
        // getGlobalVisibleRect returns false when the button has no visible area, so this checks
        // the forward button is on screen before it is clicked.
        assertTrue("forward on the screen", player.findViewById(R.id.tv_forward).getGlobalVisibleRect(new Rect()));
        player.findViewById(R.id.tv_forward).performClick();
        idle(10);
        assertEquals(paused + 15_000, mediator.getCurrentPosition());
        player.findViewById(R.id.tv_rewind).performClick();
        idle(10);
        assertEquals(paused, mediator.getCurrentPosition());
    }

    @Test
    public void aFreeEpisodesPlayerStartsNoSignInWhenAScreenItOpenedReturns() throws Exception {
        PlayerActivity player = playFirstCrossing().get();
        idle(20);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) idle();
        // Earlier starts are drained above, so any intent seen after this comes from handling the
        // result. An intent with a made-up action is started for a result, and the shadow hands
        // RESULT_OK back to the player as if that screen returned.
        player.startActivityForResult(new Intent("other"), 1);
        shadowOf(player).receiveResult(shadowOf(player).getNextStartedActivity(), Activity.RESULT_OK, null);
        idle(10);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Comparing with null inside assertTrue puts the unexpected intent in the failure message.
        assertTrue(String.valueOf(next), next == null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playerSignInButtonStartsTheTvSignIn() throws Exception {
        // The live channel needs a TV provider: its player shows the sign-in error screen.
        JsonObject data = AppStart.data();
        // With authRequired set on the first channel, the live player must show the sign-in
        // message instead of playing.
        data.getAsJsonArray("channels").get(0).getAsJsonObject().addProperty("authRequired", true);
        // serving writes this data to target/content-live-sign-in.json and runs the lambda against
        // it. It restores the original data file afterwards, even when an assertion fails.
        AppStart.serving(data, "content-live-sign-in", () -> {
            TvMainActivity live = (TvMainActivity) AppStart.launch();
            live.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, TvMode.LIVE.createFragment()).commit();
            // waitForText gives up after 200 idles without failing and its result is not checked
            // here, so the click below is where a missing screen shows.
            AppStart.waitForText(live, "Sign in with your TV provider to watch this video.");
            AppStart.show("tv-live-sign-in", live);
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) idle();
            // Earlier starts are drained before the click, so AppStart.next, within 20 idles,
            // returns only what the Sign in click starts. A null intent is compared as null to
            // keep the failure readable.
            click(live, "Sign in");
            Intent next = AppStart.next(20);
            assertEquals(TveGuideActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        });
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveTabShowsTheChannelSchedule() throws Exception {
        // The data file with a second channel on the live screen: the row of stream cards shows only with more than one.
        JsonObject data = AppStart.data();
        // The copied channel gets the new id live2, and the copied live stream is renamed Harbor
        // Live and pointed at live2. The live screen then has two streams on two channels.
        JsonObject channel = data.getAsJsonArray("channels").get(0).getAsJsonObject().deepCopy();
        channel.addProperty("id", "live2");
        data.getAsJsonArray("channels").add(channel);
        JsonObject stream = data.getAsJsonObject("screens").getAsJsonArray("live").get(0).getAsJsonObject().deepCopy();
        stream.addProperty("title", "Harbor Live");
        stream.addProperty("channel", "live2");
        data.getAsJsonObject("screens").getAsJsonArray("live").add(stream);
        AppStart.serving(data, "content-two-channels", () -> {
            TvMainActivity live = (TvMainActivity) AppStart.launch();
            // The Live tab shows only in debug builds; its fragment is put in place as the tab does.
            live.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, TvMode.LIVE.createFragment()).commit();
            idle(30);
            // Thirty idles, 3 s of looper time, let the replaced fragment attach and load before
            // its type is checked.
            assertTrue(fragment(live) instanceof LiveTvFragment);
            // The stream cards show with the player's controls: the viewer brings them up once they hid.
            for (int i = 0; i < 100 && !texts(live).contains("Harbor Live"); i++) showControls(live);
            drawWithControls(live, "tv-live");
            // Both stream titles must be on screen together, the original stream's and the added
            // one's.
            assertTrue(texts(live).toString(), texts(live).containsAll(Arrays.asList("PlayPlex Live", "Harbor Live")));
        });
    }

    @Test
    public void leavingTheLiveTabLetsGoOfItsPlayerComponent() throws Exception {
        TvMainActivity tv = (TvMainActivity) AppStart.launch();
        tv.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, TvMode.LIVE.createFragment()).commit();
        idle(10);
        Fragment live = fragment(tv);
        assertTrue(live instanceof LiveTvFragment);
        tv.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, TvMode.HOME.createFragment()).commit();
        idle(10);
        // DaggerDependencies keeps subComponents in a private static field, so it is read by
        // reflection. Once Home has replaced the live fragment, no player component may remain
        // under the old fragment's hashCode.
        Field store = DaggerDependencies.class.getDeclaredField("subComponents");
        store.setAccessible(true);
        assertNull(((SubComponents) store.get(null)).getLiveTvPlayerComponenet(live.hashCode()));
    }

    @Test
    public void settingsGridOpensAPolicyPage() throws Exception {
        Activity activity = AppStart.launch();
        click(activity, "Settings");
        idle(3);
        assertTrue(fragment(activity) instanceof SettingsGridFragment);
        click(activity, "Privacy Policy");
        // The intent that the Privacy Policy click started is taken from the shadow and started by
        // hand. The page text is matched by its opening words only.
        Activity policy = AppStart.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle(10);
        List<String> texts = texts(policy);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("This app keeps your viewing position")));
    }

    @Test
    public void settingsGridOpensContactSupport() throws Exception {
        Activity activity = AppStart.launch();
        click(activity, "Settings");
        idle(3);
        click(activity, "Contact Support");
        // As with the policy page, the started intent is run by hand and ten idles let the page
        // fill in before its text is checked.
        Activity support = AppStart.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idle(10);
        assertTrue(texts(support).toString(), texts(support).contains("For help, write to us at the address below."));
    }

    /**
     * Set by openHarborLights: the launched home activity and the series details activity, for
     * tests that inspect them after playFirstCrossing.
     */
    private Activity home, details;

    /** Draws the screen as a device does once the player's controls show. */
    private static void drawWithControls(Activity activity, String name) throws Exception {
        // The screenshot is taken only after showControls has brought the controls up; the
        // assertion fails if the single tap did not show them.
        assertTrue(showControls(activity).findViewById(R.id.controls_container).isShown());
        AppStart.show(name, activity);
    }

    /** Brings up the player's controls, with the episode's title, as the viewer does once they hid. */
    private static Activity showControls(Activity activity) throws InterruptedException {
        // Taps show_hide_pane only while controls_container is hidden, so repeated calls, as in
        // the live test, never tap while the controls are up.
        if (!activity.findViewById(R.id.controls_container).isShown()) activity.findViewById(R.id.show_hide_pane).performClick();
        idle();
        return activity;
    }

    /** Opens Harbor Lights and clicks its first episode, which starts the player; watches its pre-roll. */
    private ActivityController<PlayerActivity> playFirstCrossing() throws Exception {
        // The click on the episode must start the player. setup takes the player through create,
        // start and resume, and the controller is returned so a test can pause it later.
        click(openHarborLights(), "First Crossing");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, next).setup();
        // afterAd lets the new player's pre-roll pass before the caller checks playback.
        AdBreakJobTest.afterAd(player.get());
        return player;
    }

    private Activity openHarborLights() throws Exception {
        // Fills the home and details fields as it goes. waitForText waits up to 200 idles for both
        // episode titles before the details activity is returned.
        home = AppStart.launch();
        click(home, "Harbor Lights");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TvSeriesDetailActivity.class.getName(), next.getComponent().getClassName());
        details = AppStart.start(next);
        AppStart.waitForText(details, "First Crossing", "Fog");
        return details;
    }

    private static Fragment fragment(Activity activity) {
        // The cast fails for any activity that is not a FragmentActivity. The result is whatever
        // main_container holds at the moment of the call.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
