/*
 * Answers two first-install questions for the notifier: whether the app has not been updated since
 * it was installed, judged from package timestamps, and whether a boolean resource asks for the
 * notifier on first installation.
 */
package com.quadafen.bala;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.whitelabel.R;

import javax.inject.Inject;

public class BalaConfigHelper {
    private final Context context;
    private final BaseExceptionHandler exceptionHandler;

    @Inject
    public BalaConfigHelper(final Context context, final BaseExceptionHandler exceptionHandler) {
        this.context = context;
        this.exceptionHandler = exceptionHandler;
    }

    public boolean isFirstInstall() {
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Equal install and update times mean no update has happened since the first install.
            return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
        } catch (final PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package is reported to the handler and treated as
            // not a first install.
            exceptionHandler.handleException(e);
        }
        return false;
    }

    public boolean shouldShowNotificationOnFirstInstall() {
        return context.getResources().getBoolean(R.bool.should_show_bala_on_first_installation);
    }
}
