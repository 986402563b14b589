/*
 * Both tests launch the home through AppStart against the shared content server, in a phone-sized
 * portrait configuration. The first test reads the home toolbar's menu. The second clicks the
 * search action through Robolectric's shadow, starts the recorded intent as SearchActivity and
 * types into the search view's inner text field. It then checks that the query reaches the view
 * model, followed by the toolbar's colour and its up-navigation options.
 */
package com.quadafen.playplex.main.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's search: the home's menu offers Shows, not Search, in this (release) build; the
 * menu's search action opens the search screen, which keeps what the user types and shows its
 * toolbar in the search form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp-port")
public class SearchJobTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void releaseHomeMenuOffersShowsAndNotSearch() throws Exception {
        Activity home = AppStart.launch();

        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.action_shows));
        assertNull(menu.findItem(R.id.action_search));
    }

    @Test
    public void searchActionOpensTheScreenThatKeepsTheTypedQuery() throws Exception {
        Activity home = AppStart.launch();

        shadowOf(home).clickMenuItem(R.id.action_search);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        SearchActivity search = (SearchActivity) AppStart.start(next);

        SearchView searchView = search.findViewById(R.id.search_view);
        // The text field is the support library's own view inside the SearchView, found by its
        // appcompat id.
        EditText field = searchView.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        field.setText("Night Shift");
        // Pending work is run before the query is read from the view model.
        AppStart.idle();
        assertEquals("Night Shift", search.getSearchViewModel().getQuery());

        Toolbar toolbar = search.findViewById(R.id.toolbar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // The background must be a plain ColorDrawable of the default app bar colour, because any
        // other drawable makes the cast fail.
        assertEquals(search.getResources().getColor(R.color.defaultappbar),
                ((ColorDrawable) toolbar.getBackground()).getColor());
        int options = search.getSupportActionBar().getDisplayOptions();
        // Both flags must be set, so the home icon shows and acts as up.
        assertTrue((options & ActionBar.DISPLAY_SHOW_HOME) != 0);
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
}
