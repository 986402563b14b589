/*
 * Static helpers that pick a schedule size by device type and read a raw resource into a String.
 * readFile opens the resource stream and toString drains it byte by byte.
 */
package com.quadafen.playplex.utils;

import android.content.res.Resources;

import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.utils.log.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PlayPlexUtils {

    public static int getMinimumVisibleTVShowsInSchedule() {
        // Tablets get 10 and every other device gets 5.
        return HardwareConfig.INSTANCE.isTablet() ? 10 : 5;
    }

    public static String readFile(int resId) {
        return readFile(PlayPlexApplication.getAppContext().getResources(), resId);
    }

    public static String readFile(Resources resources, int resId) {
        InputStream is = resources.openRawResource(resId);
        return toString(is);
    }

    public static String toString(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i;
        try {
            i = is.read();
            while (i != -1) {
                bo.write(i);
                i = is.read();
            }
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.v("Text data: " + bo.toString());
        return bo.toString();
    }


}
