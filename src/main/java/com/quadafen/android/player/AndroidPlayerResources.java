package com.quadafen.android.player;

import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.NonNull;

import com.quadafen.android.R;
import com.quadafen.functional.Supplier;

public class AndroidPlayerResources implements PlayerResources {

    private final Resources resources;
    private final @NonNull String packageName;
    private final @NonNull Supplier<String> advertisingIdSupplier;

    /**
     * Creates a new instance of {@link AndroidPlayerResources}.
     *
     * @param resources the android resources.
     * @param advertisingId user's advertising ID.
     * @param packageName app's package name.
     * @deprecated consider using
     * {@link #AndroidPlayerResources(Resources, Supplier, String)} instead.
     */
    @Deprecated
    public AndroidPlayerResources(@NonNull final Resources resources, final @NonNull String advertisingId, @NonNull final String packageName) {
        // Wraps the fixed id in a supplier that always returns that same value.
        this(resources, () -> advertisingId, packageName);
    }

    /**
     * Create a new instance of {@link AndroidPlayerResources}.
     *
     * @param resources the android resources.
     * @param advertisingIdSupplier supplies the current user advertising ID.
     * @param packageName app's package name.
     */
    public AndroidPlayerResources(@NonNull final Resources resources, final @NonNull Supplier<String> advertisingIdSupplier,
                                  @NonNull final String packageName) {
        this.resources = resources;
        this.advertisingIdSupplier = advertisingIdSupplier;
        this.packageName = packageName;
    }

    @Override
    public String deviceCoreName() {
        return resources.getString(R.string.android_device);
    }

    @Override
    public String deviceManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String deviceModel() {
        return Build.MODEL;
    }

    @Override
    public String deviceRadioVersion() {
        return Build.getRadioVersion();
    }

    @Override
    public String deviceHardware() {
        return Build.HARDWARE;
    }

    @Override
    public String deviceBrand() {
        return Build.BRAND;
    }

    @Override
    public String deviceBootloaderVersion() {
        return Build.BOOTLOADER;
    }

    @Override
    public String coreVersion() {
        // This is the Android release string, not the player version.
        return Build.VERSION.RELEASE;
    }

    @Override
    public String playerConfigServiceUrlBase() {
        return resources.getString(R.string.pmt_service_url);
    }

    @Override
    public String playerConfigRefererString(String appName) {
        // Format arguments in order: appName, "manufacturer model", Android release, player
        // version, for example "Acme X1", "8.1.0", "11.44.0".
        return resources.getString(R.string.base_appName_url, appName, deviceManufacturer() + " " +
                deviceModel(), coreVersion(), playerVersion());
    }

    @Override
    public String advertisingId() {
        // The supplier is queried on every call, so a changed advertising id shows up without
        // recreating this object.
        return advertisingIdSupplier.get();
    }

    @Override
    public boolean isDebugBuild() {
        // Always false, so callers such as the megabeacon binding never take their debug path with
        // this class.
        return false;
    }

    @Override
    public String playerVersion() {
        return "11.44.0";
    }
}
