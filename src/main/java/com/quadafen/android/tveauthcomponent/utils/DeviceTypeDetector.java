package com.quadafen.android.tveauthcomponent.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Tells the device type from the system: Fire TV by its feature, Android TV by the television UI
 * mode or leanback feature, tablet by a smallest width of 600dp or more, else phone. An enforced
 * type, when given, wins.
 */
public class DeviceTypeDetector implements IDeviceTypeDetector {

    private static final String FIRE_TV_FEATURE = "amazon.hardware.fire_tv";
    private static final int TABLET_SMALLEST_WIDTH_DP = 600;

    @NonNull
    private final Context context;
    @Nullable
    private final DeviceType enforcedDeviceType;

    public DeviceTypeDetector(@NonNull Context context, @Nullable DeviceType enforcedDeviceType) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.enforcedDeviceType = enforcedDeviceType;
    }

    @NonNull
    @Override
    public DeviceType getDeviceType() {
        if (enforcedDeviceType != null) {
            return enforcedDeviceType;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(FIRE_TV_FEATURE)) {
            return DeviceType.FIRE_TV;
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if ((uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                || packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return DeviceType.ANDROID_TV;
        }
        if (context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP) {
            return DeviceType.TABLET;
        }
        return DeviceType.PHONE;
    }
}
