package com.quadafen.playplex.cast;

import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.quadafen.playplex.R;
import com.quadafen.playplex.dagger.DaggerDependencies;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import com.quadafen.playplex.start.AppStart;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;



import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Chromecast: with no cast device to be found the app casts nothing and its cast button is off. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void noDeviceNoCastButton() throws Exception {
        AppStart.follow("playplex://settings");
        CastManager cast = DaggerDependencies.getInjector().provideCastManager();
        assertFalse(cast.isRouteAvailable());
        assertFalse(cast.isConnectedOrConnecting());

        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        new MenuInflater(RuntimeEnvironment.getApplication()).inflate(R.menu.phone_home_menu, menu);
        MenuItem item = menu.findItem(R.id.media_route_menu_item);
        assertNull(cast.buildCastMenuItem(RuntimeEnvironment.getApplication(), menu));
        assertFalse(item.isEnabled() && item.isVisible());
    }
}
