/*
 * Hides the soft keyboard for the window that the given token identifies.
 */
package com.quadafen.android.tveauthcomponent.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public final class UiInteractionsUtils {

    private UiInteractionsUtils() {
    }

    public static void hideVirtualKeyboard(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the input method service is unavailable, nothing is done. Flags of 0 hide the
        // keyboard even if it was shown explicitly.
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }
}
