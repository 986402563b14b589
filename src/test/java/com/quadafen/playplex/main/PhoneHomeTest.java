package com.quadafen.playplex.main;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.quadafen.android.player.VMNVideoPlayerImpl;
import com.quadafen.playplex.R;
import com.quadafen.playplex.databinding.FragmentMainBinding;
import com.quadafen.playplex.main.allshows.AllShowsActivity;
import com.quadafen.playplex.main.carousel.CarouselItem;
import com.quadafen.playplex.main.pager.DetailsViewPagerAdapter;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.video.delegates.PlayerMediator;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone face: the launcher leads to the home, whose carousel and pager show the featured
 * shows and the live channel of the content server's data file; its menu opens all shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class PhoneHomeTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void launcherOpensTheHomeWithTheFeaturedShow() throws Exception {
        Activity home = AppStart.launch();

        assertEquals(MainActivity.class, home.getClass());
        List<String> texts = AppStart.texts(home);
        assertTrue(texts.toString(), texts.contains("Harbor Lights"));
        assertTrue(texts.toString(), texts.contains("A family runs the last ferry across a busy harbor."));
        // Background video is off in the data file's configuration: the page shows the poster.
        assertNotNull(((ImageView) home.findViewById(R.id.player_poster_image)).getDrawable());
    }

    @Test
    public void carouselHoldsTheFeaturedShowsAndLiveChannelAndATapMovesThePager() throws Exception {
        Activity home = AppStart.launch();
        RecyclerView carousel = home.findViewById(R.id.carousel_custom);
        ViewPager pager = home.findViewById(R.id.details_container);

        List<CarouselItem> items = new ArrayList<>();
        for (int i = 0; i < carousel.getChildCount(); i++) {
            View child = carousel.getChildAt(i);
            if (child instanceof CarouselItem) items.add((CarouselItem) child);
        }
        // The featured list, then the live channel, named for what it airs now.
        assertEquals(2, items.size());
        assertEquals("Harbor Lights", items.get(0).getContentDescription().toString());

        int page = pager.getCurrentItem();
        items.get(1).performClick();
        AppStart.idle();
        assertEquals(page + 1, pager.getCurrentItem());
    }

    @Test
    public void showsMenuOpensAllShowsListingEverySeries() throws Exception {
        Activity home = AppStart.launch();

        shadowOf(home).clickMenuItem(R.id.action_shows);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Activity shows = AppStart.start(next);
        assertEquals(AllShowsActivity.class, shows.getClass());
        String[] expected = {"Harbor Lights", "Night Shift", "Small Kitchen"};
        List<String> texts = AppStart.waitForText(shows, expected);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(expected)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shownPagePlaysItsBackgroundClipAndASwipeHandsItToTheNextPage() throws Exception {
        // The data file with background video switched on and a second featured show with clips.
        JsonObject data = AppStart.data();
        data.getAsJsonObject("configuration").addProperty("backgroundServiceVideoEnabled", true);
        data.getAsJsonObject("lists").getAsJsonArray("featured").add("night-shift");
        AppStart.serving(data, "content-background-video", () -> {
            Activity home = AppStart.launch();
            ViewPager pager = home.findViewById(R.id.details_container);
            PlayerMediator first = shownClip(pager);
            assertPlays(first, "harbor-c1");

            swipeToNextPage(home, pager);
            PlayerMediator next = shownClip(pager);
            assertPlays(next, "night-c1");
            long stoppedAt = first.getCurrentPosition();
            assertFalse(first.isVideoPlayingOrLoading());
            AppStart.idle(10);
            assertEquals(stoppedAt, first.getCurrentPosition());

            // The shown page's clip (48 s) starts over when it ends: once it is back under 40 s it
            // plays on from the beginning in place of the poster that its end brought back.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                Thread.sleep(50);
            }
            for (int i = 0; i < 300 && next.getCurrentPosition() >= 40_000; i++) AppStart.idle();
            assertPlays(next, "night-c1");
            assertTrue(String.valueOf(next.getCurrentPosition()), next.getCurrentPosition() < 40_000);
        });
    }

    @Test
    public void soundItemUnmutesTheShownClipAndSaysSoundOn() throws Exception {
        JsonObject data = AppStart.data();
        data.getAsJsonObject("configuration").addProperty("backgroundServiceVideoEnabled", true);
        AppStart.serving(data, "content-sound", () -> {
            Activity home = AppStart.launch();
            PlayerMediator clip = shownClip(home.findViewById(R.id.details_container));
            assertPlays(clip, "harbor-c1");
            assertTrue(muted(clip));

            // Pages the pager drops while the home loads leave the item following the sound.
            AppStart.click(home, "Sound off");
            AppStart.idle();
            assertFalse(muted(clip));
            assertTrue(AppStart.texts(home).toString(), AppStart.texts(home).contains("Sound on"));
        });
    }

    /** Whether the player's sound is off. */
    private static boolean muted(PlayerMediator player) throws ReflectiveOperationException {
        Field engine = PlayerMediator.class.getDeclaredField("videoPlayer");
        engine.setAccessible(true);
        Field muted = VMNVideoPlayerImpl.class.getDeclaredField("muted");
        muted.setAccessible(true);
        return muted.getBoolean(engine.get(player));
    }

    /** The player of the pager's shown page. */
    private static PlayerMediator shownClip(ViewPager pager) {
        View page = ((DetailsViewPagerAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem()).getView();
        return DataBindingUtil.<FragmentMainBinding>bind(page).getPlayerMediator();
    }

    /**
     * Idles until the player has played a second of the clip and its progress, which reaches the
     * main looper after the position, has hidden the page's poster.
     */
    private static void assertPlays(PlayerMediator player, String clip) throws InterruptedException {
        for (int i = 0; i < 300 && (player.getCurrentPosition() < 1000 || player.isShowingPoster()); i++) AppStart.idle();
        assertTrue(String.valueOf(player.getCurrentContentMgId()).endsWith(":" + clip));
        assertTrue(player.getVideoState().toString(), player.isVideoPlayingOrLoading() && player.getCurrentPosition() >= 1000);
        assertFalse(player.isShowingPoster());
    }

    /** Drags the pager a page to the left as a finger does, and draws frames until it settles. */
    private static void swipeToNextPage(Activity home, ViewPager pager) throws InterruptedException {
        int page = pager.getCurrentItem();
        View root = home.getWindow().getDecorView();
        float y = root.getHeight() * 0.4f, from = root.getWidth() * 0.8f, to = root.getWidth() * 0.2f;
        long down = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            home.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        home.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0));
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            AppStart.idle();
            root.draw(new Canvas(frame));
        }
        assertEquals(page + 1, pager.getCurrentItem());
    }
}
