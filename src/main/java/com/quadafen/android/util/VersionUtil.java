package com.quadafen.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The application's version.
 */
public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * @return The version name of the application, or "" if it cannot be read
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
