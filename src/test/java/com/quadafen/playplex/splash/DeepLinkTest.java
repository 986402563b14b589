package com.quadafen.playplex.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadafen.playplex.settings.SettingsActivity;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Deep links: a playplex:// link runs the startup and opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    /** Opens the link as the system does and returns the intent of the screen it starts. */
    public static Intent follow(String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeeplinkActivity.class));
        for (int i = 0; i < 200; i++) {
            AppStart.idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** Opens the link and shows the screen it starts. */
    public static Activity open(String link) throws Exception {
        Intent next = follow(link);
        assertNotNull(link + " starts a screen", next);
        Activity activity = AppStart.start(next);
        for (int i = 0; i < 10; i++) AppStart.idle();
        return activity;
    }

    /** Idles until the activity shows this text (the sign-in service answers last); returns what it shows. */
    public static List<String> waitForText(Activity activity, String text) throws InterruptedException {
        List<String> texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        for (int i = 0; i < 200 && !texts.contains(text); i++) {
            AppStart.idle();
            texts = AppStart.visibleTexts(activity.getWindow().getDecorView());
        }
        return texts;
    }

    /** Clicks the text views under view that show this text, as a user's tap does. */
    public static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }

    @Test
    public void settingsLinkOpensSettings() throws Exception {
        Activity settings = open("playplex://settings");
        assertEquals(SettingsActivity.class, settings.getClass());
        assertTrue(AppStart.visibleTexts(settings.getWindow().getDecorView()).contains("Terms of use"));
    }
}
