package com.quadafen.android.tveauthcomponent.features;

import android.support.annotation.Nullable;

import com.android.vending.billing.ISubscriptionsManager;
import com.quadafen.android.tveauthcomponent.component.FreePreviewManager;

/**
 * The sign-in features beside TV providers: D2C subscriptions, the timed free preview. Each is null when not in use.
 */
public interface FeaturesManager {

    @Nullable
    ISubscriptionsManager getD2CFeature();

    @Nullable
    FreePreviewManager getFreePreviewFeature();
}
