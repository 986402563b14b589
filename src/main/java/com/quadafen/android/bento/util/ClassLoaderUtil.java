package com.quadafen.android.bento.util;

import android.content.Context;

import com.quadafen.android.bento.facade.Facade;
import com.quadafen.android.util.VersionUtil;

/**
 * Kept only as a forwarding shim. Each method passes straight through to
 * com.quadafen.util.ClassLoaderUtil or VersionUtil.
 */
@Deprecated
public final class ClassLoaderUtil {

    private static final String TAG = "ClassLoaderUtil";

    /**
     * Deprecated. Please use com.quadafen.util.ClassLoaderUtil instead.
     * Invokes a method of a given class
     *
     * @param className  the class containing the method
     * @param methodName the name of the method to be invoked
     * @param params     the parameter(s) passed to the method invocation
     */
    @Deprecated
    public static void invokeClassMethod(final Class className, final String methodName, final Object params) {
        try {
            // If any argument is null, nothing is invoked. Any failure goes to the Facade
            // exception handler and is not rethrown to the caller.
            if (className != null && methodName != null && params != null) {
                com.quadafen.util.ClassLoaderUtil.invokeClassMethod(className, methodName, params);
            }
        } catch (final Exception e) {
            Facade.getInstance().handleException(e);
        }
    }

    /**
     * Fetch the VERSION_NAME string from the build config.
     *
     * @param packageName the package to load
     * @return the version name
     */
    @Deprecated
    public static String getLibraryVersion(final String packageName) {

        String result = com.quadafen.util.ClassLoaderUtil.getValueOfStaticField(packageName, "VERSION_NAME");
        // An empty field value is returned as null, so callers see a single "no version" value.
        return result.isEmpty() ? null : result;
    }

    /**
     * @param context the context for the application
     * @return the version of the application
     * @deprecated Please use com.quadafen.android.util.VersionUtil instead.
     */
    @Deprecated
    public static String getAppVersion(final Context context) {
        return VersionUtil.getAppVersion(context);
    }

    // prevent construction
    private ClassLoaderUtil() {
    }
}
