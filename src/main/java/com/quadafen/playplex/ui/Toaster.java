/*
 * Holds one injected Context and builds a new Toast on each call, so callers need no view of their
 * own. The two longToast overloads differ only in whether the text is a resource id or ready text.
 */
package com.quadafen.playplex.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.widget.Toast;

import javax.inject.Inject;

/**
 * Shows toasts from the application context.
 */
public class Toaster {

    private final Context context;

    @Inject
    public Toaster(@NonNull Context context) {
        this.context = context;
    }

    public void shortToast(@StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void longToast(@StringRes int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void longToast(CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
