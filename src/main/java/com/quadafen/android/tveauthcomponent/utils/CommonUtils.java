/*
 * Static helpers for the auth component, with no shared state. They resolve an application
 * context, pick a fallback language, choose the grid cell type from device type and orientation,
 * build search sub-names from a provider name, and compose a user id that combines the MVPD id and
 * the user id.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.quadafen.android.tveauthcomponent.ui.adapters.TveGridAdapter;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

    public static final String TAG = "CommonUtils";
    private static final String DELIM = "_";
    private static final String INTL_PREFIX = "intl_";

    /**
     * The private constructor keeps the class from being instantiated, so only its static methods
     * are used.
     */
    private CommonUtils() {
    }

    /**
     * Extract the application context if possible, otherwise return the given
     * context.
     *
     * @param context Original context
     * @return Application context
     */
    public static Context extractAppContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context can't be null");
        }
        // If no application context is returned, the caller's own context is used instead.
        Context appContext = context.getApplicationContext();
        if (appContext != null) {
            return appContext;
        }
        return context;
    }

    /**
     * Returns the default language code
     *
     * @return A {@link String} containing the current device ISO-2 language
     * code in lowercase, "en" otherwise.
     */
    public static String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        return language;
    }

    //Determine type of grid cell
    public static TveGridAdapter.PickerType getPickerType(final Context context,
                                                          final DeviceType deviceType) {
        // A tablet always gets TABLET, whatever its orientation; only phones are split by
        // orientation, and any non-landscape value gives PHONE.
        if (deviceType.isTablet()) {
            return TveGridAdapter.PickerType.TABLET;
        }

        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return TveGridAdapter.PickerType.LANDSCAPE;
        } else {
            return TveGridAdapter.PickerType.PHONE;
        }
    }

    /**
     * Method to split a provider's full name into sub-names for search
     */
    public static List<String> splitNameForFilter(String name) {
        List<String> subNamesList = new LinkedList<>();
        if (name == null) {
            return subNamesList;
        }
        // For example, "Time Warner Cable" becomes "Time ", "Warner ", "Cable" and yields "Warner
        // Cable" and "Cable". The full name is never added, and a one-word name yields an empty
        // list.
        String[] out = name.split(" ");
        if(out.length > 1) {
            List<String> montagueToBeListed = new LinkedList<>();
            for(int i = 0; i < out.length; i++) {
                // Every part except the last keeps its trailing space, so joining the tail parts
                // rebuilds the original spacing.
                if(i != out.length - 1) {
                    montagueToBeListed.add(out[i] + " ");
                } else {
                    montagueToBeListed.add(out[i]);
                }
            }
            for (int i = 1; i < montagueToBeListed.size(); i++) {
                List<String> nameParts = montagueToBeListed.subList(i, montagueToBeListed.size());
                String subName = "";
                for (String part: nameParts) {
                    subName += part;
                }
                subNamesList.add(subName);
            }
        }
        return subNamesList;
    }

    public static String prepareCompoundUserId(@Nullable String userId, String mvpdId,
                                               boolean isInternationalMode) {
        // A null or empty user id returns null rather than a partial id.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        // For example, mvpdId "abc" and userId "42" give "abc_42", or "intl_abc_42" in
        // international mode.
        String compoundId = mvpdId + DELIM + userId;
        if (isInternationalMode) {
            compoundId = INTL_PREFIX + compoundId;
        }
        return compoundId;
    }
}
