package com.quadafen.playplex.tve;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;
import com.quadafen.playplex.tve.views.TveActivity;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * TV-provider sign-in: the settings row opens the provider picker from the server; the chosen
 * provider refuses the sign-in with a message, and no one gets signed in.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own, as a fresh process: the sign-in component is a process-wide singleton that
// keeps the first Application's delegate, so in a sandbox shared with other tests its sign-in
// screen would go to an earlier test's app.
@Config(instrumentedPackages = "com.quadafen.android.tveauthcomponent")
public class TveSignInTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void settingsRowOpensProviderPickerAndStaysSignedOut() throws Exception {
        Activity settings = AppStart.open("playplex://settings");
        AppStart.waitForText(settings, "Sign in with your TV provider");
        AppStart.click(settings, "Sign in with your TV provider");
        Intent next = AppStart.next(100);
        assertNotNull(next);
        assertEquals(TveActivity.class.getName(), next.getComponent().getClassName());
        Activity tve = AppStart.start(next);
        AppStart.idle(30);
        GridView grid = tve.findViewById(R.id.tve_picker_grid);
        List<String> picker = new ArrayList<>();
        for (int i = 0; i < grid.getCount(); i++) {
            picker.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tve_grid_item_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Cable One", "Metro TV"), picker);
        // Both tiles fit in the grid, whose width holds two tiles and the space between.
        assertTrue(grid.getChildAt(1).getRight() <= grid.getWidth());

        // The provider refuses the sign-in, and the screen in front says so.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) AppStart.idle();
        assertEquals(tve.getString(R.string.tve_error_not_authenticated), ShadowToast.getTextOfLatestToast());

        tve.onBackPressed();
        AppStart.idle();
        assertTrue(AppStart.texts(settings).contains("Sign in with your TV provider"));
    }
}
