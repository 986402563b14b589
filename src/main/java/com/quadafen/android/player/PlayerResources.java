package com.quadafen.android.player;

/**
 * Device, build and configuration values the player's services put into their requests.
 */
public interface PlayerResources {
    String deviceCoreName();

    String deviceManufacturer();

    String deviceModel();

    String deviceRadioVersion();

    String deviceHardware();

    String deviceBrand();

    String deviceBootloaderVersion();

    String coreVersion();

    String playerConfigServiceUrlBase();

    String playerConfigRefererString(String appName);

    String advertisingId();

    boolean isDebugBuild();

    String playerVersion();
}
