/*
 * Picks the splash screen style from the raw resources the app ships: a video first, then numbered
 * animation frames, then a static picture as the fallback. The same resource names give the
 * video's android.resource URI and the prefix used to look up frames.
 */
package com.quadafen.playplex.splash;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

public class SplashScreenTypeFactory {

    private static final String ANDROID_RESOURCE = "android.resource://";
    private static final String RAW_TEXT = "raw";
    private static final String SPLASH_FRAME_PREFIX = "raw/loading_frame_";
    private static final String SPLASH_VIDEO_NAME = "raw/loading_video";

    public static SplashScreenType getSplashScreenType(Context context) {
        return getSplashScreenType(context.getPackageName(), context.getResources());
    }

    static SplashScreenType getSplashScreenType(
            String packageName,
            Resources resources
    ) {
        String splashFramePrefix = packageName + ":" + SPLASH_FRAME_PREFIX;
        // getIdentifier returns 0 when nothing matches, so a nonzero id means the resource exists.
        // The video is checked first, so it wins when frames also exist.
        if (resources.getIdentifier(SPLASH_VIDEO_NAME, RAW_TEXT, packageName) != 0) {
            return SplashScreenType.MOVIE_ANIMATION;
        } else if (resources.getIdentifier(splashFramePrefix + "00", null, null) != 0) {
            return SplashScreenType.FRAMES_ANIMATION;
        } else {
            return SplashScreenType.STATIC_PICTURE;
        }
    }

    static Uri getVideoUri(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier(SPLASH_VIDEO_NAME, RAW_TEXT, context.getPackageName());
        StringBuilder builder = new StringBuilder(ANDROID_RESOURCE);
        String path = builder.append(context.getPackageName()).append("/").append(id).toString();
        return Uri.parse(path);
    }

    static String getAnimatedFramePrefix(Context context) {
        return context.getPackageName() + ":" + SPLASH_FRAME_PREFIX;
    }

}
