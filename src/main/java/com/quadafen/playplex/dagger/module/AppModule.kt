/*
 * Dagger module that builds the app-wide object graph: it exposes the PlayPlexApplication as
 * Application and Context, and creates tracking, crash reporting, startup loading, customer
 * support, player threading and small utility objects. Each provider gets its inputs as
 * parameters, so Dagger decides creation order from those dependencies, not from the order of
 * methods here. Most providers are @Singleton and give one shared instance per component. Seven
 * unscoped providers build a new object, or pass one through, on every injection. Several bindings
 * hand out an instance already bound under another type: CrashReporting, ConfigurationLoader,
 * PlayplexGdprList and Application.
 */
package com.quadafen.playplex.dagger.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.HandlerThread
import com.quadafen.android.gdpr.SharedPreferencesGDPRTrackerState
import com.quadafen.bala.BalaNotifierManager
import com.quadafen.playplex.FeaturesConfig
import com.quadafen.playplex.PerformanceMeasuring
import com.quadafen.playplex.PlayPlexApplication
import com.quadafen.playplex.arch.ApplicationLifecycle
import com.quadafen.playplex.config.BrandAndCountry
import com.quadafen.playplex.config.BrandAndCountryHelper
import com.quadafen.playplex.config.BrandConfig
import com.quadafen.playplex.config.PlayPlexBuildConfig
import com.quadafen.playplex.config.WhiteLabelBrandAndCountryHelper
import com.quadafen.playplex.configuration.ConfigurationLoader
import com.quadafen.playplex.dagger.VideoPlayerContextPool
import com.quadafen.playplex.databinding.PropertyMapper
import com.quadafen.playplex.date.AndroidDateFormatter
import com.quadafen.playplex.date.DateFormatter
import com.quadafen.playplex.domain.Repository
import com.quadafen.playplex.domain.usecases.DownloadAdvertIdUseCase
import com.quadafen.playplex.error.CrashReporting
import com.quadafen.playplex.error.ExceptionHandler
import com.quadafen.playplex.error.PlayPlexCrashReporting
import com.quadafen.playplex.error.RuntimeExtendableCrashReporting
import com.quadafen.playplex.error.SlackExceptionNotifier
import com.quadafen.playplex.error.and
import com.quadafen.playplex.error.toRuntimeExtendable
import com.quadafen.playplex.gdpr.PlayplexGdpr
import com.quadafen.playplex.gdpr.PlayplexGdprList
import com.quadafen.playplex.main.HomeDataManager
import com.quadafen.playplex.main.pager.PageTrackerListener
import com.quadafen.playplex.reporting.PageTrackingManager
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.ReportUtils
import com.quadafen.playplex.reporting.ThirdPartyAnalytics
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.BentoPersistentPageTrackingManager
import com.quadafen.playplex.reporting.facebook.FacebookSdkWrapper
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher
import com.quadafen.playplex.reporting.mixpanel.MixPanelSettings
import com.quadafen.playplex.reporting.mixpanel.SessionManager
import com.quadafen.playplex.reporting.tracker.UserHistoryTracker
import com.quadafen.playplex.settings.AdvertisingIdStorage
import com.quadafen.playplex.settings.dev.DevSettings
import com.quadafen.playplex.settings.support.ApptentiveSupport
import com.quadafen.playplex.settings.support.ApptentiveWrapper
import com.quadafen.playplex.settings.support.CustomerSupport
import com.quadafen.playplex.settings.support.EmailSupport
import com.quadafen.playplex.splash.ThirdPartySdkInitializer
import com.quadafen.playplex.splash.TrackerInitializer
import com.quadafen.playplex.splash.loaders.StartupLoader
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService
import com.quadafen.playplex.ui.CalligraphyFontManager
import com.quadafen.playplex.ui.FontManager
import com.quadafen.playplex.utils.Connectivities
import com.quadafen.playplex.utils.DisplayInfo
import com.quadafen.playplex.utils.ImageLoaderConfiguration
import com.quadafen.playplex.utils.LocaleDetails
import com.quadafen.playplex.utils.Stopwatch
import com.quadafen.playplex.utils.email.EmailSender
import com.quadafen.playplex.utils.intent.IntentFactory
import com.quadafen.playplex.utils.log.DebugMemoryWatcher
import com.quadafen.playplex.utils.log.Logger
import com.quadafen.playplex.utils.log.MemoryWatcher
import com.quadafen.playplex.utils.log.PlayplexLogger
import com.quadafen.playplex.utils.log.ProductionMemoryWatcher
import com.quadafen.playplex.utils.system.AndroidVersions
import com.quadafen.playplex.video.delegates.PlayerThread
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Holds no fields; all shared state lives in the scoped instances Dagger caches for the component.
 */
@Module
class AppModule {
    /**
     * Creates nothing: the injected PlayPlexApplication is returned under the Application type so
     * the providers below can ask for Application.
     */
    @Provides
    @Singleton
    fun provideApplication(application: PlayPlexApplication): Application {
        return application
    }

    @Provides
    @Singleton
    fun provideApplicationLifecycle(): ApplicationLifecycle {
        return ApplicationLifecycle()
    }

    /**
     * Returns the HardwareConfig declaration itself instead of constructing one, so every
     * injection site sees the same object.
     */
    @Provides
    @Singleton
    fun provideHardwareConfig(): HardwareConfig {
        return HardwareConfig
    }

    @Provides
    @Singleton
    fun providePlayPlexBuildConfig(resources: Resources): PlayPlexBuildConfig {
        return PlayPlexBuildConfig(resources)
    }

    /**
     * The Context handed out is the application context, which lives as long as the process and
     * not as long as any activity.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideTracker(): Tracker {
        return Tracker()
    }

    /**
     * Receives the singleton Tracker, so its measurements go to the same Tracker instance that
     * every other consumer uses.
     */
    @Provides
    @Singleton
    fun providePerformanceMeasuring(tracker: Tracker): PerformanceMeasuring {
        return PerformanceMeasuring(tracker)
    }

    @Provides
    @Singleton
    fun provideHomeDataManager(): HomeDataManager {
        return HomeDataManager()
    }

    /**
     * PageTrackingManager is bound to the persistent implementation backed by SharedPreferences,
     * and the notifier below receives this same instance.
     */
    @Provides
    @Singleton
    fun providePageTrackingManager(sharedPreferences: SharedPreferences, resources: Resources): PageTrackingManager {
        return BentoPersistentPageTrackingManager(sharedPreferences, resources)
    }

    /**
     * The manager is attached inside also, before the notifier is returned, so no consumer ever
     * sees a notifier without its manager.
     */
    @Provides
    @Singleton
    fun providePageTrackingNotifier(pageTrackingManager: PageTrackingManager): PageTrackingNotifier {
        return PageTrackingNotifier().also { it.addPageTrackingManager(pageTrackingManager) }
    }

    @Provides
    @Singleton
    fun providePageTrackerListener(
        homeDataManager: HomeDataManager,
        notifier: PageTrackingNotifier
    ): PageTrackerListener {
        return PageTrackerListener(homeDataManager, notifier)
    }

    @Provides
    @Singleton
    fun provideActivityLifecycleSessionManagerWatcher(application: Application): ActivityLifecycleSessionManagerWatcher {
        return ActivityLifecycleSessionManagerWatcher().also {
            application.registerActivityLifecycleCallbacks(it)
        }
    }

    /**
     * Asking for SessionManager makes Dagger create the lifecycle watcher, and so run its callback
     * registration, before the SessionManager constructor is called.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        mixPanelSettings: MixPanelSettings,
        lifecycleWatcher: ActivityLifecycleSessionManagerWatcher,
        authenticationService: ITveAuthenticationService,
        reportUtils: ReportUtils,
        tracker: Tracker
    ): SessionManager {
        return SessionManager(mixPanelSettings, lifecycleWatcher, authenticationService, reportUtils, tracker)
    }

    @Provides
    @Singleton
    fun provideConnectivityReceiver(
        application: Application,
        exceptionHandler: ExceptionHandler,
        manager: ConnectivityManager
    ): Connectivities {
        return Connectivities(application, exceptionHandler, manager)
    }

    /**
     * In a release build the right operand of and is null, and in a debug build it is the
     * SlackExceptionNotifier. The combined value is wrapped by toRuntimeExtendable, and that one
     * object also serves CrashReporting.
     */
    @Provides
    @Singleton
    fun provideRuntimeExtendableCrashReporting(
        playPlexCrashReporting: PlayPlexCrashReporting,
        slackExceptionNotifier: SlackExceptionNotifier,
        buildConfig: PlayPlexBuildConfig
    ): RuntimeExtendableCrashReporting {
        // Slack notifications are only added for debug builds
        return (
            playPlexCrashReporting and
                if (buildConfig.isDebugBuildType) slackExceptionNotifier else null
        ).toRuntimeExtendable()
    }

    /**
     * CrashReporting and RuntimeExtendableCrashReporting resolve to the same instance, so both
     * types share one object.
     */
    @Provides
    @Singleton
    fun provideCrashReporting(
        runtimeExtendableCrashReporting: RuntimeExtendableCrashReporting
    ): CrashReporting {
        return runtimeExtendableCrashReporting
    }

    /**
     * Unscoped, so every injection gets its own Stopwatch instead of sharing one.
     */
    @Provides
    fun provideStopWatch(): Stopwatch {
        return Stopwatch()
    }

    @Provides
    fun provideFontManager(): FontManager {
        return CalligraphyFontManager()
    }

    /**
     * Chosen once per component: a debug build gets DebugMemoryWatcher(application), and any other
     * build gets ProductionMemoryWatcher().
     */
    @Provides
    @Singleton
    fun provideMemoryWatcher(application: Application, buildConfig: PlayPlexBuildConfig): MemoryWatcher {
        return if (buildConfig.isDebugBuildType) DebugMemoryWatcher(application) else ProductionMemoryWatcher()
    }

    /**
     * Unscoped, so each consumer receives its own PlayplexLogger, and the first argument is 0 for
     * every one of them.
     */
    @Provides
    fun provideLogger(application: Application): Logger {
        return PlayplexLogger(0, application)
    }

    @Provides
    @Singleton
    fun provideFacebookSdkWrapper(): FacebookSdkWrapper {
        return FacebookSdkWrapper()
    }

    /**
     * Shares the AdvertisingIdStorage and authentication service instances that StartupLoader also
     * receives.
     */
    @Provides
    @Singleton
    fun provideThirdPartyAnalytics(
        advertisingIdStorage: AdvertisingIdStorage,
        authenticationService: ITveAuthenticationService
    ): ThirdPartyAnalytics {
        return ThirdPartyAnalytics(advertisingIdStorage, authenticationService)
    }

    @Provides
    @Singleton
    fun provideUserHistoryTracker(context: Context): UserHistoryTracker {
        return UserHistoryTracker(context)
    }

    /**
     * BrandAndCountryHelper is always built. If the package name contains "whitelabel" (a
     * case-sensitive substring check, so "com.example.whitelabel.app" matches), it is wrapped in
     * WhiteLabelBrandAndCountryHelper. Any other package name gets the plain helper.
     */
    @Provides
    @Singleton
    fun provideBrandAndCountry(
        brandConfig: BrandConfig,
        context: Context,
        sharedPreferences: SharedPreferences,
        devSettings: DevSettings
    ): BrandAndCountry {
        return BrandAndCountryHelper(sharedPreferences, brandConfig, devSettings).let {
            if (context.packageName.contains("whitelabel")) {
                WhiteLabelBrandAndCountryHelper(brandConfig, sharedPreferences, it)
            } else {
                it
            }
        }
    }

    /**
     * Unscoped, but it builds nothing: it returns whatever PlayplexGdpr instance Dagger supplies,
     * under the PlayplexGdprList type.
     */
    @Provides
    fun provideGdprList(gdpr: PlayplexGdpr): PlayplexGdprList {
        return gdpr
    }

    /**
     * The GDPR tracker state is built here from the Context instead of being injected, so no other
     * binding shares it. The single StartupLoader also serves ConfigurationLoader.
     */
    @Provides
    @Singleton
    fun provideStartupLoader(
        trackerInitializer: TrackerInitializer,
        thirdPartySdkInitializer: ThirdPartySdkInitializer,
        tracker: Tracker,
        repository: Repository,
        authenticationService: ITveAuthenticationService,
        downloadAdvertIdUseCase: DownloadAdvertIdUseCase,
        balaNotifierManager: BalaNotifierManager,
        advertisingIdStorage: AdvertisingIdStorage,
        gdpr: PlayplexGdpr,
        context: Context
    ): StartupLoader {
        return StartupLoader(
            trackerInitializer,
            thirdPartySdkInitializer,
            tracker,
            repository,
            authenticationService,
            downloadAdvertIdUseCase,
            balaNotifierManager,
            advertisingIdStorage,
            gdpr,
            SharedPreferencesGDPRTrackerState(context)
        )
    }

    /**
     * ConfigurationLoader requests receive the StartupLoader singleton, so both types refer to one
     * object.
     */
    @Provides
    @Singleton
    fun provideConfigurationLoader(startupLoader: StartupLoader): ConfigurationLoader {
        return startupLoader
    }

    @Provides
    @Singleton
    fun provideVideoPlayerContextPool(): VideoPlayerContextPool {
        return VideoPlayerContextPool()
    }

    @Provides
    @Singleton
    fun providePlayerThread(): PlayerThread {
        return PlayerThread(HandlerThread("callbacks")).also {
            it.start()
        }
    }

    /**
     * Expression body: the return type is inferred from the ImageLoaderConfiguration declaration,
     * which is returned as is.
     */
    @Provides
    @Singleton
    fun provideImageLoaderConfiguration() = ImageLoaderConfiguration

    /**
     * Same pattern as above: the PropertyMapper declaration itself is the provided value.
     */
    @Provides
    @Singleton
    fun providePropertyMapper() = PropertyMapper

    @Provides
    @Singleton
    fun provideApptentive(): ApptentiveWrapper {
        return ApptentiveWrapper()
    }

    /**
     * The EmailSupport constructor takes its arguments in a different order from this method's
     * parameters, with hardwareConfig and androidVersions first. Keep that in mind when adding or
     * reordering arguments.
     */
    @Provides
    @Singleton
    fun provideEmailSupport(
        resources: Resources,
        brandAndCountryHelper: BrandAndCountry,
        tveServiceSettingsHelper: TveServiceSettingsHelper,
        buildConfig: PlayPlexBuildConfig,
        localeDetails: LocaleDetails,
        hardwareConfig: HardwareConfig,
        androidVersions: AndroidVersions,
        emailSender: EmailSender
    ): EmailSupport {
        return EmailSupport(
            hardwareConfig, androidVersions,
            resources, brandAndCountryHelper,
            tveServiceSettingsHelper, buildConfig,
            localeDetails,
            emailSender
        )
    }

    /**
     * EmailSupport is always created because it is a parameter. When isRunningOnTv is true, that
     * same EmailSupport singleton is returned directly. When it is false, ApptentiveSupport is
     * returned with EmailSupport set as its fallback.
     */
    @Provides
    @Singleton
    fun provideCustomerSupport(
        emailSupport: EmailSupport,
        featuresConfig: FeaturesConfig,
        apptentive: ApptentiveWrapper,
        hardwareConfig: HardwareConfig
    ): CustomerSupport {
        return if (hardwareConfig.isRunningOnTv) {
            emailSupport
        } else {
            ApptentiveSupport(featuresConfig, apptentive)
                .fallbackWith(emailSupport)
        }
    }

    @Provides
    fun provideIntentFactory(): IntentFactory {
        return IntentFactory()
    }

    /**
     * Unscoped, so a new DisplayInfo is built from the application Context for each consumer.
     */
    @Provides
    fun provideDisplayInfo(context: Context): DisplayInfo {
        return DisplayInfo(context)
    }

    /**
     * DateFormatter is bound to AndroidDateFormatter, and a fresh instance is created on each
     * injection.
     */
    @Provides
    fun provideDateFormatter(): DateFormatter {
        return AndroidDateFormatter()
    }
}
