package com.quadafen.playplex.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import com.quadafen.bala.BalaConfigHelper;
import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.bala.IBalaNotifierStorageManager;
import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideLocalBroadcastManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideVectorDrawableUtilsFactory;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory;
import com.quadafen.playplex.dagger.module.TrackerModule;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.data.EndpointDecorator;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.LiveTvMapper;
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase;
import com.quadafen.playplex.domain.usecases.session.SessionSaver;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase;
import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;
import com.quadafen.playplex.reporting.mixpanel.MixPanelSettings;
import com.quadafen.playplex.session.UserSessionHelper;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.tve.impl.TVELoginTypeResolver;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.GoogleApiAvailabilityWrapper;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.VectorDrawableUtils;

import javax.inject.Provider;

/**
 * Object graph for the app: each private getter below assembles one dependency from the providers
 * and module instances held in the fields, so all of them must be assigned before any getter runs.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<TveProviderInfo> provideTveProviderInfoProvider;
    /**
     * Module fields are passed into the module's factory helpers; a null here fails only when a
     * getter that uses it is first called.
     */
    private AndroidModule androidModule;
    private Provider<Application> provideApplicationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<HardwareConfig> provideHardwareConfigProvider;
    private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;
    private Provider<BalaNetworkGateway> provideBalaNetworkGatewayProvider;
    private Provider<Tracker> provideTrackerProvider;
    private Provider<Repository> provideRepositoryProvider;
    private Provider<EpisodeSessionBus> provideEpisodeSessionBusProvider;
    private PlayPlexModule playPlexModule;
    private Provider<UserSessionHelper> userSessionHelperProvider;
    private Provider<IBalaNotifierStorageManager> provideBalaNotifierStorageManagerProvider;
    private Provider<BaseExceptionHandler> provideBaseExceptionHandlerProvider;
    private Provider<ClipsEpisodeTabChangeReportWatcher> provideClipsEpisodeTabChangeReportWatcherProvider;
    private TrackerModule trackerModule;
    private Provider<BrandAndCountry> provideBrandAndCountryProvider;

    /**
     * A new BalaConfigHelper is built on every call; nothing here keeps or shares it.
     */
    private BalaConfigHelper getBalaConfigHelper() {
        return new BalaConfigHelper(provideContextProvider.get(), provideBaseExceptionHandlerProvider.get());
    }

    /**
     * Uses the Application provider rather than the Context provider, so the manager is tied to
     * the application-wide context.
     */
    private LocalBroadcastManager getLocalBroadcastManager() {
        return AndroidModule_ProvideLocalBroadcastManagerFactory
                .proxyProvideLocalBroadcastManager(androidModule, provideApplicationProvider.get());
    }

    /**
     * Java evaluates these arguments left to right, so each provider's get() runs in this order;
     * each call also builds a new config helper and a new broadcast manager.
     */
    private BalaNotifierManager getBalaNotifierManager() {
        return new BalaNotifierManager(getGetBalaSectionsUseCase(),
                provideBalaNotifierStorageManagerProvider.get(),
                provideBalaNetworkGatewayProvider.get(),
                getBalaConfigHelper(),
                provideBaseExceptionHandlerProvider.get(),
                getLocalBroadcastManager());
    }

    private VectorDrawableUtils getVectorDrawableUtils() {
        return AndroidModule_ProvideVectorDrawableUtilsFactory.proxyProvideVectorDrawableUtils(androidModule, provideContextProvider.get());
    }

    /**
     * Availability wrapper, features config and hardware config are combined here, so a change to
     * any of those three feeds in on the next call.
     */
    private GoogleApi getGoogleApi() {
        return new GoogleApi(new GoogleApiAvailabilityWrapper(),
                getFeaturesConfig(), provideHardwareConfigProvider.get());
    }

    private TVELoginTypeResolver getTVELoginTypeResolver() {
        return new TVELoginTypeResolver(provideTveProviderInfoProvider.get());
    }

    private VideoScaleFactor getVideoScaleFactor() {
        return new VideoScaleFactor(getResources(), getDisplayInfo(), getVideoFrameInfo());
    }

    private SharedPreferences getSharedPreferences() {
        return AndroidModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(androidModule, provideContextProvider.get());
    }

    /**
     * Settings are read from the same SharedPreferences the Android module supplies, passed in by
     * the tracker module.
     */
    private MixPanelSettings getMixPanelSettings() {
        return TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory
                .proxyProvideMixPanelSettings$PlayPlex_androidRelease(trackerModule, getSharedPreferences());
    }

    private LiveTvMapper getLiveTvMapper() {
        return new LiveTvMapper(provideMGIDFormatterProvider.get());
    }

    /**
     * The endpoint is decorated from brand/country, TVE provider info and features config
     * together; all three providers must be ready before this is called.
     */
    private EndpointDecorator getEndpointDecorator() {
        return new EndpointDecorator(provideBrandAndCountryProvider.get(),
                provideTveProviderInfoProvider.get(),
                getFeaturesConfig());
    }

    private ClipsEpisodeTabChangeReporter getClipsEpisodeTabChangeReporter() {
        return PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory
                .proxyProvideClipsEpisodeTabChangeReporter(playPlexModule,
                        provideTrackerProvider.get(),
                        provideClipsEpisodeTabChangeReportWatcherProvider.get());
    }

    private VideoSessionRepositoryWriter getVideoSessionRepositoryWriter() {
        return PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory
                .proxyProvideVideoSessionRepositoryWriter(playPlexModule,
                        getDatabaseHelper());
    }

    /**
     * Each call creates a new repository writer, so two savers never share one writer instance.
     */
    private SessionSaver getSessionSaver() {
        return new SessionSaver(getVideoSessionRepositoryWriter(), provideEpisodeSessionBusProvider.get());
    }

    /**
     * Builds the whole session chain (writer, saver, use case) anew on every call.
     */
    private StoreSessionUseCase getStoreSessionUseCase() {
        return new StoreSessionUseCase(getVideoSessionRepository(),
                userSessionHelperProvider.get(),
                getSessionSaver());
    }

    private GetSeasonsUseCase getGetSeasonsUseCase() {
        return new GetSeasonsUseCase(provideRepositoryProvider.get());
    }
}
