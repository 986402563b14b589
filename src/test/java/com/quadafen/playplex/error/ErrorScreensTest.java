/*
 * Each failure is passed to the exception handler from the app's injector. The activity it starts
 * must be ExceptionActivity, which is then started through AppStart and read through the visible
 * texts of its error container. The second test instead stops the content server and launches the
 * app from its launcher intent, so the error screen comes from startup itself.
 */
package com.quadafen.playplex.error;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quadafen.playplex.R;
import com.quadafen.playplex.dagger.DaggerDependencies;
import com.quadafen.playplex.error.exception.UnsupportedMarketException;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.UnknownHostException;
import java.util.List;

import contentserver.ContentServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Error screens: a failure handed to the app's exception handler opens the error screen that fits it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorScreensTest {

    /**
     * One server serves all tests in the class, so a test that stops it has to start it again.
     */
    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void eachFailureShowsItsScreen() throws Exception {
        AppStart.follow("playplex://settings");
        // A failed host lookup counts as no connection, and its screen offers a retry.
        List<String> noConnection = screenFor(new UnknownHostException("localhost"));
        assertTrue(noConnection.toString(), noConnection.contains("No internet connection. Check your connection and try again."));
        assertTrue(noConnection.contains("Try again"));

        // The market screen holds just this one text, with no retry.
        List<String> market = screenFor(new UnsupportedMarketException("not served", "XX"));
        assertEquals("[This app is not available in your country.]", market.toString());

        // An exception of no special kind gets the general start failure message.
        List<String> fatal = screenFor(new IllegalStateException("broken"));
        assertTrue(fatal.toString(), fatal.contains("Video App could not start. Something went wrong. Please try again."));
    }

    @Test
    public void aLaunchWithTheServerDownShowsTheNoConnectionScreen() throws Exception {
        ContentServer.stop();
        try {
            Application app = RuntimeEnvironment.getApplication();
            AppStart.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // With the server stopped, the next activity the launch starts must be the error
            // screen.
            Activity screen = shown(AppStart.next(200));
            assertEquals("[No internet connection. Check your connection and try again., Try again]",
                    AppStart.visibleTexts(screen.findViewById(R.id.error_container)).toString());
            AppStart.click(screen, "Try again");
        } finally {
            // This is in finally, so the server is back on its default port even when an assertion
            // fails.
            ContentServer.start(ContentServer.DEFAULT_PORT);
        }
    }

    private static List<String> screenFor(Throwable failure) throws Exception {
        DaggerDependencies.getInjector().provideExceptionHandler().handle(failure);
        Activity screen = shown(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return AppStart.visibleTexts(screen.findViewById(R.id.error_container));
    }

    private static Activity shown(Intent next) throws Exception {
        assertEquals(ExceptionActivity.class.getName(), next.getComponent().getClassName());
        Activity screen = AppStart.start(next);
        AppStart.idle();
        return screen;
    }
}
