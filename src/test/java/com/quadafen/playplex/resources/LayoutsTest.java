/*
 * inflateAll lists the XML files of one layout folder in the source tree and finds each file's id
 * in R.layout by reflection. It inflates each layout with a LayoutInflater themed for the face
 * under test and collects the innermost cause of every failure. The phone test covers the default
 * folder without its tv_ files. The television test covers the tv_ files of that folder plus the
 * whole layout-television folder, under TV qualifiers and the TV player theme.
 */
package com.quadafen.playplex.resources;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quadafen.playplex.R;
import com.quadafen.playplex.start.DeviceUiMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Every layout of the app inflates, each in the face that shows it, with the theme of its main screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceUiMode.class)
public class LayoutsTest {

    @Test
    public void phoneLayoutsInflate() throws Exception {
        assertEquals(new ArrayList<String>(), inflateAll("src/main/res/layout", "tv_", false, R.style.PhoneTheme));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television")
    public void televisionLayoutsInflate() throws Exception {
        List<String> failed = inflateAll("src/main/res/layout", "tv_", true, R.style.TvPlayerTheme);
        failed.addAll(inflateAll("src/main/res/layout-television", "", true, R.style.TvPlayerTheme));
        assertEquals(new ArrayList<String>(), failed);
    }

    private static List<String> inflateAll(String folder, String prefix, boolean withPrefix, int theme) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // Wrapping the activity in the given theme lets theme attributes in the layouts resolve
        // against that theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, theme));
        List<String> failed = new ArrayList<>();
        // Paths are relative to the directory the tests run in; if the folder is not there,
        // listFiles returns null and the loop throws NullPointerException.
        for (File file : new File(folder).listFiles()) {
            String name = file.getName().replace(".xml", "");
            // With an empty prefix the filter is off and every file is taken; otherwise withPrefix
            // chooses between the tv_ files and all the rest.
            if (name.startsWith(prefix) != withPrefix && !prefix.isEmpty()) continue;
            // A file with no matching R.layout field throws NoSuchFieldException outside the try,
            // which ends the whole run instead of being listed as a failure.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // With attachToRoot false, the FrameLayout only supplies layout params for the
                // root, and nothing is added to it.
                inflater.inflate(id, new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        return failed;
    }
}
