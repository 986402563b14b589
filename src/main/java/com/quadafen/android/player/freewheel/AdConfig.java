package com.quadafen.android.player.freewheel;

import com.quadafen.android.freewheel.impl.FWAdManager;

import java.io.Serializable;
import java.util.Map;

/**
 * The ad settings of one content item, read from its player configuration.
 */
public interface AdConfig extends Serializable {
    String getGroup();

    int getNetworkId();

    FWAdManager.AdUserSystem getUserSystem();

    String getSiteSection();

    boolean useSharedMgid();

    boolean isUserTrackingAllowed();

    boolean isAmazonA9Enabled();

    /**
     * Null when the user does not allow tracking.
     */
    String getAdvertisingId();

    long getTimeSinceLastAd();

    Map<String, String> getAdKeyValuesMap();
}
