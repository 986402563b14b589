/*
 * Sets up the native FreeWheel ad manager for one prepared content item and holds the item,
 * AdPolicy and AdConfig that FWAdContext reads through the package-private getters. The
 * constructor obtains the manager from the module, points it at the server URL of the config's
 * user system and publishes the config under AdConfigKey in the parent's global properties. Any
 * RuntimeException during that setup is rethrown as a nonfatal AD_CONFIG_ERROR carrying the
 * parent's global properties. AdUserSystem derives group, server URL, profile name and test flag
 * from an app name, group and network id.
 */
package com.quadafen.android.freewheel.impl;

import android.support.annotation.NonNull;

import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.android.player.freewheel.AdConfig;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.PlayerException;
import com.quadafen.util.PropertyProvider;

import tv.freewheel.ad.interfaces.IAdManager;

public class FWAdManager {
    /**
     * Once an FWAdManager has been created, this key can be used to retrieve its
     * AdConfig from the parent module's global properties.
     */
    public static final PropertyProvider.Key<AdConfig> AdConfigKey = new PropertyProvider.Key<>(FWAdManager.class, "adConfigKey");
    @NonNull private final PreparedContentItem preparedItem;
    @Owned @NonNull private final AdPolicy adPolicy;
    @NonNull private final AdConfig adConfig;
    @NonNull private final IAdManager manager;

    public FWAdManager(@NonNull FreewheelModule freewheelModule,
                       @NonNull PreparedContentItem preparedItem,
                       @NonNull AdPolicy adPolicy,
                       @NonNull AdConfig adConfig) {
        try {
            this.preparedItem = preparedItem;
            this.adPolicy = adPolicy;
            this.adConfig = adConfig;
            manager = freewheelModule.obtainNativeAdManager();
            manager.setServer(adConfig.getUserSystem().url);
            // Publishing is the last step, so the config is stored only after the manager was
            // obtained and given its server.
            freewheelModule.getParent().getGlobalProperties().put(AdConfigKey, adConfig);
        }
        catch (RuntimeException e) {
            throw PlayerException.make(VMNVideoPlayer.AD_CONFIG_ERROR, e, freewheelModule.getParent().getGlobalProperties())
                    .setLevel(PlayerException.Level.NONFATAL)
                    .addMessage("Failed to create Freewheel ad manager");
        }
    }

    @NonNull
    PreparedContentItem getPreparedContentItem() {
        return preparedItem;
    }

    @NonNull
    AdConfig getAdConfig() {
        return adConfig;
    }

    @NonNull
    AdPolicy getAdPolicy() {
        return adPolicy;
    }

    @NonNull
    IAdManager getAdManager() {
        return manager;
    }

    /**
     * Immutable value, created only through forParams.
     */
    public static class AdUserSystem {
        private static final String DOMESTIC_URL          = "http://140cc.v.fwmrm.net/ad/p/1?";
        private static final String INTL_URL              = "http://2ab7f.v.fwmrm.net/ad/p/1?";
        private static final String INTL_GROUP            = "intl";
        private static final String BET_APP_NAME          = "BET_App_Android";
        private static final String BET_PROFILE_PREFIX    = "BET_android";
        private static final String MTVN_INTL_PROFILE_PREFIX      = "mtvn_intl_app_android";
        private static final String MTVN_DOMESTIC_PROFILE_PREFIX  = "MTVN_android";
        private static final int    VIACOM_TEST_NETWORK_ID= 82124;

        public final String group;
        public final String url;
        public final String profile;
        public final boolean test;

        private AdUserSystem(String group, String url, String profile, boolean test) {
            this.group   = group;
            this.url     = url;
            this.profile = profile;
            this.test    = test;
        }

        public static AdUserSystem forParams(String appName, String group, int networkId) {
            // The app name check wins over the group: a matching app name gets its own prefix even
            // in the intl group; otherwise "intl" selects the international prefix and any other
            // group the domestic one.
            final String profileDesignator = BET_APP_NAME.equals(appName)
                                             ? BET_PROFILE_PREFIX
                                             : INTL_GROUP.equals(group)
                                               ? MTVN_INTL_PROFILE_PREFIX
                                               : MTVN_DOMESTIC_PROFILE_PREFIX;
            // Only "intl" survives as the group; any other group becomes empty. The profile ends
            // in "_test" when networkId equals the test network constant and in "_live" otherwise,
            // and test follows the same check: for app "x", group "intl" and network 1, the
            // profile is the international prefix plus "_live" and test is false.
            return new AdUserSystem(INTL_GROUP.equals(group) ? group : "",
                                    INTL_GROUP.equals(group) ? INTL_URL : DOMESTIC_URL,
                                    profileDesignator + '_'
                                    + (networkId == VIACOM_TEST_NETWORK_ID ? "test" : "live"),
                                    networkId == VIACOM_TEST_NETWORK_ID);
        }
    }
}
