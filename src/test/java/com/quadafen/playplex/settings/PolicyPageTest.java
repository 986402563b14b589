/*
 * Opens settings by deep link, clicks the help row whose visible text is "Terms of use", waits,
 * and searches all the activity's texts for the policy's title and body from the server. The row
 * label and the page title differ in case, so each check matches its own exact text.
 */
package com.quadafen.playplex.settings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.AppStart;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;


import static org.junit.Assert.assertTrue;

/** Policy pages: a help row opens its policy, whose title and text come from the server. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPageTest {

    @ClassRule
    public static final TestRule server = AppStart.contentServer();

    @Test
    public void termsRowShowsTheTermsFromTheServer() throws Exception {
        Activity settings = AppStart.open("playplex://settings");
        ViewGroup help = settings.findViewById(R.id.help_section);
        for (int i = 0; i < help.getChildCount(); i++) {
            View row = help.getChildAt(i);
            // Only a row that actually shows the label is clicked; the scan runs to the end, so a
            // second matching row would be clicked as well.
            if (AppStart.visibleTexts(row).contains("Terms of use")) row.performClick();
        }
        AppStart.idle(30);
        List<String> texts = AppStart.texts(settings);
        assertTrue(texts.toString(), texts.contains("Terms of Use"));
        assertTrue(texts.toString(), texts.contains("Use this app for personal viewing only."));
    }
}
