/*
 * Wires the TV-provider authentication stack for Dagger. A singleton TveService is at the centre.
 * It is built from the TveDelegate, the TVEComponent, TveUtils and a device detector, and is then
 * exposed under three interfaces, so those bindings all resolve to the same object within a
 * component. The adapters are layered on top: TveProviderStatus wraps the service, TveStatus wraps
 * TveProviderStatus, and TveFlow combines TveStatus with the service. TveUtils in turn needs the
 * BillingKey read from resources.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.android.tveauthcomponent.utils.DeviceTypeDetector;
import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.tve.BillingKey;
import com.quadafen.playplex.tve.DeobfuscateBillingKeyKt;
import com.quadafen.playplex.tve.FireTvShowsAsAndroidTvDetector;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.AuthenticationServiceTveFlowAdapter;
import com.quadafen.playplex.tve.impl.TveDelegate;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.impl.TveProviderStatusAdapter;
import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.tve.impl.TveStatusAdapter;
import com.quadafen.playplex.tve.impl.TveStatusStorage;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks;
import com.quadafen.playplex.tve.interfaces.TveFlow;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.Environment;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AuthModule {

    /**
     * Starts from a plain DeviceTypeDetector. When the build config's
     * getTveTreatsFireTvAsAndroidTV is true it wraps that detector in
     * FireTvShowsAsAndroidTvDetector; otherwise it returns the detector unchanged. The method is
     * unscoped, so each injection builds a new detector.
     */
    @Provides
    IDeviceTypeDetector provideDeviceDetector(Application application, PlayPlexBuildConfig config) {
        final DeviceTypeDetector deviceTypeDetector = new DeviceTypeDetector(application, null);
        return config.getTveTreatsFireTvAsAndroidTV()
                ? new FireTvShowsAsAndroidTvDetector(deviceTypeDetector)
                : deviceTypeDetector;
    }

    /**
     * Scoped to the component. The same TveDelegate binding is also injected into
     * provideTveService, so the component and the service receive the delegate from one source.
     */
    @Provides
    @Singleton
    TVEComponent provideTveComponent(Application application, final TveDelegate tveDelegate) {
        return TVEComponent.createSingleton(application, tveDelegate);
    }

    @Provides
    @Singleton
    TveService provideTveService(Application application, BrandAndCountry brandAndCountry, TveDelegate tveDelegate, TVEComponent component, TveUtils tveUtils, Environment environment, IDeviceTypeDetector deviceTypeDetector) {
        return new TveService(application, brandAndCountry, tveDelegate, component, tveUtils, environment, deviceTypeDetector);
    }

    /**
     * ITveAuthenticationService resolves to the TveService singleton, so these messages are backed
     * by that service.
     */
    @Provides
    @Singleton
    TveMessagesAdapter provideTveMessages(ITveAuthenticationService authenticationService) {
        return new TveMessagesAdapter(authenticationService);
    }

    @Provides
    @Singleton
    TveProviderStatus provideTveProviderStatus(final ITveAuthenticationService authenticationService) {
        return new TveProviderStatusAdapter(authenticationService);
    }

    /**
     * Built on TveProviderStatus rather than directly on the service, so it shares the single
     * TveProviderStatusAdapter instance held by this scope.
     */
    @Provides
    @Singleton
    TveStatus provideTveStatus(TveProviderStatus tveProviderStatus) {
        return new TveStatusAdapter(tveProviderStatus);
    }

    /**
     * Needs the whole chain to be buildable: the TveService singleton, then TveProviderStatus,
     * then TveStatus, plus a Context.
     */
    @Provides
    @Singleton
    TveFlow provideTveFlow(TveStatus tveStatus, ITveAuthenticationService iTveAuthenticationService, Context context) {
        return new AuthenticationServiceTveFlowAdapter(tveStatus, iTveAuthenticationService, context);
    }

    /**
     * Unscoped, so every injection calls getAuthBridge on the singleton service again instead of
     * caching the result.
     */
    @Provides
    AuthBridge provideAuthBridge(ITveAuthenticationService authenticationService) {
        return authenticationService.getAuthBridge();
    }

    @Provides
    @Singleton
    TveStatusStorage provideTveStatusStorage(SharedPreferences prefs) {
        return new TveStatusStorage(prefs);
    }

    /**
     * Derives the key once from the app Resources through a helper in the tve package and keeps it
     * as a singleton for TveUtils.
     */
    @Provides
    @Singleton
    BillingKey provideBillingKey(Resources resources) {
        return DeobfuscateBillingKeyKt.deobfuscateBillingKeyFromResources(resources);
    }

    @Provides
    @Singleton
    TveUtils provideTVEUtils(Context context, Toaster toaster, BillingKey billingKey) {
        return new TveUtils(context, toaster, billingKey);
    }

    /**
     * Returns the TveService singleton itself, so code that injects ITveAuthenticationService and
     * code that injects TveService see the same object.
     */
    @Singleton
    @Provides
    ITveAuthenticationService provideAuthService(TveService tveService) {
        return tveService;
    }

    /**
     * Returns the same TveService object, typed as the callbacks interface.
     */
    @Singleton
    @Provides
    TveAuthenticationServiceCallbacks provideTveCallbacks(TveService tveService) {
        return tveService;
    }

    /**
     * Again returns the same TveService object, here seen through TveProviderInfo.
     */
    @Singleton
    @Provides
    TveProviderInfo provideTveProviderInfo(TveService tveService) {
        return tveService;
    }

}
