package com.quadafen.playplex.details;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.playplex.R;
import com.quadafen.playplex.main.page.clips.views.ClipsRecyclerView;
import com.quadafen.playplex.start.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The series details screen of a series of the content server's data file, opened by its deep link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class SeriesDetailsJobTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    /** Opens a deep link as the system does and follows the screens it starts; gives the last one. */
    public static ActivityController<? extends Activity> open(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName(RuntimeEnvironment.getApplication(), "com.quadafen.playplex.splash.deeplinks.DeeplinkActivity");
        ActivityController<? extends Activity> shown = null;
        for (int i = 0; intent != null && i < 5; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            shown = Robolectric.buildActivity(type, intent).setup();
            intent = null;
            for (int wait = 0; intent == null && wait < 50; wait++) {
                AppStart.idle();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        return shown;
    }

    /**
     * The sign-in component is one per process and keeps the Application it was made with; each
     * test here has an Application of its own, so the component of an earlier test is let go.
     */
    @Before
    public void forgetSignInComponentOfEarlierTest() throws Exception {
        java.lang.reflect.Field instance = TVEComponent.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void seasonsAndEpisodesShownAndLockedEpisodeAsksForSignIn() throws Exception {
        Activity activity = open("playplex://series/harbor/episode/harbor-101").get();
        assertTrue(activity instanceof SeriesDetailsActivity);
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        // content.json: season 1 holds three episodes, season 2 two that need a TV provider.
        for (String title : new String[]{"First Crossing", "Fog", "Night Run", "New Engine", "Storm Warning"}) {
            assertTrue(title + " in " + texts, texts.contains(title));
        }
        assertTrue(texts.contains("Season 2 Episode 1"));
        // Each season tab shows the title of its page.
        assertEquals(Arrays.asList("All Seasons", "Season 2", "Season 1"), AppStart.visibleTexts(activity.findViewById(R.id.tablayout)));

        View lock = cellOf(activity.getWindow().getDecorView(), "New Engine").findViewById(R.id.play_pause_locked_container);
        lock.performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            AppStart.idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a locked episode starts the sign-in", next);
        assertEquals("com.quadafen.playplex.tve.views.TveActivity", next.getComponent().getClassName());
    }

    @Test
    public void clipsOfTheSeriesShown() throws Exception {
        // The series has clips, so its own link opens them.
        Activity activity = open("playplex://series/harbor").get();
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("The first bell"));
        assertTrue(texts.toString(), texts.contains("Into the fog"));
    }

    @Test
    public void episodeRowExpandsToItsDescription() throws Exception {
        View root = open("playplex://series/harbor/episode/harbor-101").get().getWindow().getDecorView();
        // content.json: the description of "Fog" shows once its row is tapped.
        String description = "A fog bank closes the crossing.";
        assertFalse(AppStart.visibleTexts(root).contains(description));
        cellOf(root, "Fog").performClick();
        AppStart.idle();
        assertTrue(AppStart.visibleTexts(root).contains(description));
    }

    @Test
    public void playOfAnEpisodeLoadsItInThePlayer() throws Exception {
        Activity activity = open("playplex://series/harbor/episode/harbor-101").get();
        cellOf(activity.getWindow().getDecorView(), "Night Run").findViewById(R.id.play_pause_locked_container).performClick();
        AppStart.idle(20);
        // content.json: harbor-103 "Night Run" lasts 1335 s.
        assertEquals("22:15", text(activity, R.id.controls_end_time));
        assertTrue(text(activity, R.id.video_title_text).endsWith("Night Run"));
    }

    @Test
    public void shareSendsTheSeriesTitle() throws Exception {
        Activity activity = open("playplex://series/harbor/episode/harbor-101").get();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // content.json: the series "harbor" is titled "Harbor Lights".
        assertEquals("Harbor Lights", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Harbor Lights"));
    }

    @Test
    public void tappedClipPlays() throws Exception {
        View clip = AppStart.find(open("playplex://series/harbor").get().getWindow().getDecorView(), "Into the fog");
        while (!(clip.getParent() instanceof ClipsRecyclerView)) clip = (View) clip.getParent();
        View list = (View) clip.getParent(), clips = (View) list.getParent().getParent();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, clip.getTop() + 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, clip.getTop() + 10, 0));
        AppStart.idle(20);
        // content.json: harbor-c2 "Into the fog" lasts 95 s; the first clip, playing before the tap, 62 s.
        assertEquals("1:35", ((TextView) clips.findViewById(R.id.controls_end_time)).getText().toString());
    }

    /** The text of a text view of the screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View cellOf(View root, String title) {
        View text = AppStart.find(root, title);
        ViewParent parent = text.getParent();
        while (((View) parent).getId() != R.id.view_episode_cell_root) parent = parent.getParent();
        return (View) parent;
    }
}
