/*
 * Declares Dagger bindings that turn build config, resources, shared preferences, the
 * authentication service and similar inputs into the app's shared services. Several methods bind
 * one object under more than one interface: the app-configuration holder, the exception handler
 * and the country-change holder are each reached through a separate reader type and writer type.
 * Methods marked @Singleton run at most once per component, and their result is reused. Unmarked
 * methods run again for each injection. Some bindings pick an implementation on every call, from
 * the build type or a hardware check.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.AppConfigurationImageService;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.R;
import com.quadafen.playplex.Workarounds;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.BrandConfig;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.configuration.ConfigReadyProvider;
import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandlerUncaught;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedProvider;
import com.quadafen.playplex.main.country.CountryChangedUpdater;
import com.quadafen.playplex.main.deeplinks.DeeplinkScreenFactory;
import com.quadafen.playplex.main.deeplinks.PhoneDeepLinkScreenFactory;
import com.quadafen.playplex.main.deeplinks.TvDeepLinkScreenFactory;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.TrackingActivityLifeCycleListener;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.database.DatabaseHelper;
import com.quadafen.playplex.session.database.DatabaseVideoSessionRepository;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.settings.dev.DebugDevSettings;
import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.settings.dev.ProductionDevSettings;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.utils.AppConfigurationHolder;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppConfigurationUpdater;
import com.quadafen.playplex.utils.ApplicationNameProvider;
import com.quadafen.playplex.utils.DefaultLocaleAndCountryLocaleDetails;
import com.quadafen.playplex.utils.DevelopmentEnvironment;
import com.quadafen.playplex.utils.Environment;
import com.quadafen.playplex.utils.LocaleDetails;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.PlayPlexUtils;
import com.quadafen.playplex.utils.ProductionEnvironment;
import com.quadafen.playplex.utils.intent.IntentFactory;
import com.quadafen.playplex.utils.log.LeakWatcher;
import com.quadafen.playplex.video.AudioFocusManager;
import com.quadafen.playplex.video.AudioFocusManagerAdapter;
import com.quadafen.playplex.video.mediator.config.FreewheelPluginBinder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * The module has no fields, so each provider depends only on its arguments and on the static
 * helpers it calls.
 */
@Module
public final class PlayPlexModule {

    /**
     * Unscoped, so each injection builds a new settings object. Debug builds get the
     * context-backed variant; every other build gets one that sees only resources.
     */
    @Provides
    DevSettings provideDevSettings(PlayPlexBuildConfig buildConfig, Context context) {
        return buildConfig.isDebugBuildType() ? new DebugDevSettings(context) : new ProductionDevSettings(context.getResources());
    }

    /**
     * Cached for the component, so a DevelopmentEnvironment keeps whichever DevSettings it
     * received on first request. Production builds ignore the argument.
     */
    @Provides
    @Singleton
    Environment provideEnvironment(PlayPlexBuildConfig buildConfig, DevSettings devSettings) {
        return buildConfig.isDebugBuildType() ? new DevelopmentEnvironment(devSettings) : new ProductionEnvironment();
    }

    @Singleton
    @Provides
    LocaleDetails provideLocalDetails(BrandAndCountry brandAndCountry) {
        return new DefaultLocaleAndCountryLocaleDetails(brandAndCountry);
    }

    @Provides
    @Singleton
    AppConfigurationHolder provideAppConfigurationHolder() {
        return new AppConfigurationHolder();
    }

    /**
     * Returns the singleton holder under its read interface, so readers see what an
     * AppConfigurationUpdater last stored. Building a new holder here would split readers from
     * writers.
     */
    @Provides
    @Singleton
    AppConfigurationProvider provideAppConfigurationProvider(AppConfigurationHolder appConfigurationHolder) {
        return appConfigurationHolder;
    }

    /**
     * The writer side of the same holder. It must return the injected instance for updates to
     * reach AppConfigurationProvider users.
     */
    @Provides
    @Singleton
    AppConfigurationUpdater provideAppConfigurationUpdater(AppConfigurationHolder appConfigurationHolder) {
        return appConfigurationHolder;
    }

    @Provides
    @Singleton
    ApplicationNameProvider provideApplicationNameProvider(AppConfigurationProvider appConfigurationProvider, Resources resources) {
        return new ApplicationNameProvider(appConfigurationProvider, resources);
    }

    @Singleton
    @Provides
    MGIDFormatterProvider provideMGIDFormatterProvider(AppConfigurationProvider appConfigurationProvider) {
        return new MGIDFormatterProvider(appConfigurationProvider);
    }

    /**
     * Unscoped, so every injection builds a fresh FeaturesConfig over the same five inputs.
     */
    @Provides
    FeaturesConfig provideFeaturesConfig(AppConfigurationProvider appConfigurationProvider, Resources resources, StartupLoader startupLoader,
            PlayPlexBuildConfig playPlexBuildConfig, DevSettings devSettings) {
        return new FeaturesConfig(appConfigurationProvider, resources, startupLoader, playPlexBuildConfig, devSettings);
    }

    @Singleton
    @Provides
    PlaybackConfig providePlaybackConfig(SharedPreferences sharedPreferences) {
        // A singleton over SharedPreferences, so HomeSoundManager and any other user share one
        // PlaybackConfig.
        return new PlaybackConfig(sharedPreferences);
    }

    @Singleton
    @Provides
    HomeSoundManager provideHomeSoundManager(PlaybackConfig playbackConfig) {
        return new HomeSoundManager(playbackConfig);
    }

    @Singleton
    @Provides
    ImageService provideImageService(AppConfigurationProvider appConfigurationProvider, Application application) {
        // The image path template comes from a string resource and is read once, when this
        // singleton is first built.
        return new AppConfigurationImageService(appConfigurationProvider, application.getString(R.string.config_image_path_template));
    }

    @Provides
    AudioFocusManager provideAudiofocusManager(AudioManager audioManager) {
        return new AudioFocusManagerAdapter(audioManager);
    }

    @Singleton
    @Provides
    VideoAuthChecker provideVideoAuthChecker(ITveAuthenticationService iTveAuthenticationService) {
        return new VideoAuthChecker(iTveAuthenticationService);
    }

    @Singleton
    @Provides
    EpisodeAvailabilityChecker provideEpisodeItemAvailabilityChecker(ITveAuthenticationService iTveAuthenticationService) {
        return new EpisodeAvailabilityChecker(iTveAuthenticationService);
    }

    /**
     * Unscoped, but the watcher it receives is a singleton in this module, so every reporter in
     * the component shares one watcher.
     */
    @Provides
    ClipsEpisodeTabChangeReporter provideClipsEpisodeTabChangeReporter(Tracker tracker, ClipsEpisodeTabChangeReportWatcher watcher) {
        return new ClipsEpisodeTabChangeReporter(tracker, watcher);
    }

    @Singleton
    @Provides
    ClipsEpisodeTabChangeReportWatcher provideClipsEpisodeTabChangeReportWatcher() {
        return new ClipsEpisodeTabChangeReportWatcher();
    }

    @Singleton
    @Provides
    Workarounds provideWorkarounds() {
        return new Workarounds();
    }

    @Singleton
    @Provides
    TrackingActivityLifeCycleListener provideLifecycleListener(MixPanelActivityTrack tracker, Workarounds workarounds) {
        return new TrackingActivityLifeCycleListener(tracker, workarounds);
    }

    @Provides
    @Singleton
    BrandConfig provideBrandConfig() {
        // Reads the raw brand_config resource as a JSON string. Because the binding is a
        // singleton, the file is read and parsed only once.
        String json = PlayPlexUtils.readFile(R.raw.brand_config);
        // Goes through the instrumented wrapper around Gson.fromJson. Malformed JSON throws here,
        // on the first injection of BrandConfig.
        return GsonInstrumentation.fromJson(new Gson(), json, BrandConfig.class);
    }

    @Provides
    @Singleton
    ExceptionHandler provideExceptionHandler(Tracker mixPanel) {
        return new ExceptionHandler(mixPanel);
    }

    /**
     * Exposes the single ExceptionHandler as BaseExceptionHandler. This binding and the uncaught
     * one below resolve to the same object.
     */
    @Provides
    @Singleton
    BaseExceptionHandler provideBaseExceptionHandler(ExceptionHandler exceptionHandler) {
        return exceptionHandler;
    }

    @Provides
    @Singleton
    ExceptionHandlerUncaught provideExceptionHandlerUncaught(ExceptionHandler exceptionHandler) {
        return exceptionHandler;
    }
    /**
     * Unscoped and built with new, so this reader binding and the writer binding below return
     * separate DatabaseVideoSessionRepository objects. The two share only the injected
     * DatabaseHelper.
     */
    @Provides
    VideoSessionRepository provideVideoSessionRepository(DatabaseHelper databaseHelper) {
        return new DatabaseVideoSessionRepository(databaseHelper);
    }

    @Provides
    VideoSessionRepositoryWriter provideVideoSessionRepositoryWriter(DatabaseHelper databaseHelper) {
        return new DatabaseVideoSessionRepository(databaseHelper);
    }

    @Provides
    LeakWatcher provideLeakWatcher(Context context) {
        return LeakWatcher.EMPTY;
    }

    @Provides
    DeeplinkScreenFactory provideDeeplinkScreenFactory(IntentFactory intentFactory, HardwareConfig hardwareConfig, Repository repository) {
        // Decided on each injection: TV hardware gets the TV factory, and anything else gets the
        // phone factory. Both receive the same intent factory and repository.
        if (hardwareConfig.isRunningOnTv()) {
            return new TvDeepLinkScreenFactory(intentFactory, repository);
        }
        return new PhoneDeepLinkScreenFactory(intentFactory, repository);
    }

    @Provides
    @Singleton
    CountryChangedProvider provideCountryChangedProvider(CountryChangedHolder holder) {
        return holder;
    }

    @Provides
    @Singleton
    CountryChangedUpdater provideCountryChangedUpdater(CountryChangedHolder holder) {
        return holder;
    }

    @Provides
    @Singleton
    ThumbnailImageConfig provideThumbnailImageConfig() {
        // Fixes a 1:1 aspect ratio for thumbnails across the component.
        return new ThumbnailImageConfig(ThumbnailImageConfig.AspectRatio.ONE_BY_ONE);
    }

    @Provides
    @Singleton
    ActivitiesSet provideActivitiesSet() {
        return new ActivitiesSet();
    }
    
    /**
     * Exposes the StartupLoader itself as the config-ready source, so readiness is whatever that
     * loader reports.
     */
    @Provides
    ConfigReadyProvider provideConfigReadyProvider(StartupLoader startupLoader) {
        return startupLoader;
    }

    @Provides
    FreewheelPluginBinder provideFreewheelPluginBinder(AppConfigurationProvider appConfigurationProvider) {
        // Reads the Moat flag from the configuration held at build time and passes it on as a
        // plain boolean. A configuration stored later does not change a binder that already
        // exists. Because the binding is unscoped, each injection reads the flag again.
        return new FreewheelPluginBinder(appConfigurationProvider.getAppConfiguration().isMoatEnabled());
    }

    @Provides
    @Singleton
    AdvertisingIdStorage provideAdvertisingIdStorage(SharedPreferences sharedPreferences) {
        return new AdvertisingIdStorage(sharedPreferences);
    }
}
