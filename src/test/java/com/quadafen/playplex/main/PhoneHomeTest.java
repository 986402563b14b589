package com.quadafen.playplex.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.main.allshows.AllShowsActivity;
import com.quadafen.playplex.main.carousel.CarouselItem;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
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
}
