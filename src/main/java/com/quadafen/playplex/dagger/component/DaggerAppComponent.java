package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.android.gdpr.components.TveTrackerToggle_Factory;
import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.bala.BalaConfigHelper;
import com.quadafen.bala.BalaConfigHelper_Factory;
import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.bala.BalaNotifierManager_Factory;
import com.quadafen.bala.BalaSectionTitleProvider;
import com.quadafen.bala.BalaSectionTitleProvider_Factory;
import com.quadafen.bala.IBalaNotifierStorageManager;
import com.quadafen.bala.dagger.BalaModule;
import com.quadafen.bala.dagger.BalaModule_ProvideBalaNotifierStorageManagerFactory;
import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.bala.domain.GetBalaSectionsUseCase;
import com.quadafen.bala.domain.GetBalaSectionsUseCase_Factory;
import com.quadafen.bala.navigation.BalaNavigator;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.PerformanceMeasuring;
import com.quadafen.playplex.PlayPlexApplication;
import com.quadafen.playplex.PlayPlexApplication_MembersInjector;
import com.quadafen.playplex.Workarounds;
import com.quadafen.playplex.accessibility.AccessibilityTimeFormatter;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.accessibility.AccessibilityUtils_Factory;
import com.quadafen.playplex.arch.ApplicationLifecycle;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsActivity_MembersInjector;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsRepository;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsViewModel;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesActivity_MembersInjector;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastIntroduction;
import com.quadafen.playplex.cast.CastManager;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastMetadataResponseHandler_Factory;
import com.quadafen.playplex.cast.CastResponseHandler_Factory;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.ChromeCastManager;
import com.quadafen.playplex.cast.PlaybackHandler_Factory;
import com.quadafen.playplex.cast.TimeTrackerAcceptor_Factory;
import com.quadafen.playplex.cast.VideoMetadataCreator_Factory;
import com.quadafen.playplex.cast.continuousplayback.EpisodesNextVideoProvider_Factory;
import com.quadafen.playplex.cast.continuousplayback.NextVideoProviderFactory_Factory;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler;
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler_Factory;
import com.quadafen.playplex.cast.handoff.HandOffToSenderHandler;
import com.quadafen.playplex.cast.handoff.HandOffToSenderHandler_Factory;
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog;
import com.quadafen.playplex.cast.mediaroutedialog.CustomMediaRouteControllerDialog_MembersInjector;
import com.quadafen.playplex.cast.mediaroutedialog.MediaRouteViewModel;
import com.quadafen.playplex.cast.switcher.SeriesBinderValidator;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity;
import com.quadafen.playplex.cast.view.ExpandedCastControllerActivity_MembersInjector;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.BrandConfig;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.configuration.ConfigurationLoader;
import com.quadafen.playplex.dagger.VideoPlayerContextPool;
import com.quadafen.playplex.dagger.module.ActivityModule;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideShareManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AdvertisingModule;
import com.quadafen.playplex.dagger.module.AdvertisingModule_ProvideAdvertIdProviderFactory;
import com.quadafen.playplex.dagger.module.AndroidModule;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideAccessibilityManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideAudioManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideConnectivityManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideLocalBroadcastManagerFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideVectorDrawableUtilsFactory;
import com.quadafen.playplex.dagger.module.AppModule;
import com.quadafen.playplex.dagger.module.AppModule_ProvideActivityLifecycleSessionManagerWatcherFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideApplicationFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideApplicationLifecycleFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideApptentiveFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideBrandAndCountryFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideConfigurationLoaderFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideConnectivityReceiverFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideContextFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideCrashReportingFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideCustomerSupportFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDateFormatterFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideEmailSupportFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideFacebookSdkWrapperFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideFontManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideHardwareConfigFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideHomeDataManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideImageLoaderConfigurationFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideLoggerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideMemoryWatcherFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePageTrackerListenerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePageTrackingManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePageTrackingNotifierFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePerformanceMeasuringFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePlayPlexBuildConfigFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePlayerThreadFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvidePropertyMapperFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideRuntimeExtendableCrashReportingFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideSessionManagerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideStartupLoaderFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideStopWatchFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideThirdPartyAnalyticsFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideTrackerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideUserHistoryTrackerFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideVideoPlayerContextPoolFactory;
import com.quadafen.playplex.dagger.module.AuthModule;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthBridgeFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideAuthServiceFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideBillingKeyFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTVEUtilsFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveCallbacksFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveComponentFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveFlowFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveMessagesFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveProviderInfoFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveProviderStatusFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveServiceFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideTveStatusFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory;
import com.quadafen.playplex.dagger.module.BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory;
import com.quadafen.playplex.dagger.module.CastModule;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastContextFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastManagerFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastManagerProviderFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastRoutingFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideCastSubjectHolderFactory;
import com.quadafen.playplex.dagger.module.CastModule_ProvideChromeCastManagerFactory;
import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.module.ClipsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsAdapterFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideNextVideoClipActivatorFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.DetailsModule;
import com.quadafen.playplex.dagger.module.DetailsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.DetailsModule_ProvideDetailsViewModelFactory;
import com.quadafen.playplex.dagger.module.EpgModule;
import com.quadafen.playplex.dagger.module.EpgModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.EpgModule_ProvideEpgViewModelFactoryFactory;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase;
import com.quadafen.playplex.dagger.module.GetEpisodesWithNoPaginationUseCase_Factory;
import com.quadafen.playplex.dagger.module.HardwareConfig;
import com.quadafen.playplex.dagger.module.LongFormPageModule;
import com.quadafen.playplex.dagger.module.LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory;
import com.quadafen.playplex.dagger.module.LongFormPageModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.LongFormPageModule_ProvideSeasonFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideGetEpisodesUseCaseFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideHtmlParserFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideSeasonViewCallbacksFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideSeriesItemFactory;
import com.quadafen.playplex.dagger.module.LongFormScreenModule_ProvideVideoItemEventSubjectFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule;
import com.quadafen.playplex.dagger.module.MainActivityModule_GetMainNavigation$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule_ProvideCastIntroduction$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule_ProvideLiveTvLabelViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule_ProvideMainViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.NetworkModule;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideAPIFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideBalaNetworkGatewayFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideIOSchedulerFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideLiveRepositoryFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideMainSchedulerFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideRepositoryFactory;
import com.quadafen.playplex.dagger.module.NetworkModule_ProvideUrlConfigurationFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideActivitiesSetFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAdvertisingIdStorageFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAppConfigurationHolderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAppConfigurationProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAppConfigurationUpdaterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideApplicationNameProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideAudiofocusManagerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideBaseExceptionHandlerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideBrandConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideConfigReadyProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideCountryChangedProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideCountryChangedUpdaterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideDeeplinkScreenFactoryFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideDevSettingsFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideEnvironmentFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideExceptionHandlerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideExceptionHandlerUncaughtFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFeaturesConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideFreewheelPluginBinderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideHomeSoundManagerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideImageServiceFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideLeakWatcherFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideLifecycleListenerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideLocalDetailsFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideMGIDFormatterProviderFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvidePlaybackConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideThumbnailImageConfigFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoAuthCheckerFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoSessionRepositoryFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory;
import com.quadafen.playplex.dagger.module.PlayPlexModule_ProvideWorkaroundsFactory;
import com.quadafen.playplex.dagger.module.PolicyModule;
import com.quadafen.playplex.dagger.module.PolicyModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.PolicyModule_ProvidePolicyViewModelFactory;
import com.quadafen.playplex.dagger.module.SearchActivityModule;
import com.quadafen.playplex.dagger.module.SearchActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.SearchActivityModule_ProvideSearchActivityViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_GetSettingsViewModelInitialValuesFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideHelpItemMapperFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideHelpSectionViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideSettingsTveViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideSettingsViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsModule;
import com.quadafen.playplex.dagger.module.SettingsModule_ProvideSettingsNavigatorFactory;
import com.quadafen.playplex.dagger.module.ShowsModule;
import com.quadafen.playplex.dagger.module.ShowsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvideAllShowsViewModelFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvideClipsEpisodesNavigationLogicFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvideSeriesAdapterItemDataSourceFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule;
import com.quadafen.playplex.dagger.module.ThirdPartyModule_ProvideGsonFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule_ProvideMIXPanelApiFactory;
import com.quadafen.playplex.dagger.module.ThirdPartyModule_ProvideReportBuilderFactory;
import com.quadafen.playplex.dagger.module.TrackerModule;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideMixPanelRepository$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.TrackerModule_ProvideThirdPartySdkInitializer$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.TveModule;
import com.quadafen.playplex.dagger.module.TveModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveActivityViewModelFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveBroadcastReceiverFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveErrorDialogFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveErrorDialogManagerFactory;
import com.quadafen.playplex.dagger.module.TveModule_ProvideTveNavigatorFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideAllShowsDataSourceFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideAllShowsModelUseCaseFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideHomeListUseCaseFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideShowsListUseCaseFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideLabelProviderFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerConfigFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvidePlayerContextWrapperFactory;
import com.quadafen.playplex.dagger.module.VideoActivityModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.dagger.module.player.VideoPlayerViewFactory;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator;
import com.quadafen.playplex.data.EndpointDecorator_Factory;
import com.quadafen.playplex.data.network.UrlConfiguration;
import com.quadafen.playplex.data.network.UrlConfigurationProvider_Factory;
import com.quadafen.playplex.databinding.PropertyMapper;
import com.quadafen.playplex.details.BaseDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.DetailsViewModel;
import com.quadafen.playplex.details.EpisodeAvailabilityChecker;
import com.quadafen.playplex.details.FragmentFactory;
import com.quadafen.playplex.details.SeriesDetailsActivity;
import com.quadafen.playplex.details.SeriesDetailsActivity_MembersInjector;
import com.quadafen.playplex.details.VideoAuthChecker;
import com.quadafen.playplex.details.VideoItemAvailabilityChecker_Factory;
import com.quadafen.playplex.details.clips.ClipsFragment;
import com.quadafen.playplex.details.clips.ClipsFragment_MembersInjector;
import com.quadafen.playplex.details.epg.EpgDetailsFragment;
import com.quadafen.playplex.details.epg.EpgDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.details.epg.EpgInfo_Factory;
import com.quadafen.playplex.details.epg.EpgTracker;
import com.quadafen.playplex.details.epg.EpgTracker_Factory;
import com.quadafen.playplex.details.epg.EpgView;
import com.quadafen.playplex.details.epg.EpgViewModelFactory;
import com.quadafen.playplex.details.epg.LoadStreamsUseCase;
import com.quadafen.playplex.details.epg.LoadStreamsUseCase_Factory;
import com.quadafen.playplex.details.epg.ScheduleNextUpdate;
import com.quadafen.playplex.details.epg.adapter.EPGListAdapter;
import com.quadafen.playplex.details.epg.pagination.EpgPagedListFactory;
import com.quadafen.playplex.details.events.VideoItemEvent;
import com.quadafen.playplex.details.series.CastSeriesPresenter;
import com.quadafen.playplex.details.series.FranchiseViewClosedReporter_Factory;
import com.quadafen.playplex.details.series.LongFormAdapterItem;
import com.quadafen.playplex.details.series.LongFormAdapterItemContentDataSource;
import com.quadafen.playplex.details.series.LongFormPageAdapterItem;
import com.quadafen.playplex.details.series.LongFormPageAdapterItem_MembersInjector;
import com.quadafen.playplex.details.series.LongFormSharedState;
import com.quadafen.playplex.details.series.PlayerSwitcher;
import com.quadafen.playplex.details.series.PlayerSwitcher_Factory;
import com.quadafen.playplex.details.series.SeasonViewCallbacks;
import com.quadafen.playplex.details.series.SeriesDetailsFragment;
import com.quadafen.playplex.details.series.SeriesDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.series.SeriesHorizontalSwipeReporter;
import com.quadafen.playplex.details.series.SeriesPresenter;
import com.quadafen.playplex.details.series.SeriesTracker;
import com.quadafen.playplex.details.series.SeriesTracker_Factory;
import com.quadafen.playplex.details.series.ShareManager;
import com.quadafen.playplex.details.series.VideoAutoStartChecker;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.details.series.VideoItemCreator_Factory;
import com.quadafen.playplex.details.series.VideoWatchedReporter;
import com.quadafen.playplex.domain.ApiLiveRepository;
import com.quadafen.playplex.domain.ApiLiveRepository_Factory;
import com.quadafen.playplex.domain.ConfigurationUrlProvider_Factory;
import com.quadafen.playplex.domain.LiveRepository;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipTypeMapper_Factory;
import com.quadafen.playplex.domain.mapper.ClipsMapper_Factory;
import com.quadafen.playplex.domain.mapper.EpisodeMapper_Factory;
import com.quadafen.playplex.domain.mapper.EpisodesMapper_Factory;
import com.quadafen.playplex.domain.mapper.LiveTvMapper;
import com.quadafen.playplex.domain.mapper.LiveTvMapper_Factory;
import com.quadafen.playplex.domain.mapper.PromoItemMapper_Factory;
import com.quadafen.playplex.domain.mapper.RibbonMapper_Factory;
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper_Factory;
import com.quadafen.playplex.domain.mapper.VideoMapper_Factory;
import com.quadafen.playplex.domain.model.Season;
import com.quadafen.playplex.domain.model.SeriesItem;
import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.domain.usecases.BridgeServiceUseCase;
import com.quadafen.playplex.domain.usecases.DownloadAdvertIdUseCase_Factory;
import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase;
import com.quadafen.playplex.domain.usecases.FetchLiveTvListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.FetchPromoListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.FetchShowsListUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetAllEpisodesFromSeriesUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodeSeriesPairUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase;
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesUseCase;
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase;
import com.quadafen.playplex.domain.usecases.GetEpisodesWithPaginationUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetNextEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPolicyInfoUseCase;
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPreviousEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetRecommendationsUseCase;
import com.quadafen.playplex.domain.usecases.GetScheduleListUseCase;
import com.quadafen.playplex.domain.usecases.GetSeasonsToDisplayUseCase;
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase;
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetShowUseCase_Factory;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.UpNextUseCase_Factory;
import com.quadafen.playplex.domain.usecases.intialvideo.FindInitialVideoUseCase;
import com.quadafen.playplex.domain.usecases.intialvideo.FirstAvailableEpisodeFinder;
import com.quadafen.playplex.domain.usecases.labels.LabelProvider;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory_Factory;
import com.quadafen.playplex.domain.usecases.season.GetEpisodeByNumberUseCase_Factory;
import com.quadafen.playplex.domain.usecases.season.GetEpisodeFromLastSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.season.GetLastSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.season.GetOldestSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.session.GetLastSessionEpisode_Factory;
import com.quadafen.playplex.domain.usecases.session.ResetSessionUseCase;
import com.quadafen.playplex.domain.usecases.session.SessionSaver;
import com.quadafen.playplex.domain.usecases.session.SessionSaver_Factory;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase;
import com.quadafen.playplex.domain.usecases.session.StoreSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.tv.FetchFeaturedListUseCase_Factory;
import com.quadafen.playplex.error.BaseErrorFragment_MembersInjector;
import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionActivity;
import com.quadafen.playplex.error.ExceptionActivity_MembersInjector;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.error.ExceptionHandlerUncaught;
import com.quadafen.playplex.error.FatalErrorFragment;
import com.quadafen.playplex.error.NoConnectionFragment;
import com.quadafen.playplex.error.PlayPlexCrashReporting_Factory;
import com.quadafen.playplex.error.RuntimeExtendableCrashReporting;
import com.quadafen.playplex.error.SlackExceptionNotifier_Factory;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.gdpr.PlayplexGdpr_Factory;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic;
import com.quadafen.playplex.main.HomeDataManager;
import com.quadafen.playplex.main.HomeSoundManager;
import com.quadafen.playplex.main.LifeCycleAwareMainthread_Factory;
import com.quadafen.playplex.main.LiveTVDownloadResolver_Factory;
import com.quadafen.playplex.main.LiveTvLabelViewModel;
import com.quadafen.playplex.main.MainActivity;
import com.quadafen.playplex.main.MainActivity_MembersInjector;
import com.quadafen.playplex.main.MainCastViewModel_Factory;
import com.quadafen.playplex.main.MainDataModel_Factory;
import com.quadafen.playplex.main.MainMenuViewModel_Factory;
import com.quadafen.playplex.main.MainNavigation;
import com.quadafen.playplex.main.MainRepository_Factory;
import com.quadafen.playplex.main.MainTracker_Factory;
import com.quadafen.playplex.main.MainViewModel;
import com.quadafen.playplex.main.SoundMenuItemViewModel_Factory;
import com.quadafen.playplex.main.allshows.AllShowsActivity;
import com.quadafen.playplex.main.allshows.AllShowsActivity_MembersInjector;
import com.quadafen.playplex.main.allshows.AllShowsDataSource;
import com.quadafen.playplex.main.allshows.AllShowsFragment;
import com.quadafen.playplex.main.allshows.AllShowsFragment_MembersInjector;
import com.quadafen.playplex.main.allshows.AllShowsNavigator_Factory;
import com.quadafen.playplex.main.allshows.AllShowsTracker_Factory;
import com.quadafen.playplex.main.allshows.AllShowsViewModel;
import com.quadafen.playplex.main.allshows.SeriesAdapterItemDataSource;
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic;
import com.quadafen.playplex.main.backgroundvideo.BackgroundPageLogic_Factory;
import com.quadafen.playplex.main.carousel.CarouselRecyclerViewAdapter;
import com.quadafen.playplex.main.country.CountryChangedHolder;
import com.quadafen.playplex.main.country.CountryChangedHolder_Factory;
import com.quadafen.playplex.main.country.CountryChangedProvider;
import com.quadafen.playplex.main.country.CountryChangedUpdater;
import com.quadafen.playplex.main.country.CountryHandler_Factory;
import com.quadafen.playplex.main.country.TveCountryHandler;
import com.quadafen.playplex.main.country.TveCountryHandler_Factory;
import com.quadafen.playplex.main.deeplinks.DeeplinkParser;
import com.quadafen.playplex.main.deeplinks.DeeplinkScreenFactory;
import com.quadafen.playplex.main.page.MainFragment;
import com.quadafen.playplex.main.page.MainFragment_MembersInjector;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.main.page.clips.ClipFocusResolver_Factory;
import com.quadafen.playplex.main.page.clips.ClipsAdapter;
import com.quadafen.playplex.main.page.clips.ClipsTracker;
import com.quadafen.playplex.main.page.clips.ClipsView;
import com.quadafen.playplex.main.page.clips.impl.ClipVideoBinder_Factory;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.page.clips.views.DisplayableItemResolver;
import com.quadafen.playplex.main.page.home.impl.HomeVideoBinder;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager;
import com.quadafen.playplex.main.page.home.parallax.ParallaxManager_Factory;
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper;
import com.quadafen.playplex.main.page.home.views.ParallaxContainerWrapper_MembersInjector;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor_Factory;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.main.pager.PagerViewModel;
import com.quadafen.playplex.main.pager.SwipeBlockingLogic;
import com.quadafen.playplex.main.search.SearchActivity;
import com.quadafen.playplex.main.search.SearchActivity_MembersInjector;
import com.quadafen.playplex.main.search.SearchViewModel;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.push.UrbanAirshipReceiver;
import com.quadafen.playplex.push.UrbanAirshipReceiver_MembersInjector;
import com.quadafen.playplex.reporting.PageTrackingManager;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.ReportUtils_Factory;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.TrackingActivityLifeCycleListener;
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter;
import com.quadafen.playplex.reporting.apptentive.ApptentiveEventsReporter_Factory;
import com.quadafen.playplex.reporting.bento.BentoController_Factory;
import com.quadafen.playplex.reporting.bento.BentoReportBuilder;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.reporting.bento.reporters.EPGEntryReporter;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledClipsReporter_Factory;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledEpgReporter;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledReporter;
import com.quadafen.playplex.reporting.bento.reporters.SeasonSelectedReporter;
import com.quadafen.playplex.reporting.bento.reporters.VerticalScrollReporter_Factory;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter;
import com.quadafen.playplex.reporting.facebook.FacebookEventsReporter_Factory;
import com.quadafen.playplex.reporting.facebook.FacebookSdkWrapper;
import com.quadafen.playplex.reporting.megabeacon.SessionUtil_Factory;
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack_Factory;
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper;
import com.quadafen.playplex.reporting.mixpanel.MixPanelSettings;
import com.quadafen.playplex.reporting.mixpanel.SessionManager;
import com.quadafen.playplex.reporting.tracker.BentoTracker_Factory;
import com.quadafen.playplex.reporting.tracker.MegaBeaconTracker_Factory;
import com.quadafen.playplex.reporting.tracker.MixPanelTracker_Factory;
import com.quadafen.playplex.reporting.tracker.UserHistoryTracker;
import com.quadafen.playplex.reporting.tune.TuneReporter;
import com.quadafen.playplex.reporting.tune.TuneReporter_Factory;
import com.quadafen.playplex.session.LoadEpisodeSessionsUseCase_Factory;
import com.quadafen.playplex.session.UserSessionHelper;
import com.quadafen.playplex.session.UserSessionHelper_Factory;
import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.database.DatabaseHelper;
import com.quadafen.playplex.session.database.DatabaseHelper_Factory;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.settings.SettingsActivity;
import com.quadafen.playplex.settings.SettingsActivity_MembersInjector;
import com.quadafen.playplex.settings.SettingsFragment;
import com.quadafen.playplex.settings.SettingsFragment_MembersInjector;
import com.quadafen.playplex.settings.SettingsNavigator;
import com.quadafen.playplex.settings.SettingsTveViewModel;
import com.quadafen.playplex.settings.SettingsViewModel;
import com.quadafen.playplex.settings.SettingsViewModelInitialValues;
import com.quadafen.playplex.settings.dev.BrandAndCountryFragment;
import com.quadafen.playplex.settings.dev.BrandAndCountryFragment_MembersInjector;
import com.quadafen.playplex.settings.dev.DevActivity;
import com.quadafen.playplex.settings.dev.DevControllerFragment;
import com.quadafen.playplex.settings.dev.DevControllerFragment_MembersInjector;
import com.quadafen.playplex.settings.helpsection.HelpItemMapper;
import com.quadafen.playplex.settings.helpsection.HelpSectionViewModel;
import com.quadafen.playplex.settings.policy.PolicyFragment;
import com.quadafen.playplex.settings.policy.PolicyFragment_MembersInjector;
import com.quadafen.playplex.settings.policy.PolicyViewModel;
import com.quadafen.playplex.settings.support.ApptentiveWrapper;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.settings.support.EmailSupport;
import com.quadafen.playplex.splash.LoaderController;
import com.quadafen.playplex.splash.SplashViewFactory;
import com.quadafen.playplex.splash.ThirdPartySdkInitializer;
import com.quadafen.playplex.splash.TrackerInitializer;
import com.quadafen.playplex.splash.TrackerInitializer_Factory;
import com.quadafen.playplex.splash.deeplinks.DeepLinkErrorFragment;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity;
import com.quadafen.playplex.splash.deeplinks.DeeplinkActivity_MembersInjector;
import com.quadafen.playplex.splash.deeplinks.DeeplinkTracker;
import com.quadafen.playplex.splash.deeplinks.DeeplinkViewModel;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tv.TvMainActivity;
import com.quadafen.playplex.tv.TvMainActivity_MembersInjector;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.TvScreenTracker_Factory;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsActivity_MembersInjector;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsFragment;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsFragment_MembersInjector;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsViewModel;
import com.quadafen.playplex.tv.bala.options.TvSettingsFragmentContainerActivity;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesFragment;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesFragment_MembersInjector;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesViewModel;
import com.quadafen.playplex.tv.browse.BrowseAllViewModel;
import com.quadafen.playplex.tv.cards.CardViewModelProvider;
import com.quadafen.playplex.tv.cards.CardViewModelProvider_Factory;
import com.quadafen.playplex.tv.dagger.component.TvActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvBalaActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvExceptionComponent;
import com.quadafen.playplex.tv.dagger.component.TvFireTveComponent;
import com.quadafen.playplex.tv.dagger.component.TvFireTveErrorComponent;
import com.quadafen.playplex.tv.dagger.component.TvLiveComponent;
import com.quadafen.playplex.tv.dagger.component.TvMainActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponent;
import com.quadafen.playplex.tv.dagger.component.TvPlayerComponentForLive;
import com.quadafen.playplex.tv.dagger.component.TvPolicyComponent;
import com.quadafen.playplex.tv.dagger.component.TvSeriesDetailComponent;
import com.quadafen.playplex.tv.dagger.module.AlexaModule;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaEventBridge$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaEventReporter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaManagerFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvExceptionModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_ProvideFireTveNavigatorFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveActivityModule_ProvideFireTveViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvideLabelProvider$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvideLiveTvViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvLiveModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideCatalogManagerFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideEpisodeSessionBusFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideTvActivityLifecycleErrorWatcherFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideTvLastActivityTrackerFactory;
import com.quadafen.playplex.tv.dagger.module.TvModule_ProvideTveSignInStatusListenerFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerActivityModule_ProvideViewFactoryFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvideAlexaPlayerViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule_GetHtmlConverterFactory;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule_GetPolicyViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory;
import com.quadafen.playplex.tv.dots.DotsViewModel;
import com.quadafen.playplex.tv.error.TvActivityLifecycleErrorWatcher;
import com.quadafen.playplex.tv.error.TvExceptionFragment;
import com.quadafen.playplex.tv.error.TvExceptionFragment_MembersInjector;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;
import com.quadafen.playplex.tv.firetv.alexa.AlexaActivator;
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener;
import com.quadafen.playplex.tv.firetv.alexa.AlexaAuthListener_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaEventBridge;
import com.quadafen.playplex.tv.firetv.alexa.AlexaGetEpisodeForSessionUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaGetSeriesUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaManager;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPlayerContentUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.firetv.alexa.GetContentByEpisodeNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeasonAndEpisodeNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeasonNumberUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.GetContentBySeriesUseCase_Factory;
import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject;
import com.quadafen.playplex.tv.firetv.catalog.CapabilitiesSender_Factory;
import com.quadafen.playplex.tv.firetv.catalog.CapabilityRequestReceiver;
import com.quadafen.playplex.tv.firetv.catalog.CatalogManager;
import com.quadafen.playplex.tv.firetv.catalog.CatalogStorage_Factory;
import com.quadafen.playplex.tv.firetv.tve.FireTveActivity;
import com.quadafen.playplex.tv.firetv.tve.FireTveActivity_MembersInjector;
import com.quadafen.playplex.tv.firetv.tve.FireTveNavigator;
import com.quadafen.playplex.tv.firetv.tve.FireTveViewModel;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorActivity;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorActivity_MembersInjector;
import com.quadafen.playplex.tv.firetv.tve.error.FireTveErrorViewModel;
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity;
import com.quadafen.playplex.tv.firetv.ui.AlexaIntroductionActivity_MembersInjector;
import com.quadafen.playplex.tv.firetv.ui.AlexaTutorialActivity;
import com.quadafen.playplex.tv.home.HomeFragment;
import com.quadafen.playplex.tv.home.HomeFragment_MembersInjector;
import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.SplashViewModel;
import com.quadafen.playplex.tv.home.allshows.AllShowsArrayObjectAdapter;
import com.quadafen.playplex.tv.home.allshows.AllShowsCardPresenter;
import com.quadafen.playplex.tv.home.allshows.AllShowsPagedListFactory;
import com.quadafen.playplex.tv.home.featured.FeaturedArrayObjectAdapter;
import com.quadafen.playplex.tv.home.featured.FeaturedCardPresenter;
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingArrayObjectAdapter;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardPresenter;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingSessionReader_Factory;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel;
import com.quadafen.playplex.tv.live.LiveTvAuthViewModel_Factory;
import com.quadafen.playplex.tv.live.LiveTvFragment;
import com.quadafen.playplex.tv.live.LiveTvFragment_MembersInjector;
import com.quadafen.playplex.tv.live.LiveTvViewModel;
import com.quadafen.playplex.tv.navigation.GuidedStepFragmentManager;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.navigation.NavigationMapper_Factory;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.player.AlexaPlayerViewModel;
import com.quadafen.playplex.tv.player.PlayerActivity;
import com.quadafen.playplex.tv.player.PlayerActivity_MembersInjector;
import com.quadafen.playplex.tv.player.PlayerBackgroundStateManager;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView;
import com.quadafen.playplex.tv.player.PlayerMediatorWrapperView_MembersInjector;
import com.quadafen.playplex.tv.player.PlayerViewModel;
import com.quadafen.playplex.tv.seriesdetails.GetTvSeriesDetailsContent_Factory;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsViewModel;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity_MembersInjector;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailsContentRowsFragment;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailsContentRowsFragment_MembersInjector;
import com.quadafen.playplex.tv.settings.ContactSupportFragment;
import com.quadafen.playplex.tv.settings.ContactSupportFragment_MembersInjector;
import com.quadafen.playplex.tv.settings.ContactSupportViewModel;
import com.quadafen.playplex.tv.settings.SettingsCardsProvider;
import com.quadafen.playplex.tv.settings.SettingsGridFragment;
import com.quadafen.playplex.tv.settings.SettingsGridFragment_MembersInjector;
import com.quadafen.playplex.tv.settings.SettingsGridViewModel;
import com.quadafen.playplex.tv.settings.TvPolicyFragment;
import com.quadafen.playplex.tv.settings.TvPolicyFragment_MembersInjector;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tv.ui.tve.ActivationStepFragment;
import com.quadafen.playplex.tv.ui.tve.ActivationStepFragment_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.ActivationStepViewModel;
import com.quadafen.playplex.tv.ui.tve.FirstIntroductionStepViewModel;
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment;
import com.quadafen.playplex.tv.ui.tve.FirstStepIntroductionFragment_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.TveFlowGuidedStepFragment;
import com.quadafen.playplex.tv.ui.tve.TveFlowGuidedStepFragment_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity;
import com.quadafen.playplex.tv.ui.tve.TveGuideActivity_MembersInjector;
import com.quadafen.playplex.tve.BillingKey;
import com.quadafen.playplex.tve.TveBroadcastReceiver;
import com.quadafen.playplex.tve.TveErrorDialogManager;
import com.quadafen.playplex.tve.TveNavigator;
import com.quadafen.playplex.tve.TveReportingDelegate_Factory;
import com.quadafen.playplex.tve.TveSignInStatusListener;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TVELoginTypeResolver;
import com.quadafen.playplex.tve.impl.TVELoginTypeResolver_Factory;
import com.quadafen.playplex.tve.impl.TveDelegate;
import com.quadafen.playplex.tve.impl.TveDelegate_Factory;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper_Factory;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks;
import com.quadafen.playplex.tve.interfaces.TveFlow;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.tve.views.TveActivity;
import com.quadafen.playplex.tve.views.TveActivityViewModel;
import com.quadafen.playplex.tve.views.TveActivity_MembersInjector;
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper;
import com.quadafen.playplex.tve.views.TveFpLoginButtonsWrapper_MembersInjector;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.GlideWrapper;
import com.quadafen.playplex.ui.GuidedStepActionColors;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.ui.Toaster_Factory;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher;
import com.quadafen.playplex.ui.switcher.ClipsEpisodeSwitcher_MembersInjector;
import com.quadafen.playplex.utils.AppConfigurationHolder;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppConfigurationUpdater;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.AppLaunchDetector_Factory;
import com.quadafen.playplex.utils.ApplicationNameProvider;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.DisplayInfo;
import com.quadafen.playplex.utils.Environment;
import com.quadafen.playplex.utils.FragmentTransactions_Factory;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.GoogleApiAvailabilityWrapper;
import com.quadafen.playplex.utils.GoogleApiAvailabilityWrapper_Factory;
import com.quadafen.playplex.utils.GoogleApi_Factory;
import com.quadafen.playplex.utils.HtmlUtil;
import com.quadafen.playplex.utils.ImageLoaderConfiguration;
import com.quadafen.playplex.utils.LocaleDetails;
import com.quadafen.playplex.utils.MGIDFormatterProvider;
import com.quadafen.playplex.utils.MoatStatusProvider;
import com.quadafen.playplex.utils.VectorDrawableUtils;
import com.quadafen.playplex.utils.VideoFrameInfo;
import com.quadafen.playplex.utils.VideoFrameInfo_Factory;
import com.quadafen.playplex.utils.config.PaginationConfigProvider;
import com.quadafen.playplex.utils.config.PaginationConfigProvider_Factory;
import com.quadafen.playplex.utils.email.EmailSender_Factory;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.log.LeakWatcher;
import com.quadafen.playplex.utils.log.Logger;
import com.quadafen.playplex.utils.log.MemoryWatcher;
import com.quadafen.playplex.utils.paging.PagedList;
import com.quadafen.playplex.utils.system.AndroidVersions;
import com.quadafen.playplex.utils.system.AndroidVersions_Factory;
import com.quadafen.playplex.utils.system.FocusManager;
import com.quadafen.playplex.utils.system.SystemTimeProvider;
import com.quadafen.playplex.utils.system.SystemTimeProvider_Factory;
import com.quadafen.playplex.video.AudioFocusManager;
import com.quadafen.playplex.video.delegates.PlayerContextWrapper;
import com.quadafen.playplex.video.delegates.PlayerMediator;
import com.quadafen.playplex.video.delegates.PlayerThread;
import com.quadafen.playplex.video.delegates.PosterManager;
import com.quadafen.playplex.video.delegates.TimeTrackerDelegate;
import com.quadafen.playplex.video.error.RecommendationTileParser;
import com.quadafen.playplex.video.logic.CastButtonLogic;
import com.quadafen.playplex.video.mediator.config.PlayerConfig;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import com.quadafen.playplex.video.mediator.config.PluginWrapper_Factory;
import com.quadafen.playplex.video.ui.PlayerErrorPresenter;
import com.quadafen.playplex.video.ui.VideoErrorHandler;
import com.quadafen.playplex.video.widget.ControlsView;
import com.quadafen.playplex.video.widget.ControlsView_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;
import java.util.Collections;
import javax.inject.Provider;

/**
 * Implements AppComponent and is final, so it cannot be subclassed to swap in other bindings. All
 * state is private, non-final fields with no initializers. Each one therefore starts as null, and
 * any read before it is assigned gets null. Because no declaration has an initializer, their order
 * here has no effect on behaviour.
 *
 * Object graph for the app: each private getter below assembles one dependency from the providers
 * and module instances held in the fields, so all of them must be assigned before any getter runs.
 *
 * Dagger component that wires the application-wide object graph. Each field is a provider for one
 * binding. Those wrapped in DoubleCheck hand out a single lazily created instance per component.
 * The bare factories build a new object on every get().
 *
 * Object graph for the app: one provider field per binding, filled once by the initialize methods.
 * A factory's create() only stores the providers it is handed, so every field passed as an
 * argument must be assigned before the line that passes it. Otherwise the factory keeps the null
 * it saw, and the failure shows up only when get() is first called.
 *
 * Object graph for the whole app. Bindings wrapped in DoubleCheck.provider hand out one shared
 * instance for the life of this component. Every other provider builds a new object on each get().
 * The plus(...) methods open child components that reach into these providers.
 *
 * The unchecked suppression covers casting the Navigator field back to DelegateFactory to close
 * the dependency cycle.
 *
 * Root component. Providers held here are shared by every activity component created from it; the
 * inner components read them through DaggerAppComponent.this rather than keeping copies.
 *
 * Inner component classes read these fields directly, so every subcomponent shares the app-level
 * bindings held here.
 *
 * Application-wide providers. The nested screen component reads these fields through
 * DaggerAppComponent.this each time it builds its graph, so they must already be assigned before
 * any screen component is initialized.
 *
 * Application-wide component whose provider fields are read directly by the inner subcomponent
 * classes, so each inner instance shares them rather than holding its own copies.
 *
 * Holds the app-wide providers. The inner subcomponent classes are non-static so they can reach
 * these through DaggerAppComponent.this and share the same instances.
 *
 * Root component holding app-wide bindings as Provider fields; each get() returns whatever its
 * binding yields, so one shared instance or a new one per call is decided by the binding, not by
 * the call site.
 *
 * Root of the application graph. Fields typed as Provider may be wrapped in DoubleCheck, while
 * fields typed as a concrete factory class build a new object on every get().
 *
 * Object graph for the app. Component-wide providers live here; each nested component is a
 * non-static inner class, so it reads these same provider fields through DaggerAppComponent.this.
 *
 * Root component. App-wide providers live here and are shared with the activity subcomponents
 * through DaggerAppComponent.this.
 *
 * Root component. Its Provider fields hold the app-wide bindings, and the nested activity
 * components read them through DaggerAppComponent.this instead of keeping their own copies.
 *
 * Root component holding the app-wide providers. The nested component classes pass these fields by
 * value into their own factories when they are created. So every field here must be assigned
 * before any nested component is constructed, or the nested factory keeps a null provider.
 *
 * Root object graph. Each field is a Provider handle that the nested components read when they are
 * built. Fields typed as a concrete factory class are not wrapped in DoubleCheck, so nothing is
 * cached for them at this level.
 *
 * Root object graph. Fields holding a DoubleCheck provider return one shared instance for the life
 * of this component. Fields typed as a concrete _Factory build a new object on every get().
 *
 * This class holds the app-wide providers that both activity-level components read. Each field is
 * assigned once, and the inner components rely on these fields being set before they are created.
 *
 * Generated dependency-injection component. The TvMainActivityComponentImpl inner
 * class wires the TV main activity's view models, presenters, adapters and
 * navigation, and forwards inject calls.
 *
 * Root object graph. Each Provider field holds one binding, and the nested classes below are
 * non-static, so every child component reads these same fields through its enclosing instance.
 *
 * Root component for the application. The TV components below are inner classes, so they read this
 * object's app-level providers directly instead of receiving them as arguments.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application, Context and PlayPlexApplication are each held behind their own Provider. Code
   * that needs one of these types reads the matching field, even though they may all lead to the
   * same object.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Gson> provideGsonProvider;
  /**
   * This is an RxJava Scheduler. Each get() on a javax.inject.Provider may return a new or a
   * shared instance, and nothing in this class fixes which.
   */
  private Provider<Scheduler> provideIOSchedulerProvider;
  private Provider<Context> provideContextProvider;
  private Provider<PlayPlexApplication> applicationProvider;
  private Provider<ConfigurationLoader> provideConfigurationLoaderProvider;
  private Provider<FeaturesConfig> provideFeaturesConfigProvider;
  private Provider<HardwareConfig> provideHardwareConfigProvider;
  private Provider<BrandConfig> provideBrandConfigProvider;
  private Provider<Environment> provideEnvironmentProvider;
  private Provider<ApplicationNameProvider> provideApplicationNameProvider;
  private Provider<BrandAndCountry> provideBrandAndCountryProvider;
  /**
   * This field is typed as its concrete factory class, not as Provider. A replacement must be of
   * this exact class unless the field type changes too. The same holds for every _Factory field
   * below.
   */
  private ConfigurationUrlProvider_Factory configurationUrlProvider;
  private Provider<AdvertisingIdStorage> provideAdvertisingIdStorageProvider;
  private EndpointDecorator_Factory endpointDecoratorProvider;
  private BalaConfigHelper_Factory balaConfigHelperProvider;
  private BalaSectionTitleProvider_Factory balaSectionTitleProvider;
  private Provider<BalaNetworkGateway> provideBalaNetworkGatewayProvider;
  private GetBalaSectionsUseCase_Factory getBalaSectionsUseCaseProvider;
  private Provider<IBalaNotifierStorageManager> provideBalaNotifierStorageManagerProvider;
  /**
   * Held as a concrete factory type and passed straight into both Bala repository factories.
   *
   * Fields typed as a concrete factory class rather than a DoubleCheck-wrapped Provider get no
   * caching from this component. Each get() goes straight to that factory.
   */
  private BalaNotifierManager_Factory balaNotifierManagerProvider;
  private Provider<BillingKey> provideBillingKeyProvider;
  private Provider<ApptentiveWrapper> provideApptentiveProvider;
  private Provider<CustomerSupport> provideCustomerSupportProvider;
  private Provider<EmailSupport> provideEmailSupportProvider;
  private EmailSender_Factory emailSenderProvider;
  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;
  /**
   * Fields typed as a concrete factory class hold unscoped bindings: every get() builds a new
   * object. Of the Provider<...> fields declared here, the ones assigned in initialize2 are all
   * DoubleCheck wrappers, which build one instance on the first get() and return that same
   * instance afterwards.
   */
  private AccessibilityUtils_Factory accessibilityUtilsProvider;
  private AndroidModule_ProvideAccessibilityManagerFactory provideAccessibilityManagerProvider;
  private DownloadAdvertIdUseCase_Factory downloadAdvertIdUseCaseProvider;
  /**
   * These app-wide providers are declared without initializers. Inner components read them
   * through the enclosing instance, so they must be assigned before any inner component is used.
   */
  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;
  private Provider<ApplicationLifecycle> provideApplicationLifecycleProvider;
  private Provider<CastContextWrapper> provideCastContextProvider;
  /**
   * Not the same field as provideCastManagerProvider2, which has a different type. Renaming one
   * without the other would make the two names collide.
   */
  private CastModule_ProvideCastManagerFactory provideCastManagerProvider;
  private GoogleApi_Factory googleApiProvider;
  private CastMetadataResponseHandler_Factory castMetadataResponseHandlerProvider;
  private MegaBeaconTracker_Factory megaBeaconTrackerProvider;
  private Provider<MixPanelActivityTrack> mixPanelActivityTrackProvider;
  private Provider<ActivityLifecycleSessionManagerWatcher> provideActivityLifecycleSessionManagerWatcherProvider;
  /**
   * This is a Connectivities provider, distinct from provideConnectivityManagerProvider below.
   * Keep the two apart when wiring network checks.
   */
  private Provider<Connectivities> provideConnectivityReceiverProvider;
  private Provider<CrashReporting> provideCrashReportingProvider;
  /**
   * There are three exception-handler providers: base, regular and uncaught. Each has its own
   * type, so each is looked up through its own field.
   */
  private Provider<BaseExceptionHandler> provideBaseExceptionHandlerProvider;
  private Provider<ExceptionHandler> provideExceptionHandlerProvider;
  private Provider<ExceptionHandlerUncaught> provideExceptionHandlerUncaughtProvider;
  private Provider<HomeSoundManager> provideHomeSoundManagerProvider;
  private CountryHandler_Factory countryHandlerProvider;
  private Provider<ParallaxManager> parallaxManagerProvider;
  /**
   * The country-change state uses three fields: a holder, a provider view and an updater view.
   * They are declared next to each other so readers and writers are kept together.
   */
  private Provider<CountryChangedHolder> countryChangedHolderProvider;
  private Provider<CountryChangedProvider> provideCountryChangedProvider;
  private Provider<CountryChangedUpdater> provideCountryChangedUpdaterProvider;
  /**
   * This module is held as an instance, not wrapped in a Provider. Every later call on it goes to
   * this one object.
   *
   * The module is kept as a field because the date formatter is obtained by calling the module
   * method directly, not through a provider.
   */
  private AppModule appModule;
  /**
   * Configuration is split the same way as country changes: this holder field has matching
   * provider and updater fields.
   */
  private Provider<AppConfigurationHolder> provideAppConfigurationHolderProvider;
  private Provider<AppConfigurationUpdater> provideAppConfigurationUpdaterProvider;
  private Provider<ActivitiesSet> provideActivitiesSetProvider;
  private AdvertisingModule_ProvideAdvertIdProviderFactory provideAdvertIdProvider;
  /**
   * This is a separate factory from provideConnectivityReceiverProvider. The two fields have
   * different types and are not interchangeable.
   */
  private AndroidModule_ProvideConnectivityManagerFactory provideConnectivityManagerProvider;
  private DatabaseHelper_Factory databaseHelperProvider;
  private ClipMapper_Factory clipMapperProvider;
  private ClipsMapper_Factory clipsMapperProvider;
  private EpisodeMapper_Factory episodeMapperProvider;
  private EpisodesMapper_Factory episodesMapperProvider;
  private PromoItemMapper_Factory promoItemMapperProvider;
  private LiveTvMapper_Factory liveTvMapperProvider;
  private Provider<ITveAuthenticationService> provideAuthServiceProvider;
  private Provider<PlayplexGdpr> playplexGdprProvider;
  private Provider<API> provideAPIProvider;
  private FetchPromoListUseCase_Factory fetchPromoListUseCaseProvider;
  private FetchShowsListUseCase_Factory fetchShowsListUseCaseProvider;
  private FetchFeaturedListUseCase_Factory fetchFeaturedListUseCaseProvider;
  private GetEpisodesFromSeasonUseCase_Factory getEpisodesFromSeasonUseCaseProvider;
  private GetSeasonsUseCase_Factory getSeasonsUseCaseProvider;
  private GetShowUseCase_Factory getShowUseCaseProvider;
  private GetNextEpisodeUseCase_Factory getNextEpisodeUseCaseProvider;
  private GetEpisodeSeriesPairUseCase_Factory getEpisodeSeriesPairUseCaseProvider;
  private GetEpisodeUseCase_Factory getEpisodeUseCaseProvider;
  private GetEpisodesWithPaginationUseCase_Factory getEpisodesWithPaginationUseCaseProvider;
  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;
  private Provider<HomeDataManager> provideHomeDataManagerProvider;
  /**
   * The $ is a legal character in Java identifiers. The name must match exactly at every place
   * that reads or writes it, so keep the suffix as it stands.
   */
  private Provider<AlexaEventBridge> provideAlexaEventBridge$PlayPlex_androidReleaseProvider;
  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;
  private Provider<AlexaActivator> provideAlexaActivator$PlayPlex_androidReleaseProvider;
  /**
   * This module is kept as a plain instance, like appModule. Calls made through it all reach the
   * same object for the life of this component.
   *
   * Module fields are passed into the module's factory helpers; a null here fails only when a
   * getter that uses it is first called.
   */
  private AndroidModule androidModule;
  private Provider<AlexaEventReporter> provideAlexaEventReporter$PlayPlex_androidReleaseProvider;
  /**
   * Unscoped like the other concrete factory fields. Each view model built from it receives
   * whatever a fresh get() produces.
   */
  private BentoController_Factory bentoControllerProvider;
  private BentoTracker_Factory bentoTrackerProvider;
  private MixPanelTracker_Factory mixPanelTrackerProvider;
  private Provider<AlexaManager> provideAlexaManagerProvider;
  private Provider<CatalogManager> provideCatalogManagerProvider;
  private Provider<AlexaEventSubject> provideAlexaEventSubject$PlayPlex_androidReleaseProvider;
  private GetContentBySeriesUseCase_Factory getContentBySeriesUseCaseProvider;
  private GetContentBySeasonNumberUseCase_Factory getContentBySeasonNumberUseCaseProvider;
  private GetContentBySeasonAndEpisodeNumberUseCase_Factory getContentBySeasonAndEpisodeNumberUseCaseProvider;
  private GetContentByEpisodeNumberUseCase_Factory getContentByEpisodeNumberUseCaseProvider;
  private AlexaGetSeriesUseCase_Factory alexaGetSeriesUseCaseProvider;
  private AlexaGetEpisodeForSessionUseCase_Factory alexaGetEpisodeForSessionUseCaseProvider;
  private AlexaPlayerContentUseCase_Factory alexaPlayerContentUseCaseProvider;
  private NextVideoProviderFactory_Factory nextVideoProviderFactoryProvider;
  private Provider<AlexaSearchAndPlayManager> provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider;
  private Provider<AlexaAuthListener> alexaAuthListenerProvider;
  private AuthModule_ProvideAuthBridgeFactory provideAuthBridgeProvider;
  /**
   * This field holds the concrete factory and is not wrapped in DoubleCheck, so each get() goes
   * back to the factory instead of returning a cached instance.
   */
  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;
  private AppModule_ProvideDisplayInfoFactory provideDisplayInfoProvider;
  private AppModule_ProvideDateFormatterFactory provideDateFormatterProvider;
  private LabelProviderFactory_Factory labelProviderFactoryProvider;
  private PlayPlexCrashReporting_Factory playPlexCrashReportingProvider;
  private EpisodesNextVideoProvider_Factory episodesNextVideoProvider;
  /**
   * This is a plain module reference like appModule and androidModule. Replacing it after setup
   * would change the object that later calls use.
   */
  private PlayPlexModule playPlexModule;
  private PlaybackHandler_Factory playbackHandlerProvider;
  /**
   * This is the single CastModule instance this component keeps. It is separate from the cast
   * factories and providers declared beside it.
   */
  private CastModule castModule;
  private Provider<ChromeCastManager> provideChromeCastManagerProvider;
  private Provider<FacebookSdkWrapper> provideFacebookSdkWrapperProvider;
  private Provider<FacebookEventsReporter> facebookEventsReporterProvider;
  private Provider<ApptentiveEventsReporter> apptentiveEventsReporterProvider;
  /**
   * Held as the concrete factory type rather than a DoubleCheck provider, so it is unscoped: each
   * get() goes back to the module.
   *
   * Held as a concrete factory type and handed to the EvidonWrapper factory in each Bala
   * component.
   *
   * This field and provideIntentFactoryProvider are typed as concrete factory classes, but they
   * are passed straight into the activity module factories in ActivityComponentImpl.initialize,
   * where they act as Providers.
   */
  private AppModule_ProvideGdprListFactory provideGdprListProvider;
  private PlayPlexModule_ProvideDevSettingsFactory provideDevSettingsProvider;
  private LoadEpisodeSessionsUseCase_Factory loadEpisodeSessionsUseCaseProvider;
  private UseCaseModule_ProvideHomeListUseCaseFactory provideHomeListUseCaseProvider;
  /**
   * The field name says "EpisodeItem", but the type is EpisodeAvailabilityChecker. The type is
   * what decides what get() returns.
   */
  private Provider<EpisodeAvailabilityChecker> provideEpisodeItemAvailabilityCheckerProvider;
  /**
   * The suffix 2 keeps this name apart from provideCastManagerProvider, which holds a
   * CastModule_ProvideCastManagerFactory rather than a Provider<CastManagerProvider>. The two
   * fields have different types, so any rename must keep the names distinct.
   */
  private Provider<CastManagerProvider> provideCastManagerProvider2;
  private Provider<EpisodeSessionBus> provideEpisodeSessionBusProvider;
  private CapabilitiesSender_Factory capabilitiesSenderProvider;
  private CatalogStorage_Factory catalogStorageProvider;
  private Provider<AllShowsDataSource> provideAllShowsDataSourceProvider;
  /**
   * Unscoped, so each get() builds a fresh all-shows model use case. Only the DoubleCheck-wrapped
   * data source built from it is kept.
   */
  private UseCaseModule_ProvideAllShowsModelUseCaseFactory provideAllShowsModelUseCaseProvider;
  private CastModule_ProvideCastRoutingFactory provideCastRoutingProvider;
  private GetLastSeasonUseCase_Factory getLastSeasonUseCaseProvider;
  private GetOldestSeasonUseCase_Factory getOldestSeasonUseCaseProvider;
  private GetEpisodeByNumberUseCase_Factory getEpisodeByNumberUseCaseProvider;
  private GetLastSessionEpisode_Factory getLastSessionEpisodeProvider;
  private GetEpisodeFromLastSeasonUseCase_Factory getEpisodeFromLastSeasonUseCaseProvider;
  private PlayPlexModule_ProvideConfigReadyProviderFactory provideConfigReadyProvider;
  private PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory provideClipsEpisodeTabChangeReporterProvider;
  private Provider<ClipsEpisodeTabChangeReportWatcher> provideClipsEpisodeTabChangeReportWatcherProvider;
  private PlayPlexModule_ProvideFreewheelPluginBinderFactory provideFreewheelPluginBinderProvider;
  private Provider<TveProviderInfo> provideTveProviderInfoProvider;
  private Provider<MGIDFormatterProvider> provideMGIDFormatterProvider;
  private Provider<Tracker> provideTrackerProvider;
  private Provider<Repository> provideRepositoryProvider;
  private Provider<UserSessionHelper> userSessionHelperProvider;
  private TrackerModule trackerModule;
  private Provider<ImageLoaderConfiguration> provideImageLoaderConfigurationProvider;
  private Provider<ImageService> provideImageServiceProvider;
  /**
   * Like the device detector, this factory is held unwrapped, so there is no memoization between
   * get() calls.
   */
  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;
  private AndroidModule_ProvideLocalBroadcastManagerFactory provideLocalBroadcastManagerProvider;
  private Provider<MixpanelAPI> provideMIXPanelApiProvider;
  private Provider<Scheduler> provideMainSchedulerProvider;
  private TrackerModule_ProvideMixPanelRepository$PlayPlex_androidReleaseFactory provideMixPanelRepository$PlayPlex_androidReleaseProvider;
  /**
   * The factory fields below capture other providers by reference when they are created. A
   * provider field that is still null at that moment stays null inside every factory built from
   * it.
   */
  private VideoFrameInfo_Factory videoFrameInfoProvider;
  private VideoScaleFactor_Factory videoScaleFactorProvider;
  private Provider<RuntimeExtendableCrashReporting>
      provideRuntimeExtendableCrashReportingProvider;
  private Provider<LiveRepository> provideLiveRepositoryProvider;
  /**
   * This is held as a bare factory rather than a memoized provider, so each get() asks the module
   * again.
   */
  private AndroidModule_ProvideResourcesFactory provideResourcesProvider;
  private Provider<TveService> provideTveServiceProvider;
  private Provider<TveAuthenticationServiceCallbacks>
      provideTveCallbacksProvider;
  private Provider<TveSignInStatusListener>
      provideTveSignInStatusListenerProvider;
  private Provider<StartupLoader> provideStartupLoaderProvider;
  private Provider<ThumbnailImageConfig> provideThumbnailImageConfigProvider;
  private Provider<PerformanceMeasuring> providePerformanceMeasuringProvider;
  private AndroidModule_ProvideVectorDrawableUtilsFactory
      provideVectorDrawableUtilsProvider;
  private Provider<PropertyMapper> providePropertyMapperProvider;
  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;
  private Provider<TrackingActivityLifeCycleListener> provideLifecycleListenerProvider;
  private Provider<ThirdPartyAnalytics> provideThirdPartyAnalyticsProvider;
  private Provider<TveUtils> provideTVEUtilsProvider;
  private Provider<TveMessagesAdapter> provideTveMessagesProvider;
  private Provider<TVEComponent> provideTveComponentProvider;
  private Provider<MemoryWatcher> provideMemoryWatcherProvider;
  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;
  private Provider<PlaybackConfig> providePlaybackConfigProvider;
  private TveServiceSettingsHelper_Factory tveServiceSettingsHelperProvider;
  private Provider<VideoAuthChecker> provideVideoAuthCheckerProvider;
  private Provider<TveProviderStatus> provideTveProviderStatusProvider;
  private Provider<PageTrackerListener> providePageTrackerListenerProvider;
  private Provider<PlayerThread> providePlayerThreadProvider;
  private Provider<VideoPlayerContextPool> provideVideoPlayerContextPoolProvider;
  private Toaster_Factory toasterProvider;
  private VideoItemCreator_Factory videoItemCreatorProvider;
  private Provider<TvLastActivityTracker> provideTvLastActivityTrackerProvider;
  private Provider<TveStatus> provideTveStatusProvider;
  private StoreSessionUseCase_Factory storeSessionUseCaseProvider;
  private Provider<TveFlow> provideTveFlowProvider;
  private PlayPlexModule_ProvideVideoSessionRepositoryFactory provideVideoSessionRepositoryProvider;
  private AndroidModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;
  private Provider<PageTrackingManager> providePageTrackingManagerProvider;
  private Provider<BentoReportBuilder> provideReportBuilderProvider;
  private TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory
      provideMixPanelSettings$PlayPlex_androidReleaseProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<UserHistoryTracker> provideUserHistoryTrackerProvider;
  private SlackExceptionNotifier_Factory slackExceptionNotifierProvider;
  private SessionUtil_Factory sessionUtilProvider;
  private ReportUtils_Factory reportUtilsProvider;
  private Provider<TrackerInitializer> trackerInitializerProvider;
  private Provider<TuneReporter> tuneReporterProvider;
  private Provider<ThirdPartySdkInitializer>
      provideThirdPartySdkInitializer$PlayPlex_androidReleaseProvider;
  private Provider<UrlConfiguration> provideUrlConfigurationProvider;
  private UrlConfigurationProvider_Factory urlConfigurationProvider;
  private VideoMapper_Factory videoMapperProvider;
  private UniversalItemsFeedMapper_Factory universalItemsFeedMapperProvider;
  private Provider<TveCountryHandler> tveCountryHandlerProvider;
  private Provider<TveDelegate> tveDelegateProvider;
  private TveReportingDelegate_Factory tveReportingDelegateProvider;
  private TveTrackerToggle_Factory tveTrackerToggleProvider;
  private TVELoginTypeResolver_Factory tVELoginTypeResolverProvider;
  private Provider<LocaleDetails> provideLocalDetailsProvider;
  private Provider<Workarounds> provideWorkaroundsProvider;
  private VideoItemAvailabilityChecker_Factory videoItemAvailabilityCheckerProvider;
  private AppModule_ProvideStopWatchFactory provideStopWatchProvider;
  private TimeTrackerAcceptor_Factory timeTrackerAcceptorProvider;
  private PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory
      provideVideoSessionRepositoryWriterProvider;
  private SessionSaver_Factory sessionSaverProvider;
  private Provider<TvActivityLifecycleErrorWatcher> provideTvActivityLifecycleErrorWatcherProvider;
  private UseCaseModule_ProvideShowsListUseCaseFactory provideShowsListUseCaseProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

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

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            emptyMap());
  }

  private Resources getResources() {
    return AndroidModule_ProvideResourcesFactory.proxyProvideResources(
        androidModule, provideContextProvider.get());
  }

  private AccessibilityUtils getAccessibilityUtils() {
    return new AccessibilityUtils(
        AndroidModule_ProvideAccessibilityManagerFactory.proxyProvideAccessibilityManager(
            androidModule, provideContextProvider.get()),
        getResources());
  }

  private FeaturesConfig getFeaturesConfig() {
    return PlayPlexModule_ProvideFeaturesConfigFactory.proxyProvideFeaturesConfig(
        playPlexModule,
        provideAppConfigurationProvider.get(),
        getResources(),
        provideStartupLoaderProvider.get(),
        providePlayPlexBuildConfigProvider.get(),
        PlayPlexModule_ProvideDevSettingsFactory.proxyProvideDevSettings(
            playPlexModule, providePlayPlexBuildConfigProvider.get(), provideContextProvider.get()));
  }

  private Toaster getToaster() {
    return new Toaster(provideContextProvider.get());
  }

  private DisplayInfo getDisplayInfo() {
    return AppModule_ProvideDisplayInfoFactory.proxyProvideDisplayInfo(
        appModule, provideContextProvider.get());
  }

  private VideoFrameInfo getVideoFrameInfo() {
    return new VideoFrameInfo(getDisplayInfo());
  }

  private VideoItemCreator getVideoItemCreator() {
    return new VideoItemCreator(
        provideMGIDFormatterProvider.get(),
        provideVideoPlayerContextPoolProvider.get(),
        provideApplicationNameProvider.get());
  }

  private AudioFocusManager getAudioFocusManager() {
    return PlayPlexModule_ProvideAudiofocusManagerFactory.proxyProvideAudiofocusManager(
        playPlexModule,
        AndroidModule_ProvideAudioManagerFactory.proxyProvideAudioManager(
            androidModule, provideContextProvider.get()));
  }

  private GetEpisodesWithPaginationUseCase getGetEpisodesWithPaginationUseCase() {
    return new GetEpisodesWithPaginationUseCase(provideRepositoryProvider.get());
  }

  private GetEpisodeUseCase getGetEpisodeUseCase() {
    return new GetEpisodeUseCase(provideRepositoryProvider.get());
  }

  private DatabaseHelper getDatabaseHelper() {
    return new DatabaseHelper(provideContextProvider.get(), provideExceptionHandlerProvider.get());
  }

  private VideoSessionRepository getVideoSessionRepository() {
    return PlayPlexModule_ProvideVideoSessionRepositoryFactory.proxyProvideVideoSessionRepository(
        playPlexModule, getDatabaseHelper());
  }

  private LoadSeriesSessionUseCase getLoadSeriesSessionUseCase() {
    return new LoadSeriesSessionUseCase(getVideoSessionRepository());
  }

  private GetBalaSectionsUseCase getGetBalaSectionsUseCase() {
    return new GetBalaSectionsUseCase(
        provideBalaNetworkGatewayProvider.get(),
        new BalaSectionTitleProvider(getResources()),
        provideBalaNotifierStorageManagerProvider.get());
  }

  private LabelProviderFactory getLabelProviderFactory() {
    return new LabelProviderFactory(getResources());
  }

  private DeeplinkScreenFactory getDeeplinkScreenFactory() {
    return PlayPlexModule_ProvideDeeplinkScreenFactoryFactory.proxyProvideDeeplinkScreenFactory(
        playPlexModule,
        AppModule_ProvideIntentFactoryFactory.proxyProvideIntentFactory(appModule),
        provideHardwareConfigProvider.get(),
        provideRepositoryProvider.get());
  }

  private Logger getLogger() {
    return AppModule_ProvideLoggerFactory.proxyProvideLogger(
        appModule, provideApplicationProvider.get());
  }

  private LeakWatcher getLeakWatcher() {
    return PlayPlexModule_ProvideLeakWatcherFactory.proxyProvideLeakWatcher(
        playPlexModule, provideContextProvider.get());
  }

  private MediaRouteViewModel getMediaRouteViewModel() {
    return new MediaRouteViewModel(
        provideCastManagerProvider2.get(), provideCastSubjectHolderProvider.get());
  }

  private ContactSupportViewModel getContactSupportViewModel() {
    return new ContactSupportViewModel(provideBrandAndCountryProvider.get());
  }

  /**
   * Builds every provider in dependency order from the modules and application carried by the
   * builder. Java passes a provider field by value at creation time, so a factory must only be
   * created after every provider it takes has been assigned. Moving a line above one of its inputs
   * passes null into that factory. Apart from the two DelegateFactory placeholders, nothing is
   * resolved here; objects are created only when something later calls get().
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    this.provideBrandConfigProvider = DoubleCheck.provider(PlayPlexModule_ProvideBrandConfigFactory.create(builder.playPlexModule));
    // Wraps the application instance from the builder, so every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Scoped, so the module is asked for the Application once. Context, image service,
    // connectivity receiver and the TVE component below all see the same instance.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule, applicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, provideApplicationProvider));
    // Shared preferences and resources are unscoped. Each get() goes back to the module, using the
    // one scoped context.
    this.provideSharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(builder.androidModule, provideContextProvider);
    this.provideResourcesProvider = AndroidModule_ProvideResourcesFactory.create(builder.androidModule, provideContextProvider);
    this.providePlayPlexBuildConfigProvider = DoubleCheck.provider(AppModule_ProvidePlayPlexBuildConfigFactory.create(builder.appModule, provideResourcesProvider));
    this.provideDevSettingsProvider = PlayPlexModule_ProvideDevSettingsFactory.create(builder.playPlexModule, providePlayPlexBuildConfigProvider, provideContextProvider);
    // Brand and country is scoped and read by many bindings below, including crash reporting, TVE
    // service, report builder, URL configuration and the repository. All of them share one
    // instance and see the same state.
    this.provideBrandAndCountryProvider = DoubleCheck.provider(AppModule_ProvideBrandAndCountryFactory.create(builder.appModule, provideBrandConfigProvider, provideContextProvider, provideSharedPreferencesProvider, provideDevSettingsProvider));
    this.provideAlexaPreferences$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideSharedPreferencesProvider));
    // The tracker must exist before the exception handler on the next line, which takes it as an
    // input.
    this.provideTrackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(builder.appModule));
    this.appModule = builder.appModule;
    // The exception handler is scoped and passed to many consumers below, so they all report
    // through one instance.
    this.provideExceptionHandlerProvider = DoubleCheck.provider(PlayPlexModule_ProvideExceptionHandlerFactory.create(builder.playPlexModule, provideTrackerProvider));
    this.provideHardwareConfigProvider = DoubleCheck.provider(AppModule_ProvideHardwareConfigFactory.create(builder.appModule));
    this.provideIntentFactoryProvider = AppModule_ProvideIntentFactoryFactory.create(builder.appModule);
    // Crash reporting and the Slack notifier are plain factories. They end up as single instances
    // only because the crash-reporting binding that consumes them is scoped.
    this.playPlexCrashReportingProvider = PlayPlexCrashReporting_Factory.create(provideExceptionHandlerProvider, provideHardwareConfigProvider, provideIntentFactoryProvider, provideBrandAndCountryProvider);
    this.provideUserHistoryTrackerProvider = DoubleCheck.provider(AppModule_ProvideUserHistoryTrackerFactory.create(builder.appModule, provideContextProvider));
    this.slackExceptionNotifierProvider = SlackExceptionNotifier_Factory.create(provideUserHistoryTrackerProvider, provideExceptionHandlerProvider);
    this.provideRuntimeExtendableCrashReportingProvider = DoubleCheck.provider(AppModule_ProvideRuntimeExtendableCrashReportingFactory.create(builder.appModule, playPlexCrashReportingProvider, slackExceptionNotifierProvider, providePlayPlexBuildConfigProvider));
    this.provideAppConfigurationHolderProvider = DoubleCheck.provider(PlayPlexModule_ProvideAppConfigurationHolderFactory.create(builder.playPlexModule));
    this.provideAppConfigurationProvider = DoubleCheck.provider(PlayPlexModule_ProvideAppConfigurationProviderFactory.create(builder.playPlexModule, provideAppConfigurationHolderProvider));
    this.provideImageServiceProvider = DoubleCheck.provider(PlayPlexModule_ProvideImageServiceFactory.create(builder.playPlexModule, provideAppConfigurationProvider, provideApplicationProvider));
    this.provideConnectivityManagerProvider = AndroidModule_ProvideConnectivityManagerFactory.create(builder.androidModule, provideContextProvider);
    this.provideConnectivityReceiverProvider = DoubleCheck.provider(AppModule_ProvideConnectivityReceiverFactory.create(builder.appModule, provideApplicationProvider, provideExceptionHandlerProvider, provideConnectivityManagerProvider));
    this.playPlexModule = builder.playPlexModule;
    this.tveReportingDelegateProvider = TveReportingDelegate_Factory.create(provideTrackerProvider, SystemTimeProvider_Factory.create());
    this.toasterProvider = Toaster_Factory.create(provideContextProvider);
    this.provideBillingKeyProvider = DoubleCheck.provider(AuthModule_ProvideBillingKeyFactory.create(builder.authModule, provideResourcesProvider));
    this.provideTVEUtilsProvider = DoubleCheck.provider(AuthModule_ProvideTVEUtilsFactory.create(builder.authModule, provideContextProvider, toasterProvider, provideBillingKeyProvider));
    // Scoped holder. CountryHandler is unscoped, so every CountryHandler it creates gets this same
    // CountryChangedHolder and shares its state.
    this.countryChangedHolderProvider = DoubleCheck.provider(CountryChangedHolder_Factory.create());
    this.countryHandlerProvider = CountryHandler_Factory.create(provideBrandAndCountryProvider, countryChangedHolderProvider);
    // Placeholders for the auth service and features config, which depend on providers created later
    this.provideAuthServiceProvider = new DelegateFactory<>();
    this.provideFeaturesConfigProvider = new DelegateFactory<>();
    // The TVE country handler is built before the auth service and features config exist, so it
    // receives the two placeholders. It may call get() on them only after initialize() has
    // returned, because both are bound later in this method.
    this.tveCountryHandlerProvider = DoubleCheck.provider(TveCountryHandler_Factory.create(countryHandlerProvider, this.provideAuthServiceProvider, this.provideFeaturesConfigProvider));
    this.tveDelegateProvider = DoubleCheck.provider(TveDelegate_Factory.create(tveReportingDelegateProvider, provideExceptionHandlerProvider, provideTVEUtilsProvider, tveCountryHandlerProvider));
    this.provideTveComponentProvider = DoubleCheck.provider(AuthModule_ProvideTveComponentFactory.create(builder.authModule, provideApplicationProvider, tveDelegateProvider));
    this.provideEnvironmentProvider = DoubleCheck.provider(PlayPlexModule_ProvideEnvironmentFactory.create(builder.playPlexModule, providePlayPlexBuildConfigProvider, provideDevSettingsProvider));
    this.provideDeviceDetectorProvider = AuthModule_ProvideDeviceDetectorFactory.create(builder.authModule, provideApplicationProvider, providePlayPlexBuildConfigProvider);
    this.provideTveServiceProvider = DoubleCheck.provider(AuthModule_ProvideTveServiceFactory.create(builder.authModule, provideApplicationProvider, provideBrandAndCountryProvider, tveDelegateProvider, provideTveComponentProvider, provideTVEUtilsProvider, provideEnvironmentProvider, provideDeviceDetectorProvider));
    // Keep a handle on the auth-service placeholder, because the field is about to be overwritten.
    // Providers built before this point still hold the placeholder, not the real provider.
    DelegateFactory<ITveAuthenticationService> provideAuthServiceProvider = (DelegateFactory) this.provideAuthServiceProvider;
    // From here on the field holds the real scoped provider. Providers created after this line
    // receive it directly and skip the placeholder.
    this.provideAuthServiceProvider = DoubleCheck.provider(AuthModule_ProvideAuthServiceFactory.create(builder.authModule, provideTveServiceProvider));
    // Points the placeholder at the real provider, so the TVE country handler and the scoped auth
    // service resolve to the same instance. A get() on the placeholder before this call fails, so
    // nothing may resolve the auth service during initialize().
    provideAuthServiceProvider.setDelegatedProvider(this.provideAuthServiceProvider);
    this.sessionUtilProvider = SessionUtil_Factory.create(provideResourcesProvider);
    this.megaBeaconTrackerProvider = MegaBeaconTracker_Factory.create(provideContextProvider, this.provideAuthServiceProvider, sessionUtilProvider);
    this.bentoControllerProvider = BentoController_Factory.create(provideExceptionHandlerProvider);
    this.providePageTrackingManagerProvider = DoubleCheck.provider(AppModule_ProvidePageTrackingManagerFactory.create(builder.appModule, provideSharedPreferencesProvider, provideResourcesProvider));
    this.provideReportBuilderProvider = DoubleCheck.provider(ThirdPartyModule_ProvideReportBuilderFactory.create(builder.thirdPartyModule, provideContextProvider, providePageTrackingManagerProvider, provideBrandAndCountryProvider));
    this.bentoTrackerProvider = BentoTracker_Factory.create(provideContextProvider, bentoControllerProvider, provideReportBuilderProvider);
    // One scoped activity tracker is shared between the MixPanel tracker and the GDPR component
    // created further down.
    this.mixPanelActivityTrackProvider = DoubleCheck.provider(MixPanelActivityTrack_Factory.create());
    this.reportUtilsProvider = ReportUtils_Factory.create(provideSharedPreferencesProvider);
    this.provideMIXPanelApiProvider = DoubleCheck.provider(ThirdPartyModule_ProvideMIXPanelApiFactory.create(builder.thirdPartyModule, provideContextProvider));
    this.provideMixPanelSettings$PlayPlex_androidReleaseProvider = TrackerModule_ProvideMixPanelSettings$PlayPlex_androidReleaseFactory.create(builder.trackerModule, provideSharedPreferencesProvider);
    this.provideActivityLifecycleSessionManagerWatcherProvider = DoubleCheck.provider(AppModule_ProvideActivityLifecycleSessionManagerWatcherFactory.create(builder.appModule, provideApplicationProvider));
    // Uses the real scoped auth service, since the field was replaced above.
    this.provideSessionManagerProvider = DoubleCheck.provider(AppModule_ProvideSessionManagerFactory.create(builder.appModule, provideMixPanelSettings$PlayPlex_androidReleaseProvider, provideActivityLifecycleSessionManagerWatcherProvider, this.provideAuthServiceProvider, reportUtilsProvider, provideTrackerProvider));
    this.databaseHelperProvider = DatabaseHelper_Factory.create(provideContextProvider, provideExceptionHandlerProvider);
    this.provideMixPanelRepository$PlayPlex_androidReleaseProvider = TrackerModule_ProvideMixPanelRepository$PlayPlex_androidReleaseFactory.create(builder.trackerModule, databaseHelperProvider);
    // The MixPanel tracker and its repository are unscoped. Each get() builds a new tracker around
    // the shared scoped API, session manager and activity tracker.
    this.mixPanelTrackerProvider = MixPanelTracker_Factory.create(mixPanelActivityTrackProvider, provideContextProvider, reportUtilsProvider, provideMIXPanelApiProvider, provideSessionManagerProvider, this.provideAuthServiceProvider, provideExceptionHandlerProvider, provideMixPanelRepository$PlayPlex_androidReleaseProvider);
    // Scoped, so the single TrackerInitializer is the same object that the GDPR component and the
    // startup loader receive below.
    this.trackerInitializerProvider = DoubleCheck.provider(TrackerInitializer_Factory.create(megaBeaconTrackerProvider, provideUserHistoryTrackerProvider, bentoTrackerProvider, mixPanelTrackerProvider, providePlayPlexBuildConfigProvider, provideApplicationProvider));
    this.provideAdvertisingIdStorageProvider = DoubleCheck.provider(PlayPlexModule_ProvideAdvertisingIdStorageFactory.create(builder.playPlexModule, provideSharedPreferencesProvider));
    this.provideThirdPartyAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideThirdPartyAnalyticsFactory.create(builder.appModule, provideAdvertisingIdStorageProvider, this.provideAuthServiceProvider));
    this.provideApptentiveProvider = DoubleCheck.provider(AppModule_ProvideApptentiveFactory.create(builder.appModule));
    this.apptentiveEventsReporterProvider = DoubleCheck.provider(ApptentiveEventsReporter_Factory.create(provideApptentiveProvider));
    this.provideFacebookSdkWrapperProvider = DoubleCheck.provider(AppModule_ProvideFacebookSdkWrapperFactory.create(builder.appModule));
    this.facebookEventsReporterProvider = DoubleCheck.provider(FacebookEventsReporter_Factory.create(provideFacebookSdkWrapperProvider));
    // Receives the features placeholder, which is only bound at the end of this method.
    this.tuneReporterProvider = DoubleCheck.provider(TuneReporter_Factory.create(provideApplicationProvider, provideResourcesProvider, this.provideFeaturesConfigProvider));
    // Scoped initializer that holds one instance each of analytics, the Apptentive reporter, the
    // Facebook reporter and the Tune reporter.
    this.provideThirdPartySdkInitializer$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TrackerModule_ProvideThirdPartySdkInitializer$PlayPlex_androidReleaseFactory.create(builder.trackerModule, provideHardwareConfigProvider, provideApplicationProvider, provideThirdPartyAnalyticsProvider, apptentiveEventsReporterProvider, facebookEventsReporterProvider, tuneReporterProvider));
    this.provideAPIProvider = DoubleCheck.provider(NetworkModule_ProvideAPIFactory.create(builder.networkModule, provideContextProvider));
    this.provideIOSchedulerProvider = DoubleCheck.provider(NetworkModule_ProvideIOSchedulerFactory.create(builder.networkModule));
    this.provideMainSchedulerProvider = DoubleCheck.provider(NetworkModule_ProvideMainSchedulerFactory.create(builder.networkModule));
    this.provideAppConfigurationUpdaterProvider = DoubleCheck.provider(PlayPlexModule_ProvideAppConfigurationUpdaterFactory.create(builder.playPlexModule, provideAppConfigurationHolderProvider));
    // The UrlConfigurationProvider factory is unscoped and is consumed only by the scoped URL
    // configuration below.
    this.urlConfigurationProvider = UrlConfigurationProvider_Factory.create(provideResourcesProvider, provideDevSettingsProvider);
    this.provideUrlConfigurationProvider = DoubleCheck.provider(NetworkModule_ProvideUrlConfigurationFactory.create(builder.networkModule, provideDevSettingsProvider, urlConfigurationProvider, provideBrandAndCountryProvider));
    this.configurationUrlProvider = ConfigurationUrlProvider_Factory.create(provideUrlConfigurationProvider);
    this.provideMGIDFormatterProvider = DoubleCheck.provider(PlayPlexModule_ProvideMGIDFormatterProviderFactory.create(builder.playPlexModule, provideAppConfigurationProvider));
    // Mapper factories are unscoped. The repository built below receives them as providers and
    // gets a fresh mapper on each get(), while the MGID formatter they use is shared.
    this.videoMapperProvider = VideoMapper_Factory.create(provideMGIDFormatterProvider);
    this.promoItemMapperProvider = PromoItemMapper_Factory.create(videoMapperProvider, RibbonMapper_Factory.create());
    this.universalItemsFeedMapperProvider = UniversalItemsFeedMapper_Factory.create(promoItemMapperProvider);
    this.clipMapperProvider = ClipMapper_Factory.create(provideMGIDFormatterProvider, ClipTypeMapper_Factory.create());
    this.clipsMapperProvider = ClipsMapper_Factory.create(clipMapperProvider);
    this.episodeMapperProvider = EpisodeMapper_Factory.create(provideMGIDFormatterProvider);
    this.episodesMapperProvider = EpisodesMapper_Factory.create(episodeMapperProvider);
    this.provideThumbnailImageConfigProvider = DoubleCheck.provider(PlayPlexModule_ProvideThumbnailImageConfigFactory.create(builder.playPlexModule));
    // The repository is scoped. Every binding that takes it, including the Bala gateway and the
    // startup loader, works against the same instance, which holds one set of schedulers and one
    // configuration updater.
    this.provideRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideRepositoryFactory.create(builder.networkModule, provideAPIProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideAppConfigurationUpdaterProvider, provideBrandAndCountryProvider, configurationUrlProvider, promoItemMapperProvider, universalItemsFeedMapperProvider, clipsMapperProvider, episodeMapperProvider, episodesMapperProvider, BridgeServiceMapper_Factory.create(), provideThumbnailImageConfigProvider));
    this.provideAdvertIdProvider = AdvertisingModule_ProvideAdvertIdProviderFactory.create(builder.advertisingModule, provideContextProvider, provideHardwareConfigProvider);
    this.downloadAdvertIdUseCaseProvider = DownloadAdvertIdUseCase_Factory.create(provideAdvertIdProvider, provideIOSchedulerProvider, provideMainSchedulerProvider);
    // The Bala gateway wraps the shared repository, so Bala calls go through the same API and
    // schedulers as the rest of the app.
    this.provideBalaNetworkGatewayProvider = DoubleCheck.provider(NetworkModule_ProvideBalaNetworkGatewayFactory.create(builder.networkModule, provideRepositoryProvider));
    this.balaSectionTitleProvider = BalaSectionTitleProvider_Factory.create(provideResourcesProvider);
    this.provideGsonProvider = DoubleCheck.provider(ThirdPartyModule_ProvideGsonFactory.create(builder.thirdPartyModule));
    // Bala notifier storage is scoped. The section use case and the notifier manager read and
    // write through one instance.
    this.provideBalaNotifierStorageManagerProvider = DoubleCheck.provider(BalaModule_ProvideBalaNotifierStorageManagerFactory.create(builder.balaModule, provideSharedPreferencesProvider, provideGsonProvider));
    this.getBalaSectionsUseCaseProvider = GetBalaSectionsUseCase_Factory.create(provideBalaNetworkGatewayProvider, balaSectionTitleProvider, provideBalaNotifierStorageManagerProvider);
    this.provideBaseExceptionHandlerProvider = DoubleCheck.provider(PlayPlexModule_ProvideBaseExceptionHandlerFactory.create(builder.playPlexModule, provideExceptionHandlerProvider));
    this.balaConfigHelperProvider = BalaConfigHelper_Factory.create(provideContextProvider, provideBaseExceptionHandlerProvider);
    this.provideLocalBroadcastManagerProvider = AndroidModule_ProvideLocalBroadcastManagerFactory.create(builder.androidModule, provideApplicationProvider);
    // Unscoped, so each get() builds a new manager. Its storage, gateway and exception handler are
    // still shared.
    this.balaNotifierManagerProvider = BalaNotifierManager_Factory.create(getBalaSectionsUseCaseProvider, provideBalaNotifierStorageManagerProvider, provideBalaNetworkGatewayProvider, balaConfigHelperProvider, provideBaseExceptionHandlerProvider, provideLocalBroadcastManagerProvider);
    this.tveTrackerToggleProvider = TveTrackerToggle_Factory.create(provideTveComponentProvider);
    // GDPR is scoped and receives the same tracker, tracker initializer and activity tracker that
    // the rest of the graph uses.
    this.playplexGdprProvider = DoubleCheck.provider(PlayplexGdpr_Factory.create(provideTrackerProvider, trackerInitializerProvider, tveTrackerToggleProvider, mixPanelActivityTrackProvider));
    this.provideStartupLoaderProvider = DoubleCheck.provider(AppModule_ProvideStartupLoaderFactory.create(builder.appModule, trackerInitializerProvider, provideThirdPartySdkInitializer$PlayPlex_androidReleaseProvider, provideTrackerProvider, provideRepositoryProvider, this.provideAuthServiceProvider, downloadAdvertIdUseCaseProvider, balaNotifierManagerProvider, provideAdvertisingIdStorageProvider, playplexGdprProvider, provideContextProvider));
    // Same cycle break for the features config. The TVE country handler and the Tune reporter were
    // given the placeholder, and the real provider needs the startup loader built just above.
    DelegateFactory<FeaturesConfig> provideFeaturesConfigProvider = (DelegateFactory) this.provideFeaturesConfigProvider;
    // This provider is not wrapped in DoubleCheck. Each get() calls into the module again, through
    // the placeholder as well as directly, so callers do not share one FeaturesConfig instance.
    this.provideFeaturesConfigProvider = PlayPlexModule_ProvideFeaturesConfigFactory.create(builder.playPlexModule, provideAppConfigurationProvider, provideResourcesProvider, provideStartupLoaderProvider, providePlayPlexBuildConfigProvider, provideDevSettingsProvider);
    // Binds the features placeholder. After this, every consumer that received it reaches the same
    // unscoped provider as the consumers built below.
    provideFeaturesConfigProvider.setDelegatedProvider(this.provideFeaturesConfigProvider);
    // Built after the delegate is bound, so it takes the real features provider rather than the
    // placeholder.
    this.googleApiProvider = GoogleApi_Factory.create(GoogleApiAvailabilityWrapper_Factory.create(), this.provideFeaturesConfigProvider, provideHardwareConfigProvider);
    // The cast context is scoped. It depends on GoogleApi, which reads the unscoped features
    // config, so that config is evaluated when the cast context is first created.
    this.provideCastContextProvider = DoubleCheck.provider(CastModule_ProvideCastContextFactory.create(builder.castModule, provideContextProvider, googleApiProvider, provideExceptionHandlerProvider, provideHardwareConfigProvider));
    this.provideImageLoaderConfigurationProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderConfigurationFactory.create(builder.appModule));
    this.providePropertyMapperProvider = DoubleCheck.provider(AppModule_ProvidePropertyMapperFactory.create(builder.appModule));
  }

  /**
   * Continues the wiring using the modules held by the builder. Statement order follows
   * dependencies, not grouping by module. Fields read here but assigned elsewhere (auth service,
   * shared preferences, context, resources, repository, exception handler, startup loader,
   * toaster and others) must already be set when this runs.
   */
  private void initialize2(DaggerAppComponent.Builder builder) {
      // Must stay ahead of the next line. The TVE status binding captures this field's value at
      // create() time.
      this.provideTveProviderStatusProvider = DoubleCheck.provider(AuthModule_ProvideTveProviderStatusFactory.create(builder.authModule, provideAuthServiceProvider));
      this.provideTveStatusProvider = DoubleCheck.provider(AuthModule_ProvideTveStatusFactory.create(builder.authModule, provideTveProviderStatusProvider));
      // Unscoped and used twice below. When the catalog manager is first built, it gets one
      // CatalogStorage directly and the capabilities sender builds another, so 2 separate
      // instances exist, both over the same shared-preferences provider.
      this.catalogStorageProvider = CatalogStorage_Factory.create(provideSharedPreferencesProvider);
      this.capabilitiesSenderProvider = CapabilitiesSender_Factory.create(provideContextProvider, provideIntentFactoryProvider, catalogStorageProvider);
      // A DoubleCheck-wrapped binding keeps whatever its dependencies returned at the moment it
      // was first built. Unscoped inputs such as the catalog storage and capabilities sender
      // therefore live as long as the catalog manager does.
      this.provideCatalogManagerProvider = DoubleCheck.provider(TvModule_ProvideCatalogManagerFactory.create(builder.tvModule, catalogStorageProvider, capabilitiesSenderProvider));
      // Depends on both the TVE status and the catalog manager, so it has to come after both
      // lines above.
      this.provideTveSignInStatusListenerProvider = DoubleCheck.provider(TvModule_ProvideTveSignInStatusListenerFactory.create(builder.tvModule, provideTveStatusProvider, provideCatalogManagerProvider));
      this.provideActivitiesSetProvider = DoubleCheck.provider(PlayPlexModule_ProvideActivitiesSetFactory.create(builder.playPlexModule));
      this.provideTveProviderInfoProvider = DoubleCheck.provider(AuthModule_ProvideTveProviderInfoFactory.create(builder.authModule, provideTveServiceProvider));
      // Reads the TVE provider info assigned one line earlier. The settings helper on the next
      // line in turn needs this resolver.
      this.tVELoginTypeResolverProvider = TVELoginTypeResolver_Factory.create(provideTveProviderInfoProvider);
      this.tveServiceSettingsHelperProvider = TveServiceSettingsHelper_Factory.create(provideAuthServiceProvider, provideContextProvider, provideTVEUtilsProvider, tVELoginTypeResolverProvider);
      this.provideLocalDetailsProvider = DoubleCheck.provider(PlayPlexModule_ProvideLocalDetailsFactory.create(builder.playPlexModule, provideBrandAndCountryProvider));
      this.emailSenderProvider = EmailSender_Factory.create(provideIntentFactoryProvider);
      // AndroidVersions has no dependencies and is created inline instead of kept in a field.
      // Every email-support instance would get its own, but this binding is wrapped, so only one
      // is built.
      this.provideEmailSupportProvider = DoubleCheck.provider(AppModule_ProvideEmailSupportFactory.create(builder.appModule, provideResourcesProvider, provideBrandAndCountryProvider, tveServiceSettingsHelperProvider, providePlayPlexBuildConfigProvider, provideLocalDetailsProvider, provideHardwareConfigProvider, AndroidVersions_Factory.create(), emailSenderProvider));
      // Needs the wrapped email support from the previous line. Swapping the two would hand the
      // factory a null provider.
      this.provideCustomerSupportProvider = DoubleCheck.provider(AppModule_ProvideCustomerSupportFactory.create(builder.appModule, provideEmailSupportProvider, provideFeaturesConfigProvider, provideApptentiveProvider, provideHardwareConfigProvider));
      this.provideWorkaroundsProvider = DoubleCheck.provider(PlayPlexModule_ProvideWorkaroundsFactory.create(builder.playPlexModule));
      // Reads the MixPanel activity tracker field, which is not assigned in this method and must
      // already be set.
      this.provideLifecycleListenerProvider = DoubleCheck.provider(PlayPlexModule_ProvideLifecycleListenerFactory.create(builder.playPlexModule, mixPanelActivityTrackProvider, provideWorkaroundsProvider));
      this.provideAlexaManagerProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaManagerFactory.create(builder.alexaModule));
      // The auth listener and the Alexa activator below share the single Alexa manager built by
      // the DoubleCheck one line up.
      this.alexaAuthListenerProvider = DoubleCheck.provider(AlexaAuthListener_Factory.create(provideTveStatusProvider, provideAlexaManagerProvider));
      this.provideAlexaActivator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaActivator$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideAlexaManagerProvider, alexaAuthListenerProvider, provideFeaturesConfigProvider));
      // The same module instance the factories here receive through builder.androidModule.
      this.androidModule = builder.androidModule;
      this.provideCastSubjectHolderProvider = DoubleCheck.provider(CastModule_ProvideCastSubjectHolderFactory.create(builder.castModule));
      this.videoItemAvailabilityCheckerProvider = VideoItemAvailabilityChecker_Factory.create(provideAuthServiceProvider);
      this.getEpisodesWithPaginationUseCaseProvider = GetEpisodesWithPaginationUseCase_Factory.create(provideRepositoryProvider);
      this.provideVideoPlayerContextPoolProvider = DoubleCheck.provider(AppModule_ProvideVideoPlayerContextPoolFactory.create(builder.appModule));
      this.provideApplicationNameProvider = DoubleCheck.provider(PlayPlexModule_ProvideApplicationNameProviderFactory.create(builder.playPlexModule, provideAppConfigurationProvider, provideResourcesProvider));
      this.videoItemCreatorProvider = VideoItemCreator_Factory.create(provideMGIDFormatterProvider, provideVideoPlayerContextPoolProvider, provideApplicationNameProvider);
      // Each get() on the next-video chain builds a fresh EpisodesNextVideoProvider, together
      // with its own availability checker, pagination use case and video item creator. The
      // player context pool and application name stay single instances because they are wrapped.
      this.episodesNextVideoProvider = EpisodesNextVideoProvider_Factory.create(videoItemAvailabilityCheckerProvider, getEpisodesWithPaginationUseCaseProvider, videoItemCreatorProvider, provideExceptionHandlerProvider);
      this.nextVideoProviderFactoryProvider = NextVideoProviderFactory_Factory.create(episodesNextVideoProvider);
      // Unscoped, so each TimeTrackerAcceptor gets its own stop watch. Two acceptors mean two
      // independent timers.
      this.provideStopWatchProvider = AppModule_ProvideStopWatchFactory.create(builder.appModule);
      this.timeTrackerAcceptorProvider = TimeTrackerAcceptor_Factory.create(provideStopWatchProvider);
      // The session repository, its writer and the database helper factory they take are all
      // unscoped. Each get() on either repository builds its own DatabaseHelper.
      this.provideVideoSessionRepositoryProvider = PlayPlexModule_ProvideVideoSessionRepositoryFactory.create(builder.playPlexModule, databaseHelperProvider);
      this.userSessionHelperProvider = DoubleCheck.provider(UserSessionHelper_Factory.create(provideSharedPreferencesProvider));
      this.provideVideoSessionRepositoryWriterProvider = PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory.create(builder.playPlexModule, databaseHelperProvider);
      this.provideEpisodeSessionBusProvider = DoubleCheck.provider(TvModule_ProvideEpisodeSessionBusFactory.create(builder.tvModule));
      this.sessionSaverProvider = SessionSaver_Factory.create(provideVideoSessionRepositoryWriterProvider, provideEpisodeSessionBusProvider);
      // A new StoreSessionUseCase per get(). All of them share the one user-session helper and
      // the one episode session bus, because both of those are wrapped.
      this.storeSessionUseCaseProvider = StoreSessionUseCase_Factory.create(provideVideoSessionRepositoryProvider, userSessionHelperProvider, sessionSaverProvider);
      // Unscoped: three get() calls build three PlaybackHandler instances. They all share the
      // single cast subject holder and the single exception handler binding.
      this.playbackHandlerProvider = PlaybackHandler_Factory.create(nextVideoProviderFactoryProvider, provideExceptionHandlerProvider, timeTrackerAcceptorProvider, storeSessionUseCaseProvider, provideCastSubjectHolderProvider);
      this.provideCastRoutingProvider = CastModule_ProvideCastRoutingFactory.create(builder.castModule, provideCastContextProvider, provideContextProvider);
      this.castMetadataResponseHandlerProvider = CastMetadataResponseHandler_Factory.create(provideExceptionHandlerProvider);
      // Wrapped, so the ChromeCast manager is built once. The playback handler, routing and
      // metadata handler it receives on that first build are kept for its lifetime.
      // VideoMetadataCreator and CastResponseHandler have no dependencies and are created
      // inline.
      this.provideChromeCastManagerProvider = DoubleCheck.provider(CastModule_ProvideChromeCastManagerFactory.create(builder.castModule, provideCastContextProvider, provideExceptionHandlerProvider, VideoMetadataCreator_Factory.create(), provideCastSubjectHolderProvider, playbackHandlerProvider, CastResponseHandler_Factory.create(), provideCastRoutingProvider, castMetadataResponseHandlerProvider));
      // This factory is unscoped. Only the holder built on the next line is wrapped, and it
      // receives this factory as input.
      this.provideCastManagerProvider = CastModule_ProvideCastManagerFactory.create(builder.castModule, provideStartupLoaderProvider, provideFeaturesConfigProvider, provideChromeCastManagerProvider, provideCastContextProvider);
      // The trailing 2 keeps this field apart from the unscoped cast-manager factory above. Each
      // one is passed on under its own name.
      this.provideCastManagerProvider2 = DoubleCheck.provider(CastModule_ProvideCastManagerProviderFactory.create(builder.castModule, provideCastManagerProvider));
      // The same module instance the cast factories above receive through builder.castModule.
      this.castModule = builder.castModule;
      this.provideCrashReportingProvider = DoubleCheck.provider(AppModule_ProvideCrashReportingFactory.create(builder.appModule, provideRuntimeExtendableCrashReportingProvider));
      this.providePageTrackingNotifierProvider = DoubleCheck.provider(AppModule_ProvidePageTrackingNotifierFactory.create(builder.appModule, providePageTrackingManagerProvider));
      this.provideAlexaEventReporter$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaEventReporter$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideTrackerProvider));
      // Takes the exception handler field, which is assigned outside this method. The
      // uncaught-exception binding is built once and keeps that handler.
      this.provideExceptionHandlerUncaughtProvider = DoubleCheck.provider(PlayPlexModule_ProvideExceptionHandlerUncaughtFactory.create(builder.playPlexModule, provideExceptionHandlerProvider));
      this.provideConfigurationLoaderProvider = DoubleCheck.provider(AppModule_ProvideConfigurationLoaderFactory.create(builder.appModule, provideStartupLoaderProvider));
      this.provideTvActivityLifecycleErrorWatcherProvider = DoubleCheck.provider(TvModule_ProvideTvActivityLifecycleErrorWatcherFactory.create(builder.tvModule, provideApplicationProvider));
      // The last-activity tracker and any other user of the lifecycle error watcher share the
      // one watcher built on the line above, so it has to be assigned first.
      this.provideTvLastActivityTrackerProvider = DoubleCheck.provider(TvModule_ProvideTvLastActivityTrackerFactory.create(builder.tvModule, provideTvActivityLifecycleErrorWatcherProvider));
      // Unscoped, so each get() builds a new config-ready provider over the same startup loader.
      this.provideConfigReadyProvider = PlayPlexModule_ProvideConfigReadyProviderFactory.create(builder.playPlexModule, provideStartupLoaderProvider);
      this.provideAlexaEventSubject$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory.create(builder.alexaModule));
      // The event bridge and the search-and-play manager below share this single event subject.
      // A second subject would split the events between them.
      this.provideAlexaEventBridge$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaEventBridge$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideApplicationProvider, provideAlexaEventSubject$PlayPlex_androidReleaseProvider));
      this.getShowUseCaseProvider = GetShowUseCase_Factory.create(provideRepositoryProvider);
      this.alexaGetSeriesUseCaseProvider = AlexaGetSeriesUseCase_Factory.create(getShowUseCaseProvider, provideMGIDFormatterProvider);
      this.loadSeriesSessionUseCaseProvider = LoadSeriesSessionUseCase_Factory.create(provideVideoSessionRepositoryProvider);
      this.loadEpisodeSessionsUseCaseProvider = LoadEpisodeSessionsUseCase_Factory.create(loadSeriesSessionUseCaseProvider);
      this.getSeasonsUseCaseProvider = GetSeasonsUseCase_Factory.create(provideRepositoryProvider);
      // The episodes-from-season use case is unscoped and is passed to five consumers below.
      // Each of them gets its own instance when built.
      this.getEpisodesFromSeasonUseCaseProvider = GetEpisodesFromSeasonUseCase_Factory.create(getSeasonsUseCaseProvider, getEpisodesWithPaginationUseCaseProvider);
      this.getContentBySeasonNumberUseCaseProvider = GetContentBySeasonNumberUseCase_Factory.create(loadEpisodeSessionsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
      this.getEpisodeByNumberUseCaseProvider = GetEpisodeByNumberUseCase_Factory.create(getEpisodesFromSeasonUseCaseProvider);
      this.getLastSeasonUseCaseProvider = GetLastSeasonUseCase_Factory.create(getSeasonsUseCaseProvider);
      // Needs the last-season and episode-by-number use cases assigned on the two lines above.
      this.getEpisodeFromLastSeasonUseCaseProvider = GetEpisodeFromLastSeasonUseCase_Factory.create(getLastSeasonUseCaseProvider, getEpisodeByNumberUseCaseProvider);
      this.getEpisodeUseCaseProvider = GetEpisodeUseCase_Factory.create(provideRepositoryProvider);
      this.getLastSessionEpisodeProvider = GetLastSessionEpisode_Factory.create(provideVideoSessionRepositoryProvider, getEpisodeUseCaseProvider);
      // Combines three lookups: episode by number, episode from the last season, and the last
      // session episode. All three must be assigned before this line.
      this.getContentByEpisodeNumberUseCaseProvider = GetContentByEpisodeNumberUseCase_Factory.create(getEpisodeByNumberUseCaseProvider, getEpisodeFromLastSeasonUseCaseProvider, getLastSessionEpisodeProvider);
      this.getContentBySeasonAndEpisodeNumberUseCaseProvider = GetContentBySeasonAndEpisodeNumberUseCase_Factory.create(getEpisodesFromSeasonUseCaseProvider);
      this.getEpisodeSeriesPairUseCaseProvider = GetEpisodeSeriesPairUseCase_Factory.create(getEpisodeUseCaseProvider, getShowUseCaseProvider);
      this.getNextEpisodeUseCaseProvider = GetNextEpisodeUseCase_Factory.create(getEpisodesFromSeasonUseCaseProvider, getEpisodeSeriesPairUseCaseProvider);
      // Reads the session repository and the next-episode use case. Both must already be set, so
      // this follows the pagination, seasons and episode-pair lines.
      this.alexaGetEpisodeForSessionUseCaseProvider = AlexaGetEpisodeForSessionUseCase_Factory.create(provideVideoSessionRepositoryProvider, getEpisodeUseCaseProvider, getNextEpisodeUseCaseProvider);
      this.getOldestSeasonUseCaseProvider = GetOldestSeasonUseCase_Factory.create(getSeasonsUseCaseProvider);
      this.getContentBySeriesUseCaseProvider = GetContentBySeriesUseCase_Factory.create(alexaGetEpisodeForSessionUseCaseProvider, getOldestSeasonUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
      // Last link of the Alexa content chain. It needs all five content use cases above, so it
      // has to come after every one of them.
      this.alexaPlayerContentUseCaseProvider = AlexaPlayerContentUseCase_Factory.create(alexaGetSeriesUseCaseProvider, getContentBySeasonNumberUseCaseProvider, getContentByEpisodeNumberUseCaseProvider, getContentBySeasonAndEpisodeNumberUseCaseProvider, getContentBySeriesUseCaseProvider);
      this.provideApplicationLifecycleProvider = DoubleCheck.provider(AppModule_ProvideApplicationLifecycleFactory.create(builder.appModule));
      // Wrapped, so the unscoped content use case passed in is built once and kept for the
      // manager's lifetime. The toaster and startup loader fields are assigned outside this
      // method and must already be set.
      this.provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider = DoubleCheck.provider(AlexaModule_ProvideAlexaSearchAndPlayManager$PlayPlex_androidReleaseFactory.create(builder.alexaModule, provideAlexaEventBridge$PlayPlex_androidReleaseProvider, provideAlexaEventSubject$PlayPlex_androidReleaseProvider, alexaPlayerContentUseCaseProvider, provideAlexaEventReporter$PlayPlex_androidReleaseProvider, toasterProvider, provideApplicationLifecycleProvider, provideStartupLoaderProvider));
      this.provideDisplayInfoProvider = AppModule_ProvideDisplayInfoFactory.create(builder.appModule, provideContextProvider);
      this.fetchPromoListUseCaseProvider = FetchPromoListUseCase_Factory.create(provideRepositoryProvider);
      this.fetchFeaturedListUseCaseProvider = FetchFeaturedListUseCase_Factory.create(provideRepositoryProvider);
      // Promo and featured list use cases are unscoped. The home and shows lists each receive
      // their own promo-list instance.
      this.provideHomeListUseCaseProvider = UseCaseModule_ProvideHomeListUseCaseFactory.create(builder.useCaseModule, provideRepositoryProvider, fetchPromoListUseCaseProvider, fetchFeaturedListUseCaseProvider);
      this.fetchShowsListUseCaseProvider = FetchShowsListUseCase_Factory.create(provideRepositoryProvider);
      this.provideShowsListUseCaseProvider = UseCaseModule_ProvideShowsListUseCaseFactory.create(builder.useCaseModule, provideRepositoryProvider, fetchShowsListUseCaseProvider, fetchPromoListUseCaseProvider);
      this.provideAllShowsModelUseCaseProvider = UseCaseModule_ProvideAllShowsModelUseCaseFactory.create(builder.useCaseModule, provideShowsListUseCaseProvider);
      // The all-shows data source is the only wrapped binding in this chain. The shows-list and
      // model use cases under it are built once, when it is first created.
      this.provideAllShowsDataSourceProvider = DoubleCheck.provider(UseCaseModule_ProvideAllShowsDataSourceFactory.create(builder.useCaseModule, provideAllShowsModelUseCaseProvider));
      this.provideDateFormatterProvider = AppModule_ProvideDateFormatterFactory.create(builder.appModule);
      this.provideAuthBridgeProvider = AuthModule_ProvideAuthBridgeFactory.create(builder.authModule, provideAuthServiceProvider);
      this.provideFreewheelPluginBinderProvider = PlayPlexModule_ProvideFreewheelPluginBinderFactory.create(builder.playPlexModule, provideAppConfigurationProvider);
      // The player thread is wrapped, so every user shares one instance.
      this.providePlayerThreadProvider = DoubleCheck.provider(AppModule_ProvidePlayerThreadFactory.create(builder.appModule));
      this.provideVideoAuthCheckerProvider = DoubleCheck.provider(PlayPlexModule_ProvideVideoAuthCheckerFactory.create(builder.playPlexModule, provideAuthServiceProvider));
      this.provideHomeDataManagerProvider = DoubleCheck.provider(AppModule_ProvideHomeDataManagerFactory.create(builder.appModule));
      this.provideAccessibilityManagerProvider = AndroidModule_ProvideAccessibilityManagerFactory.create(builder.androidModule, provideContextProvider);
      // Unscoped. Each AccessibilityUtils gets an accessibility manager looked up through the
      // context at build time.
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create(provideAccessibilityManagerProvider, provideResourcesProvider);
      // Needs the TVE status assigned at the start of this method, which is why it can come this
      // late.
      this.provideTveFlowProvider = DoubleCheck.provider(AuthModule_ProvideTveFlowFactory.create(builder.authModule, provideTveStatusProvider, provideAuthServiceProvider, provideContextProvider));
      this.labelProviderFactoryProvider = LabelProviderFactory_Factory.create(provideResourcesProvider);
      // Unscoped list built from the GDPR provider field, which is assigned outside this method.
      // A new list is built on each get().
      this.provideGdprListProvider = AppModule_ProvideGdprListFactory.create(builder.appModule, playplexGdprProvider);
      this.provideCountryChangedUpdaterProvider = DoubleCheck.provider(PlayPlexModule_ProvideCountryChangedUpdaterFactory.create(builder.playPlexModule, countryChangedHolderProvider));
      this.provideMemoryWatcherProvider = DoubleCheck.provider(AppModule_ProvideMemoryWatcherFactory.create(builder.appModule, provideApplicationProvider, providePlayPlexBuildConfigProvider));
      this.provideTveMessagesProvider = DoubleCheck.provider(AuthModule_ProvideTveMessagesFactory.create(builder.authModule, provideAuthServiceProvider));
      // Needs both the home data manager and the page-tracking notifier assigned earlier. Both
      // are wrapped, so every listener user shares the same two instances.
      this.providePageTrackerListenerProvider = DoubleCheck.provider(AppModule_ProvidePageTrackerListenerFactory.create(builder.appModule, provideHomeDataManagerProvider, providePageTrackingNotifierProvider));
      this.providePlaybackConfigProvider = DoubleCheck.provider(PlayPlexModule_ProvidePlaybackConfigFactory.create(builder.playPlexModule, provideSharedPreferencesProvider));
      // Must follow the playback-config line. The home sound manager is built once and keeps
      // that single playback config.
      this.provideHomeSoundManagerProvider = DoubleCheck.provider(PlayPlexModule_ProvideHomeSoundManagerFactory.create(builder.playPlexModule, providePlaybackConfigProvider));
  }

  /**
   * This method must run after the earlier initialize steps have assigned the providers it reads,
   * such as provideTrackerProvider, provideContextProvider and provideDisplayInfoProvider. The
   * steps inside it are ordered the same way: each provider is assigned before any factory that
   * takes it as an argument.
   */
  private void initialize3(final Builder builder) {
    // Cached, so every caller shares one PerformanceMeasuring built from the tracker available
    // when it is first requested.
    this.providePerformanceMeasuringProvider =
        DoubleCheck.provider(
            AppModule_ProvidePerformanceMeasuringFactory.create(
                builder.appModule, provideTrackerProvider));
    // Not cached: each get() builds a fresh vector-drawable helper from the shared context.
    this.provideVectorDrawableUtilsProvider =
        AndroidModule_ProvideVectorDrawableUtilsFactory.create(
            builder.androidModule, provideContextProvider);
    // Must come before videoScaleFactorProvider, which takes this factory as an argument.
    this.videoFrameInfoProvider =
        VideoFrameInfo_Factory.create(
            provideDisplayInfoProvider);
    // Uncached. Each scale factor is computed anew from resources, display info and a new
    // VideoFrameInfo.
    this.videoScaleFactorProvider =
        VideoScaleFactor_Factory.create(
            provideResourcesProvider,
            provideDisplayInfoProvider,
            videoFrameInfoProvider);
    // Cached, so all screens share one ParallaxManager. It holds only the scale-factor factory, so
    // the scale factor is computed when the manager is first built.
    this.parallaxManagerProvider =
        DoubleCheck.provider(
            ParallaxManager_Factory.create(
                provideContextProvider, videoScaleFactorProvider));
    // Cached wrapper around countryChangedHolderProvider. That provider has to be assigned before
    // this step.
    this.provideCountryChangedProvider =
        DoubleCheck.provider(
            PlayPlexModule_ProvideCountryChangedProviderFactory.create(
                builder.playPlexModule, countryChangedHolderProvider));
    // The watcher is cached and assigned before the reporter below, so every reporter instance
    // shares this single watcher.
    this.provideClipsEpisodeTabChangeReportWatcherProvider =
        DoubleCheck.provider(
            PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory
                .create(builder.playPlexModule));
    // Uncached: every request yields a new reporter, all tied to the same tracker and watcher.
    this.provideClipsEpisodeTabChangeReporterProvider =
        PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory.create(
            builder.playPlexModule,
            provideTrackerProvider,
            provideClipsEpisodeTabChangeReportWatcherProvider);
    // Kept from the builder for later use outside this method; the providers set up here do not
    // read it.
    this.trackerModule = builder.trackerModule;
    // The mapper and endpoint decorator are built first because the live repository factory below
    // consumes both.
    this.liveTvMapperProvider =
        LiveTvMapper_Factory.create(provideMGIDFormatterProvider);
    // Uncached. Each decorator gets its own brand/country, provider-info and feature-config values
    // from the providers it is given.
    this.endpointDecoratorProvider =
        EndpointDecorator_Factory.create(
            provideBrandAndCountryProvider,
            provideTveProviderInfoProvider,
            provideFeaturesConfigProvider);
    // Cached, so the live repository, and the API, schedulers and mapper it was built with, are
    // created once per component. Building it on first use pulls in every provider listed here.
    this.provideLiveRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLiveRepositoryFactory.create(
                builder.networkModule,
                provideAPIProvider,
                provideIOSchedulerProvider,
                provideMainSchedulerProvider,
                provideRepositoryProvider,
                liveTvMapperProvider,
                endpointDecoratorProvider));
    // Cached availability checker bound to the auth service provider.
    this.provideEpisodeItemAvailabilityCheckerProvider =
        DoubleCheck.provider(
            PlayPlexModule_ProvideEpisodeItemAvailabilityCheckerFactory.create(
                builder.playPlexModule, provideAuthServiceProvider));
    // Cached TVE callbacks. provideTveServiceProvider must already be assigned, or the factory
    // captures null.
    this.provideTveCallbacksProvider =
        DoubleCheck.provider(
            AuthModule_ProvideTveCallbacksFactory.create(
                builder.authModule, provideTveServiceProvider));
  }

  /**
   * Each inject(...) method fills the given object's fields in place and discards the returned
   * reference.
   */
  @Override
  public void inject(ContactSupportFragment contactSupportFragment) {
    injectContactSupportFragment(contactSupportFragment);
  }

  @Override
  public void inject(AlexaIntroductionActivity alexaIntroductionActivity) {
    injectAlexaIntroductionActivity(alexaIntroductionActivity);
  }

  @Override
  public void inject(PlayPlexApplication application) {
    injectPlayPlexApplication(application);
  }

  @Override
  public void inject(ControlsView controlsView) {
    injectControlsView(controlsView);
  }

  @Override
  public void inject(ParallaxContainerWrapper parallaxContainerWrapper) {
    injectParallaxContainerWrapper(parallaxContainerWrapper);
  }

  @Override
  public void inject(ClipsEpisodeSwitcher clipsEpisodeSwitcher) {
    injectClipsEpisodeSwitcher(clipsEpisodeSwitcher);
  }

  @Override
  public void inject(
      CustomMediaRouteControllerDialog customMediaRouteControllerDialog) {
    injectCustomMediaRouteControllerDialog(customMediaRouteControllerDialog);
  }

  @Override
  public void inject(UrbanAirshipReceiver urbanAirshipReceiver) {
    injectUrbanAirshipReceiver(urbanAirshipReceiver);
  }

  @Override
  public void inject(TveFpLoginButtonsWrapper tveFpLoginButtonsWrapper) {
    injectTveFpLoginButtonsWrapper(tveFpLoginButtonsWrapper);
  }

  /**
   * Returns the single cached ExceptionHandler. It is the same instance that is injected into the
   * application.
   */
  @Override
  public ExceptionHandler provideExceptionHandler() {
    return provideExceptionHandlerProvider.get();
  }

  /**
   * Not cached. Every call creates a new CastManager on castModule. It resolves the startup
   * loader, chrome cast manager and cast context eagerly, in argument order, and reads the
   * features config each time.
   */
  @Override
  public CastManager provideCastManager() {
    return CastModule_ProvideCastManagerFactory.proxyProvideCastManager(
        castModule,
        provideStartupLoaderProvider.get(),
        getFeaturesConfig(),
        provideChromeCastManagerProvider.get(),
        provideCastContextProvider.get());
  }

  /**
   * Returns the cached ThumbnailImageConfig. The method name differs from the type it returns.
   */
  @Override
  public ThumbnailImageConfig provideHomeConfig() {
    return provideThumbnailImageConfigProvider.get();
  }

  /**
   * Each plus(...) call creates a new child component. Bindings scoped inside a child therefore
   * live only as long as that child instance, while bindings cached in this component stay shared.
   */
  @Override
  public TvMainActivityComponent plus(TvMainActivityModule module) {
    return new TvMainActivityComponentImpl(module);
  }

  @Override
  public TvActivityComponent plus(TvActivityModule module) {
    return new TvActivityComponentImpl(module);
  }

  @Override
  public TvPolicyComponent plus(TvPolicyModule module) {
    return new TvPolicyComponentImpl(module);
  }

  @Override
  public TvSeriesDetailComponent plus(TvSeriesDetailsModule module) {
    return new TvSeriesDetailComponentImpl(module);
  }

  @Override
  public TvBalaActivityComponent plus(TvBalaActivityModule module) {
    return new TvBalaActivityComponentImpl(module);
  }

  @Override
  public TvPlayerActivityComponent plus(TvPlayerActivityModule module) {
    return new TvPlayerActivityComponentImpl(module);
  }

  @Override
  public TvExceptionComponent plus(TvExceptionModule module) {
    return new TvExceptionComponentImpl(module);
  }

  @Override
  public TvFireTveComponent plus(TvFireTveActivityModule module) {
    return new TvFireTveComponentImpl(module);
  }

  @Override
  public TvFireTveErrorComponent plus(TvFireTveErrorActivityModule module) {
    return new TvFireTveErrorComponentImpl(module);
  }

  /**
   * A new ActivityComponent per call. Callers that need one graph across a screen must hold on to
   * the result.
   */
  @Override
  public ActivityComponent plus(ActivityModule module) {
    return new ActivityComponentImpl(module);
  }

  @Override
  public BalaActivityComponent plus(BalaActivityModule module) {
    return new BalaActivityComponentImpl(module);
  }

  @Override
  public MainActivityComponent plus(MainActivityModule module) {
    return new MainActivityComponentImpl(module);
  }

  @Override
  public ClipsComponent plus(ClipsModule module) {
    return new ClipsComponentImpl(module);
  }

  @Override
  public AllShowsComponent plus(ShowsModule module) {
    return new AllShowsComponentImpl(module);
  }

  @Override
  public EpgComponent plus(EpgModule module) {
    return new EpgComponentImpl(module);
  }

  @Override
  public LongFormScreenComponent plus(LongFormScreenModule module) {
    return new LongFormScreenComponentImpl(module);
  }

  @Override
  public DetailsComponent plus(DetailsModule module) {
    return new DetailsComponentImpl(module);
  }

  @Override
  public SettingsComponent plus(SettingsModule module) {
    return new SettingsComponentImpl(module);
  }

  @Override
  public SearchActivityComponent plus(SearchActivityModule module) {
    return new SearchActivityComponentImpl(module);
  }

  @Override
  public TveComponent plus(TveModule module) {
    return new TveComponentImpl(module);
  }

  /**
   * Only the view model is injected. It is obtained fresh from getContactSupportViewModel() on
   * every injection.
   */
  private ContactSupportFragment injectContactSupportFragment(
      ContactSupportFragment instance) {
    ContactSupportFragment_MembersInjector.injectContactSupportViewModel(
        instance, getContactSupportViewModel());
    return instance;
  }

  /**
   * Alexa preferences come from a cached provider, so the activity and any other consumer see the
   * same object.
   */
  private AlexaIntroductionActivity injectAlexaIntroductionActivity(
      AlexaIntroductionActivity instance) {
    AlexaIntroductionActivity_MembersInjector.injectAlexaPreferences(
        instance, provideAlexaPreferences$PlayPlex_androidReleaseProvider.get());
    return instance;
  }

  /**
   * Assigns every application field in a fixed sequence. Every provider must already be
   * initialized, since a get() on a null provider throws NullPointerException.
   */
  private PlayPlexApplication injectPlayPlexApplication(PlayPlexApplication instance) {
    // The tracker is resolved first. Cached bindings that depend on it, such as performance
    // measuring, reuse this same instance.
    PlayPlexApplication_MembersInjector.injectTracker(
        instance, provideTrackerProvider.get());
    // The font manager is built directly from appModule on each injection rather than through a
    // cached provider.
    PlayPlexApplication_MembersInjector.injectFontManager(
        instance, AppModule_ProvideFontManagerFactory.proxyProvideFontManager(appModule));
    PlayPlexApplication_MembersInjector.injectCrashReporting(
        instance, provideRuntimeExtendableCrashReportingProvider.get());
    PlayPlexApplication_MembersInjector.injectImageService(
        instance, provideImageServiceProvider.get());
    PlayPlexApplication_MembersInjector.injectLogger(
        instance, getLogger());
    PlayPlexApplication_MembersInjector.injectConnectivities(
        instance, provideConnectivityReceiverProvider.get());
    PlayPlexApplication_MembersInjector.injectLeakWatcher(
        instance, getLeakWatcher());
    PlayPlexApplication_MembersInjector.injectCastContextWrapper(
        instance, provideCastContextProvider.get());
    PlayPlexApplication_MembersInjector.injectImageLoaderConfiguration(
        instance, provideImageLoaderConfigurationProvider.get());
    PlayPlexApplication_MembersInjector.injectPropertyMapper(
        instance, providePropertyMapperProvider.get());
    PlayPlexApplication_MembersInjector.injectTveSignInStatusListener(
        instance, provideTveSignInStatusListenerProvider.get());
    PlayPlexApplication_MembersInjector.injectExceptionHandler(
        instance, provideExceptionHandlerProvider.get());
    PlayPlexApplication_MembersInjector.injectActivitiesSet(
        instance, provideActivitiesSetProvider.get());
    PlayPlexApplication_MembersInjector.injectCustomerSupport(
        instance, provideCustomerSupportProvider.get());
    PlayPlexApplication_MembersInjector.injectPlayPlexBuildConfig(
        instance, providePlayPlexBuildConfigProvider.get());
    PlayPlexApplication_MembersInjector.injectLifeCycleListener(
        instance, provideLifecycleListenerProvider.get());
    PlayPlexApplication_MembersInjector.injectAlexaActivator(
        instance, provideAlexaActivator$PlayPlex_androidReleaseProvider.get());
    PlayPlexApplication_MembersInjector.injectCatalogManager(
        instance, provideCatalogManagerProvider.get());
    // The activity injector is assembled last from getDispatchingAndroidInjectorOfActivity().
    // Activities injected through it then draw from this component's cached bindings.
    PlayPlexApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // The returned instance is the same object passed in. The public inject method ignores it.
    return instance;
  }

  /**
   * Only the accessibility utilities are set; ControlsView gets no other dependencies from this
   * component.
   */
  private ControlsView injectControlsView(ControlsView instance) {
    ControlsView_MembersInjector.injectAccessibilityUtils(
        instance, getAccessibilityUtils());
    return instance;
  }

  /**
   * Injects into an instance that already exists and returns it, so the call can be chained with
   * construction.
   */
  private ParallaxContainerWrapper injectParallaxContainerWrapper(ParallaxContainerWrapper instance) {
    ParallaxContainerWrapper_MembersInjector.injectVideoFrameInfo(instance, getVideoFrameInfo());
    return instance;
  }

  private ClipsEpisodeSwitcher injectClipsEpisodeSwitcher(ClipsEpisodeSwitcher instance) {
    ClipsEpisodeSwitcher_MembersInjector.injectLabelProviderFactory(instance, getLabelProviderFactory());
    return instance;
  }

  private CustomMediaRouteControllerDialog injectCustomMediaRouteControllerDialog(CustomMediaRouteControllerDialog instance) {
    CustomMediaRouteControllerDialog_MembersInjector.injectMediaRouteViewModel(instance, getMediaRouteViewModel());
    return instance;
  }

  private UrbanAirshipReceiver injectUrbanAirshipReceiver(UrbanAirshipReceiver instance) {
    // Apptentive comes from the app-wide provider, so every receiver injected here shares whatever
    // that provider returns.
    UrbanAirshipReceiver_MembersInjector.injectApptentive(instance, provideApptentiveProvider.get());
    return instance;
  }

  private TveFpLoginButtonsWrapper injectTveFpLoginButtonsWrapper(TveFpLoginButtonsWrapper instance) {
    TveFpLoginButtonsWrapper_MembersInjector.injectFeaturesConfig(instance, getFeaturesConfig());
    return instance;
  }

  /**
   * Intentionally a no-op: an EpgView passed here receives no dependencies from this component.
   */
  @Override
  public void inject(EpgView epgView) {
    // do nothing
  }

  /**
   * Intentionally a no-op: the receiver passed here is left unchanged.
   */
  @Override
  public void inject(CapabilityRequestReceiver receiver) {
    // do nothing
  }

  /**
   * Activity-level graph used to inject TveActivity. Bindings created from tveModule are cached
   * once per instance of this class. App-wide bindings are reached through DaggerAppComponent.this
   * and shared with every other subcomponent.
   */
  private final class TveComponentImpl implements TveComponent {
    private TveModule tveModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<TveNavigator> provideTveNavigatorProvider;

    private Provider<TveBroadcastReceiver> provideTveBroadcastReceiverProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<TveActivityViewModel> provideTveActivityViewModelProvider;

    private TveModule_ProvideTveErrorDialogFactory provideTveErrorDialogProvider;

    private Provider<TveErrorDialogManager> provideTveErrorDialogManagerProvider;

    /**
     * Only wires providers. No dependency is instantiated until inject or a get() call asks for
     * it.
     */
    private TveComponentImpl(TveModule tveModuleParam) {
      initialize(tveModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TveModule tveModuleParam) {
      // A null module fails fast here with a NullPointerException, before any provider is built.
      this.tveModule = Preconditions.checkNotNull(tveModuleParam);
      // DoubleCheck makes each wrapped binding lazy and single-instance per TveComponentImpl. The
      // first get() creates it, and later get() calls, from any thread, return the same object.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(tveModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(tveModule));
      // Navigator, EvidonScreens and EvidonWrapper depend on each other in a loop (Navigator needs
      // EvidonScreens, which needs EvidonWrapper, which needs Navigator). So this field first
      // holds an empty DelegateFactory that EvidonWrapper can be wired to before the real
      // Navigator provider exists.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // EvidonWrapper is handed the placeholder, not the final Navigator provider. Nothing may
      // call get() on it until the delegate is set a few lines below, or DelegateFactory throws
      // IllegalStateException.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(tveModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(tveModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Keep the placeholder so the Navigator cycle can be closed once the real provider exists.
      DelegateFactory<Navigator> navigatorDelegate = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // Overwriting the field here is only safe because the placeholder was captured just above.
      // Without that local, the DelegateFactory held by EvidonWrapper could never be pointed at
      // this provider.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(tveModule, DaggerAppComponent.this.provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // This closes the cycle, and it must run exactly once: DelegateFactory rejects a second
      // delegate. After this line, EvidonWrapper's Navigator and this field yield the same scoped
      // instance.
      navigatorDelegate.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(tveModule, DaggerAppComponent.this.provideStartupLoaderProvider, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(tveModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(tveModule));
      this.provideTveNavigatorProvider = DoubleCheck.provider(TveModule_ProvideTveNavigatorFactory.create(tveModule, DaggerAppComponent.this.provideAuthServiceProvider, DaggerAppComponent.this.provideThirdPartyAnalyticsProvider));
      this.provideTveBroadcastReceiverProvider = DoubleCheck.provider(TveModule_ProvideTveBroadcastReceiverFactory.create(tveModule, DaggerAppComponent.this.provideTrackerProvider));
      this.getObservableLifecycleProvider = DoubleCheck.provider(TveModule_GetObservableLifecycleFactory.create(tveModule));
      this.provideTveActivityViewModelProvider = DoubleCheck.provider(TveModule_ProvideTveActivityViewModelFactory.create(tveModule, DaggerAppComponent.this.bentoControllerProvider, provideTveNavigatorProvider, DaggerAppComponent.this.provideAuthServiceProvider, provideTveBroadcastReceiverProvider, DaggerAppComponent.this.provideLocalBroadcastManagerProvider, getObservableLifecycleProvider));
      // Unlike its neighbours, this factory is not wrapped in DoubleCheck, so each get() on it
      // asks the module for a dialog again.
      this.provideTveErrorDialogProvider = TveModule_ProvideTveErrorDialogFactory.create(tveModule);
      // The manager itself is scoped, so one manager per component keeps whatever dialog it
      // obtained from the unscoped factory.
      this.provideTveErrorDialogManagerProvider = DoubleCheck.provider(TveModule_ProvideTveErrorDialogManagerFactory.create(tveModule, provideTveErrorDialogProvider, DaggerAppComponent.this.providePlayPlexBuildConfigProvider, DaggerAppComponent.this.provideAuthServiceProvider));
    }

    @Override
    public void inject(TveActivity activity) {
      injectTveActivity(activity);
    }

    /**
     * Built fresh on every call, so each injected activity gets its own ToolbarLogic.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(DaggerAppComponent.this.getAccessibilityUtils(), DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * A new detector on every call, but it always wraps the single Activity cached by this
     * component's scoped provider.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * A new subscriber on every call. The subject holder and exception handler it receives are
     * app-wide, while the cast error handler is per component.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    /**
     * A new helper on every call, built from the app-wide auth service and TVE utils.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), DaggerAppComponent.this.getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    /**
     * Fills BaseActivity fields first, then TveActivity fields. Every scoped get() here returns
     * the same instance on repeat injection into a second activity of this component.
     */
    private TveActivity injectTveActivity(TveActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      // The Navigator cycle is already closed by initialize, so this get() resolves the real
      // provider rather than an unset delegate.
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      TveActivity_MembersInjector.injectTveAuthenticationService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      TveActivity_MembersInjector.injectTveComponent(instance, DaggerAppComponent.this.provideTveComponentProvider.get());
      TveActivity_MembersInjector.injectThirdPartyAnalytics(instance, DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get());
      TveActivity_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      TveActivity_MembersInjector.injectViewModel(instance, provideTveActivityViewModelProvider.get());
      TveActivity_MembersInjector.injectDialog(instance, provideTveErrorDialogManagerProvider.get());
      TveActivity_MembersInjector.injectToaster(instance, DaggerAppComponent.this.getToaster());
      return instance;
    }
  }

  /**
   * Activity-level graph for the search screen. It keeps the same per-activity bindings as
   * TveComponentImpl plus a SearchViewModel provider, and reads app-wide bindings through
   * DaggerAppComponent.this.
   *
   * One instance per search activity injection scope. Every DoubleCheck provider in it hands out a
   * single lazily built object for the life of this component, separate from other components.
   */
  private final class SearchActivityComponentImpl implements SearchActivityComponent {
    private SearchActivityModule searchActivityModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<SearchViewModel> provideSearchActivityViewModelProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    /**
     * The module is passed straight to initialize. As in TveComponentImpl, no provider may be read
     * before that wiring is complete.
     */
    private SearchActivityComponentImpl(SearchActivityModule searchActivityModuleParam) {
      initialize(searchActivityModuleParam);
    }

    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(DaggerAppComponent.this.getAccessibilityUtils(), DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Depends on provideActivity being set, so it must not be called before initialize has run.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), DaggerAppComponent.this.getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    /**
     * Order matters: each provider must exist before a later factory receives it. ErrorHandler and
     * GDPRTrackerState come first because EvidonWrapper and Navigator take them. EvidonScreens
     * must exist before the real Navigator is built.
     */
    private void initialize(final SearchActivityModule searchActivityModuleParam) {
      // A null module fails here with NullPointerException instead of later inside a factory.
      this.searchActivityModule = Preconditions.checkNotNull(searchActivityModuleParam);
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      // Navigator and EvidonWrapper depend on each other; the delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          new DelegateFactory<Navigator>();
      // Only the Navigator provider is passed here, not a Navigator, so nothing is built during
      // wiring. That is why the cycle is allowed as long as no get() happens before the
      // placeholder is wired.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Keep this reference to the placeholder before the next statement overwrites the field.
      // Without it the placeholder that EvidonWrapper already holds could never be wired, and its
      // get() would fail.
      DelegateFactory<Navigator> navigatorProvider = (DelegateFactory) provideNavigator$PlayPlex_androidReleaseProvider;
      // From here the field holds the real scoped Navigator. Providers created after this point,
      // such as SettingsNavigator in the settings component, take it directly rather than the
      // placeholder. Both paths still yield the same instance.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // This must run before anything calls get() on the EvidonWrapper or EvidonScreens providers.
      // Until then the placeholder has no target and throws IllegalStateException. A second call
      // on the same placeholder also throws.
      navigatorProvider.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule,
                  DaggerAppComponent.this.provideStartupLoaderProvider,
                  provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(
                  searchActivityModule));
      this.getObservableLifecycleProvider =
          DoubleCheck.provider(
              SearchActivityModule_GetObservableLifecycleFactory.create(searchActivityModule));
      // The view model shares the same scoped ObservableLifecycle as any other consumer in this
      // component.
      this.provideSearchActivityViewModelProvider =
          DoubleCheck.provider(
              SearchActivityModule_ProvideSearchActivityViewModelFactory.create(
                  searchActivityModule, getObservableLifecycleProvider));
    }

    @SuppressWarnings("MissingOverride")
    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    /**
     * Fills the base activity fields first, then the SearchActivity field. Scoped providers return
     * the same object on every injection through this component. The helper methods such as
     * getToolbarLogic build a fresh object on each call.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(
          instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(
          instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(
          instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(
          instance, DaggerAppComponent.this.provideTrackerProvider.get());
      // This is the real scoped Navigator, the same instance EvidonWrapper reaches through the
      // placeholder.
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(
          instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(
          instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(
          instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(
          instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      // The activity receives the scoped view model, so injecting twice through one component
      // gives the same SearchViewModel.
      SearchActivity_MembersInjector.injectSearchViewModel(
          instance, provideSearchActivityViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Activity scope for settings. It repeats the shared activity wiring and adds SettingsNavigator.
   * It also parents the settings frame and policy components, which see its providers through
   * SettingsComponentImpl.this.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private SettingsModule settingsModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader>
      provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<SettingsNavigator> provideSettingsNavigatorProvider;

    /**
     * All providers are wired in the constructor, so the component is complete before any inject
     * or plus call.
     */
    private SettingsComponentImpl(SettingsModule settingsModuleParam) {
      initialize(settingsModuleParam);
    }

    /**
     * A new ToolbarLogic is built per call; it has no scoped provider.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(
          DaggerAppComponent.this.getAccessibilityUtils(),
          DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * A new detector is built per call, but it always wraps this component's single scoped
     * Activity.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Mixes the shared cast subject holder and exception handler with this component's own
     * CastErrorHandler. A new subscriber is created per call.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(
          provideCastSubjectHolderProvider.get(),
          provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(),
          provideExceptionHandlerProvider.get());
    }

    /**
     * A new helper is built per call from the shared auth service and TVE utils.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(
          provideAuthServiceProvider.get(),
          DaggerAppComponent.this.getTVELoginTypeResolver(),
          provideTVEUtilsProvider.get());
    }

    /**
     * Same wiring order and Navigator cycle handling as the search component. Change one and the
     * other is likely to need the same change.
     */
    private void initialize(final SettingsModule settingsModuleParam) {
      // A null module fails here with NullPointerException.
      this.settingsModule = Preconditions.checkNotNull(settingsModuleParam);
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  settingsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  settingsModule));
      // Navigator and EvidonWrapper depend on each other; the delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          new DelegateFactory<Navigator>();
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  settingsModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  settingsModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      DelegateFactory<Navigator> navigatorProvider = (DelegateFactory) provideNavigator$PlayPlex_androidReleaseProvider;
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  settingsModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      navigatorProvider.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
                  settingsModule,
                  DaggerAppComponent.this.provideStartupLoaderProvider,
                  provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(settingsModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(
                  settingsModule));
      // Built after the Navigator field already holds the real scoped provider, so
      // SettingsNavigator never goes through the placeholder.
      // FragmentTransactions_Factory.create() is passed as a factory, not a shared scoped
      // instance.
      this.provideSettingsNavigatorProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideSettingsNavigatorFactory
                  .create(settingsModule, FragmentTransactions_Factory.create(),
                      DaggerAppComponent.this.provideCustomerSupportProvider,
                      provideNavigator$PlayPlex_androidReleaseProvider));
    }

    @SuppressWarnings("MissingOverride")
    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * Each call returns a new child component, so scoped objects inside it are not shared between
     * two plus calls.
     */
    @SuppressWarnings("MissingOverride")
    @Override
    public SettingsFrameComponent plus(SettingsFrameModule settingsFrameModule) {
      return new SettingsFrameComponentImpl(settingsFrameModule);
    }

    /**
     * Each call returns a new PolicyComponentImpl with its own scoped providers. Only the
     * providers of this settings component and the root are shared.
     */
    @SuppressWarnings("MissingOverride")
    @Override
    public PolicyComponent plus(PolicyModule policyModule) {
      return new PolicyComponentImpl(policyModule);
    }

    /**
     * Same base activity injection sequence as the search activity, then the settings navigator.
     * Base fields are set before the subclass field.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(
          instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(
          instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(
          instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(
          instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(
          instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(
          instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(
          instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(
          instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      // SettingsNavigator is scoped here, so repeated injection through this component gives the
      // same instance.
      SettingsActivity_MembersInjector.injectSettingsNavigator(
          instance, provideSettingsNavigatorProvider.get());
      return instance;
    }

    /**
     * Child of the settings component. It can use the settings scoped Navigator and the root
     * providers, and it adds its own policy view model and lifecycle.
     */
    private final class PolicyComponentImpl implements PolicyComponent {
      private GetPolicyUseCase_Factory getPolicyUseCaseProvider;

      private PolicyModule policyModule;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<PolicyViewModel> providePolicyViewModelProvider;

      /**
       * Wiring happens in the constructor, so the component is ready as soon as plus(PolicyModule)
       * returns it.
       */
      private PolicyComponentImpl(PolicyModule policyModuleParam) {
        initialize(policyModuleParam);
      }

      private void initialize(final PolicyModule policyModule) {
        this.policyModule = Preconditions.checkNotNull(policyModule);
        this.getObservableLifecycleProvider = DoubleCheck.provider(PolicyModule_GetObservableLifecycleFactory.create(policyModule));
        // The use case factory is not wrapped in DoubleCheck, so each get() builds a new use case.
        // The memoized policy view model asks for it only once per component.
        this.getPolicyUseCaseProvider = GetPolicyUseCase_Factory.create(provideRepositoryProvider);
        this.providePolicyViewModelProvider = DoubleCheck.provider(PolicyModule_ProvidePolicyViewModelFactory.create(policyModule, getObservableLifecycleProvider, getPolicyUseCaseProvider, provideExceptionHandlerProvider));
      }

      @Override
      public void inject(PolicyFragment policyFragment) {
        injectPolicyFragment(policyFragment);
      }

      /**
       * The same ordering applies here: the crash reporting from the base fragment comes first,
       * then the policy view model, which is memoized for this component.
       */
      private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
        BaseFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
        PolicyFragment_MembersInjector.injectPolicyViewModel(instance, providePolicyViewModelProvider.get());
        return instance;
      }
    }

    private final class SettingsFrameComponentImpl implements SettingsFrameComponent {
      private Provider<SettingsTveViewModel> provideSettingsTveViewModelProvider;

      private Provider<SettingsViewModel> provideSettingsViewModelProvider;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<SettingsViewModelInitialValues> getSettingsViewModelInitialValuesProvider;

      private Provider<HelpItemMapper> provideHelpItemMapperProvider;

      private Provider<HelpSectionViewModel> provideHelpSectionViewModelProvider;

      private SettingsFrameModule settingsFrameModule;

      private SettingsFrameComponentImpl(SettingsFrameModule settingsFrameModule) {
        initialize(settingsFrameModule);
      }

      /**
       * The lifecycle provider comes first because both the TVE and settings view models capture
       * it.
       */
      private void initialize(final SettingsFrameModule settingsFrameModule) {
        this.settingsFrameModule = Preconditions.checkNotNull(settingsFrameModule);
        this.getObservableLifecycleProvider = DoubleCheck.provider(SettingsFrameModule_GetObservableLifecycleFactory.create(settingsFrameModule));
        // This reads the enclosing component's navigator field at this moment. That field must
        // already be set when a frame component is created.
        this.provideSettingsTveViewModelProvider = DoubleCheck.provider(SettingsFrameModule_ProvideSettingsTveViewModelFactory.create(settingsFrameModule, getObservableLifecycleProvider, provideResourcesProvider, provideFeaturesConfigProvider, tveServiceSettingsHelperProvider, provideNavigator$PlayPlex_androidReleaseProvider));
        this.getSettingsViewModelInitialValuesProvider = DoubleCheck.provider(SettingsFrameModule_GetSettingsViewModelInitialValuesFactory.create(settingsFrameModule, providePlayPlexBuildConfigProvider, provideFeaturesConfigProvider, providePlaybackConfigProvider));
        // This receives the memoized TVE view model provider. The settings view model and any
        // other user within this frame component therefore share one TVE view model.
        this.provideSettingsViewModelProvider = DoubleCheck.provider(SettingsFrameModule_ProvideSettingsViewModelFactory.create(settingsFrameModule, provideTrackerProvider, getObservableLifecycleProvider, provideSettingsTveViewModelProvider, providePlaybackConfigProvider, getSettingsViewModelInitialValuesProvider));
        this.provideHelpItemMapperProvider = DoubleCheck.provider(SettingsFrameModule_ProvideHelpItemMapperFactory.create(settingsFrameModule, provideAppConfigurationProvider, provideFeaturesConfigProvider, providePlayPlexBuildConfigProvider));
        // The settings navigator is the enclosing component's provider. The help section shares it
        // with the fragment's own navigator field.
        this.provideHelpSectionViewModelProvider = DoubleCheck.provider(SettingsFrameModule_ProvideHelpSectionViewModelFactory.create(settingsFrameModule, provideSettingsNavigatorProvider, provideHelpItemMapperProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * The base fragment field is set before the subclass fields. Injecting two fragments from
       * the same frame component hands both the same view model instances.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
        SettingsFragment_MembersInjector.injectSettingsViewModel(instance, provideSettingsViewModelProvider.get());
        SettingsFragment_MembersInjector.injectSettingsNavigator(instance, provideSettingsNavigatorProvider.get());
        SettingsFragment_MembersInjector.injectHelpSectionViewModel(instance, provideHelpSectionViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * This injects SeriesDetailsActivity. Its navigator, startup loader and view model come from
   * its own providers, and all the other members come from the outer component.
   */
  private final class DetailsComponentImpl implements DetailsComponent {
    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<DetailsViewModel> provideDetailsViewModelProvider;

    private DetailsModule detailsModule;

    private DetailsComponentImpl(DetailsModule detailsModule) {
      initialize(detailsModule);
    }

    /**
     * This is built fresh on every call, unlike the DoubleCheck fields. Callers get no shared
     * instance.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(getAccessibilityUtils(), getVectorDrawableUtils());
    }

    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * The subject holder and exception handler come from the enclosing component and are shared
     * across all activities. The cast error handler is per details component.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), provideExceptionHandlerProvider.get());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(provideAuthServiceProvider.get(), getTVELoginTypeResolver(), provideTVEUtilsProvider.get());
    }

    private FragmentFactory getFragmentFactory() {
      return new FragmentFactory(provideTveProviderInfoProvider.get());
    }

    /**
     * Each factory captures the provider fields as they are when it is created. Every provider
     * must therefore be assigned before a later one passes it on, or a null is captured. For
     * example, the error handler and Evidon screens must exist before the navigator line.
     */
    private void initialize(final DetailsModule detailsModule) {
      // This throws NullPointerException on a null module before any provider is built. The module
      // is kept for later use.
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
      // DoubleCheck makes each binding a single lazily built instance for this component. A new
      // DetailsComponentImpl gets its own set.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(detailsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(detailsModule));
      // The navigator and the Evidon wrapper depend on each other; a delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // The wrapper receives the unfilled delegate. Nothing calls get() during setup, so the
      // navigator only needs to exist by the time the wrapper first uses it.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(detailsModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(detailsModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // The cast has to happen here, while the field still holds the delegate. The next line
      // overwrites the field, and the Evidon wrapper has already captured the delegate.
      DelegateFactory<Navigator> factory = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // This memoized provider replaces the delegate in the field. Later readers, such as the
      // details view model, use it directly instead of going through the forwarding step.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(detailsModule, provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, providePlayPlexBuildConfigProvider));
      // Until this call, get() on the delegate has no target. All navigator lookups made through
      // the Evidon wrapper only work after this line.
      factory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(detailsModule, provideStartupLoaderProvider, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // This is assigned after the navigator. That order is fine only because none of the
      // providers above take the activity provider.
      this.provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(detailsModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(detailsModule));
      this.getObservableLifecycleProvider = DoubleCheck.provider(DetailsModule_GetObservableLifecycleFactory.create(detailsModule));
      this.provideDetailsViewModelProvider = DoubleCheck.provider(DetailsModule_ProvideDetailsViewModelFactory.create(detailsModule, getObservableLifecycleProvider, provideTveCallbacksProvider, provideNavigator$PlayPlex_androidReleaseProvider));
    }

    @Override
    public void inject(SeriesDetailsActivity seriesDetailsActivity) {
      injectSeriesDetailsActivity(seriesDetailsActivity);
    }

    // Injects
    private SeriesDetailsActivity injectSeriesDetailsActivity(SeriesDetailsActivity instance) {
      // Fields declared on the base activity are injected first, then the fields belonging
      // to SeriesDetailsActivity. The same instance is returned after it has been filled in.
      BaseActivity_MembersInjector.injectMemoryWatcher(instance, provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(instance, provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      // The navigator comes from this component's own provider field, not from the one in
      // LongFormScreenComponentImpl.
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      // The Google API instance is obtained from the outer component method on each
      // injection.
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(instance, provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, provideTveMessagesProvider.get());
      // The view model is injected after all base activity members.
      SeriesDetailsActivity_MembersInjector.injectViewModel(instance, provideDetailsViewModelProvider.get());
      SeriesDetailsActivity_MembersInjector.injectFragmentFactory(instance, getFragmentFactory());
      return instance;
    }
  }

  /**
   * This is a non-static inner class, so its getters can reach the outer component's provider
   * fields directly. It keeps its own providers only for bindings that depend on
   * LongFormScreenModule.
   *
   * Screen-level graph. It is an inner class, so every instance is tied to one
   * DaggerAppComponent and mixes that component's app-wide providers with bindings taken from
   * its own LongFormScreenModule. Providers wrapped in DoubleCheck hand out one instance per
   * screen component. Plain factories build a new object on every get().
   *
   * Screen-level subcomponent; its page subcomponent reaches the outer component's providers
   * through the enclosing instances.
   */
  private final class LongFormScreenComponentImpl implements LongFormScreenComponent {
    private LongFormScreenModule longFormScreenModule;
    private GetEpisodesWithNoPaginationUseCase_Factory getEpisodesWithNoPaginationUseCaseProvider;
    private PlayerContextBuilder_Factory playerContextBuilderProvider;
    private PlayerConfigFactory_Factory playerConfigFactoryProvider;
    private PluginWrapper_Factory pluginWrapperProvider;
    private PaginationConfigProvider_Factory paginationConfigProvider;
    private Provider<GetEpisodesUseCase> provideGetEpisodesUseCaseProvider;
    private Provider<LabelProvider> provideLabelProvider;
    private Provider<HtmlUtil.HtmlParser> provideHtmlParserProvider;
    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;
    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;
    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;
    private Provider<SeasonViewCallbacks> provideSeasonViewCallbacksProvider;
    private Provider<SeriesItem> provideSeriesItemProvider;
    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;
    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;
    private Provider<PlayerConfig> providePlayerConfigProvider;
    private Provider<PublishSubject<VideoItemEvent>> provideVideoItemEventSubjectProvider;
    private Provider<LongFormSharedState.Publisher> provideLongFormContentViewModelSharedStateReducerProvider;
    private Provider<ShareManager> provideShareManager$PlayPlex_androidReleaseProvider;
    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    /**
     * The constructor must run initialize(module) before anything else, because every getter
     * below reads provider fields that start out null. Calling get() on a field that was never
     * assigned throws NullPointerException.
     */
    private LongFormScreenComponentImpl(LongFormScreenModule module) {
      initialize(module);
    }

    /**
     * Getters in this class return a new object on every call and never cache it. Two callers
     * in the same graph therefore get separate instances, for example one
     * GetEpisodesWithNoPaginationUseCase per recommendations use case.
     */
    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      return new GetEpisodesWithNoPaginationUseCase(getGetEpisodesWithPaginationUseCase());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(getResources());
    }

    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    private MoatStatusProvider getMoatStatusProvider() {
      // This wraps the app configuration from the outer provider. A new wrapper is made
      // on each call, and one is made for every CastButtonLogic.
      return new MoatStatusProvider(provideAppConfigurationProvider.get());
    }

    private CastButtonLogic getCastButtonLogic() {
      return new CastButtonLogic(getMoatStatusProvider(), getResources(), provideCastManagerProvider2.get());
    }

    /**
     * A new VideoErrorHandler is constructed for each presenter rather than taken from a
     * provider.
     */
    private PlayerErrorPresenter getPlayerErrorPresenter() {
      return new PlayerErrorPresenter(provideExceptionHandlerProvider.get(), getGetRecommendationsUseCase(), provideHomeDataManagerProvider.get(), new VideoErrorHandler(), provideHardwareConfigProvider.get(), provideTveProviderInfoProvider.get());
    }

    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    /**
     * This argument list is positional and must follow PlayerMediator's constructor order.
     * Each call builds a new chain: a new PosterManager, PlayerErrorPresenter, recommendations
     * use case, TimeTrackerDelegate and CastButtonLogic for every mediator, while the
     * provider-backed arguments come from their providers.
     */
    private PlayerMediator getPlayerMediator() {
      return new PlayerMediator(providePlayerContextWrapperProvider.get(), getAudioFocusManager(), provideVideoAuthCheckerProvider.get(), provideTveProviderStatusProvider.get(), provideExceptionHandlerProvider.get(), provideTrackerProvider.get(), providePlayerConfigProvider.get(), getPosterManager(), provideThirdPartyAnalyticsProvider.get(), getPlayerErrorPresenter(), new TimeTrackerDelegate(), getVideoItemCreator(), provideViewFactoryProvider.get(), provideCastSubjectHolderProvider.get(), getCastButtonLogic());
    }

    private HandOffToReceiverHandler getHandOffToReceiverHandler() {
      return new HandOffToReceiverHandler(provideCastManagerProvider2.get(), provideVideoAuthCheckerProvider.get());
    }

    /**
     * The sender handler takes no dependencies and is created fresh. The receiver handler
     * needs the cast manager and the video auth checker.
     */
    private PlayerSwitcher getPlayerSwitcher() {
      return new PlayerSwitcher(provideCastManagerProvider2.get(), provideExceptionHandlerProvider.get(), new HandOffToSenderHandler(), getHandOffToReceiverHandler(), provideCastSubjectHolderProvider.get(), provideTveProviderInfoProvider.get());
    }

    private SeriesBinderValidator getSeriesBinderValidator() {
      return new SeriesBinderValidator(provideCastManagerProvider2.get());
    }

    private SeasonSelectedReporter getSeasonSelectedReporter() {
      return new SeasonSelectedReporter(provideTrackerProvider.get());
    }

    private SeriesHorizontalSwipeReporter getSeriesHorizontalSwipeReporter() {
      return new SeriesHorizontalSwipeReporter(provideTrackerProvider.get());
    }

    private VideoWatchedReporter getVideoWatchedReporter() {
      return new VideoWatchedReporter(provideTrackerProvider.get());
    }

    private MixPanelReportHelper getMixPanelReportHelper() {
      // The MixPanel settings come from the outer component through
      // DaggerAppComponent.this. The tracker is read from the outer provider field.
      return new MixPanelReportHelper(DaggerAppComponent.this.getMixPanelSettings(), provideTrackerProvider.get());
    }

    /**
     * The reporter is typed as Object here and passed unchanged, in its position, to
     * SeriesTracker_Factory.newSeriesTracker.
     */
    private Object getFranchiseViewClosedReporter() {
      return FranchiseViewClosedReporter_Factory.newFranchiseViewClosedReporter(provideTrackerProvider.get(), getMixPanelReportHelper());
    }

    private FullScreenToggledReporter getFullScreenToggledReporter() {
      return new FullScreenToggledReporter(provideTrackerProvider.get());
    }

    private SeriesTracker getSeriesTracker() {
      // The reporters are built fresh for each tracker. All of them receive the tracker from
      // the same outer provider.
      return SeriesTracker_Factory.newSeriesTracker(provideTrackerProvider.get(), getSeasonSelectedReporter(), getSeriesHorizontalSwipeReporter(), getClipsEpisodeTabChangeReporter(), getVideoWatchedReporter(), getFranchiseViewClosedReporter(), getFullScreenToggledReporter());
    }

    private VideoAutoStartChecker getVideoAutoStartChecker() {
      // Auto-start depends on cast state, episode availability and playback configuration
      // together.
      return new VideoAutoStartChecker(provideCastManagerProvider2.get(), provideEpisodeItemAvailabilityCheckerProvider.get(), providePlaybackConfigProvider.get());
    }

    private PaginationConfigProvider getPaginationConfigProvider() {
      // This builds a new PaginationConfigProvider from the app configuration on each
      // call.
      return new PaginationConfigProvider(provideAppConfigurationProvider.get());
    }

    private CastSeriesPresenter getCastSeriesPresenter() {
      return new CastSeriesPresenter(provideExceptionHandlerProvider.get(), provideCastSubjectHolderProvider.get());
    }

    private FirstAvailableEpisodeFinder getFirstAvailableEpisodeFinder() {
      return new FirstAvailableEpisodeFinder(provideEpisodeItemAvailabilityCheckerProvider.get());
    }

    private FindInitialVideoUseCase getFindInitialVideoUseCase() {
      // The availability checker is fetched twice, once inside the first-available finder
      // and once passed directly. The episode use case and the session repository are taken
      // from the outer component.
      return new FindInitialVideoUseCase(getFirstAvailableEpisodeFinder(), provideEpisodeItemAvailabilityCheckerProvider.get(), DaggerAppComponent.this.getGetEpisodeUseCase(), DaggerAppComponent.this.getVideoSessionRepository());
    }

    private ResetSessionUseCase getResetSessionUseCase() {
      return new ResetSessionUseCase(getSessionSaver());
    }

    private GetSeasonsToDisplayUseCase getGetSeasonsToDisplayUseCase() {
      // The seasons shown depend on the series item bound by this screen's module, so they
      // differ for each LongFormScreenComponentImpl.
      return new GetSeasonsToDisplayUseCase(provideSeriesItemProvider.get(), getGetSeasonsUseCase());
    }

    private SeriesPresenter getSeriesPresenter() {
      // SeriesPresenter takes 21 positional arguments in constructor order. The
      // session-store use case comes from the outer component, while the session-reset and
      // seasons-to-display use cases are built here, so a reordering that keeps the types
      // compatible would compile but wire the wrong dependency.
      return new SeriesPresenter(provideGetEpisodesUseCaseProvider.get(), provideAuthServiceProvider.get(), getSeriesTracker(), providePlaybackConfigProvider.get(), getVideoAutoStartChecker(), provideEpisodeItemAvailabilityCheckerProvider.get(), provideShareManager$PlayPlex_androidReleaseProvider.get(), providePageTrackingNotifierProvider.get(), provideExceptionHandlerProvider.get(), getAccessibilityUtils(), getLoadSeriesSessionUseCase(), getCastSeriesPresenter(), getFindInitialVideoUseCase(), DaggerAppComponent.this.getStoreSessionUseCase(), getResetSessionUseCase(), getGetSeasonsToDisplayUseCase(), provideVideoItemEventSubjectProvider.get(), provideCastManagerProvider2.get(), providePageTrackerListenerProvider.get(), provideThirdPartyAnalyticsProvider.get(), provideLongFormContentViewModelSharedStateReducerProvider.get());
    }

    /**
     * Order matters here. Each create() stores the provider reference it is given at that
     * moment, so a field must be assigned before it is passed on. A field passed while still
     * unassigned would be stored as null. The only deliberate exception is the navigator
     * placeholder below.
     */
    private void initialize(final LongFormScreenModule longFormScreenModuleParam) {
      // A null module fails here with a NullPointerException, before any provider is built.
      this.longFormScreenModule = Preconditions.checkNotNull(longFormScreenModuleParam);
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  this.longFormScreenModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory
                  .create(this.longFormScreenModule));
      // The navigator and the Evidon wrapper depend on each other; a delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // The navigator field still holds the empty DelegateFactory placeholder at this point.
      // The Evidon wrapper therefore captures the placeholder, not the real navigator
      // provider.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  this.longFormScreenModule,
                  this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  this.provideNavigator$PlayPlex_androidReleaseProvider));
      // This wraps the Evidon wrapper provider built just above. The navigator needs it,
      // which is why it must exist before the real navigator provider is created.
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory
                  .create(
                      this.longFormScreenModule,
                      this
                          .provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // This keeps a handle on the placeholder before the next statement overwrites the
      // field. Without it, the placeholder the Evidon wrapper captured could never be
      // completed.
      DelegateFactory<Navigator> factory =
          (DelegateFactory) this.provideNavigator$PlayPlex_androidReleaseProvider;
      // This is the real, memoized navigator provider. From here on the field and the
      // placeholder lead to the same Navigator instance.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  this.longFormScreenModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  this.provideErrorHandler$PlayPlex_androidReleaseProvider,
                  this
                      .provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // This closes the Navigator–Evidon cycle. Until this runs, get() on the placeholder
      // throws IllegalStateException, so no Evidon wrapper may be requested before this
      // line. DelegateFactory accepts a delegate only once, so initialize must not run twice
      // on one instance.
      factory.setDelegatedProvider(this.provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideShareManager$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideShareManager$PlayPlex_androidReleaseFactory.create(
                  this.longFormScreenModule));
      this.provideSeriesItemProvider =
          DoubleCheck.provider(
              LongFormScreenModule_ProvideSeriesItemFactory.create(
                  this.longFormScreenModule));
      // The subject is memoized per screen component. Every page data source built from this
      // screen therefore emits to and observes the same PublishSubject.
      this.provideVideoItemEventSubjectProvider =
          DoubleCheck.provider(
              LongFormScreenModule_ProvideVideoItemEventSubjectFactory.create(
                  this.longFormScreenModule));
      // This publisher is memoized, so the fragment injected below and every page data
      // source receive the same instance.
      this.provideLongFormContentViewModelSharedStateReducerProvider =
          DoubleCheck.provider(
              LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory
                  .create(this.longFormScreenModule));
      // This is not memoized, but it is read only through providePlayerConfigProvider, which
      // calls it at most once per screen component.
      this.playerConfigFactoryProvider =
          PlayerConfigFactory_Factory.create(
              DaggerAppComponent.this.provideAdvertisingIdStorageProvider,
              DaggerAppComponent.this.provideAuthBridgeProvider,
              DaggerAppComponent.this.provideFeaturesConfigProvider);
      // This single PlayerConfig per screen is shared by both the player context wrapper and
      // the view factory below.
      this.providePlayerConfigProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvidePlayerConfigFactory.create(
                  this.longFormScreenModule, this.playerConfigFactoryProvider));
      this.pluginWrapperProvider =
          PluginWrapper_Factory.create(
              DaggerAppComponent.this.provideFreewheelPluginBinderProvider);
      // This is an unscoped builder: every get() creates a new PlayerContextBuilder. It is
      // consumed only by the memoized context-wrapper provider that follows.
      this.playerContextBuilderProvider =
          PlayerContextBuilder_Factory.create(
              DaggerAppComponent.this.provideApplicationProvider,
              this.pluginWrapperProvider,
              DaggerAppComponent.this.playplexGdprProvider);
      // The pool and player thread come from the app component and may outlive this screen.
      // The wrapper itself is created once per screen component.
      this.providePlayerContextWrapperProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvidePlayerContextWrapperFactory.create(
                  this.longFormScreenModule,
                  this.providePlayerConfigProvider,
                  this.playerContextBuilderProvider,
                  DaggerAppComponent.this.provideVideoPlayerContextPoolProvider,
                  DaggerAppComponent.this.providePlayerThreadProvider));
      this.provideLabelProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvideLabelProviderFactory.create(
                  this.longFormScreenModule,
                  DaggerAppComponent.this.labelProviderFactoryProvider));
      // This receives the same memoized label provider and PlayerConfig instances that the
      // rest of this screen uses.
      this.provideViewFactoryProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvideViewFactoryFactory.create(
                  this.longFormScreenModule,
                  DaggerAppComponent.this.accessibilityUtilsProvider,
                  this.provideLabelProvider,
                  this.providePlayerConfigProvider));
      this.provideSeasonViewCallbacksProvider =
          DoubleCheck.provider(
              LongFormScreenModule_ProvideSeasonViewCallbacksFactory.create(
                  this.longFormScreenModule));
      this.provideHtmlParserProvider =
          DoubleCheck.provider(
              LongFormScreenModule_ProvideHtmlParserFactory.create(
                  this.longFormScreenModule));
      this.paginationConfigProvider =
          PaginationConfigProvider_Factory.create(
              DaggerAppComponent.this.provideAppConfigurationProvider);
      // The no-pagination variant is built on top of the app-level pagination use case. Both
      // variants are handed to the module together with the pagination config.
      this.getEpisodesWithNoPaginationUseCaseProvider =
          GetEpisodesWithNoPaginationUseCase_Factory.create(
              DaggerAppComponent.this.getEpisodesWithPaginationUseCaseProvider);
      // This is memoized. Every page data source of this screen receives the same
      // GetEpisodesUseCase instance.
      this.provideGetEpisodesUseCaseProvider =
          DoubleCheck.provider(
              LongFormScreenModule_ProvideGetEpisodesUseCaseFactory.create(
                  this.longFormScreenModule,
                  this.paginationConfigProvider,
                  DaggerAppComponent.this.getEpisodesWithPaginationUseCaseProvider,
                  this.getEpisodesWithNoPaginationUseCaseProvider));
    }

    /**
     * Injection is delegated to the helper, and the returned fragment is discarded.
     */
    @Override
    public void inject(SeriesDetailsFragment seriesDetailsFragment) {
      injectSeriesDetailsFragment(seriesDetailsFragment);
    }

    /**
     * Each call builds a new page component that shares this screen's memoized providers.
     * Page-level values are not cached, so they are created again for every page component.
     */
    @Override
    public LongFormPageComponent plus(LongFormPageModule longFormPageModule) {
      return new LongFormPageComponentImpl(longFormPageModule);
    }

    /**
     * Values are fetched with get() at injection time, in the order shown. The navigator must
     * only be fetched after initialize has completed. Otherwise the placeholder cycle would
     * still be open.
     */
    private SeriesDetailsFragment injectSeriesDetailsFragment(
        SeriesDetailsFragment seriesDetailsFragment) {
      BaseFragment_MembersInjector.injectCrashReporting(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideCrashReportingProvider.get());
      VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideAuthServiceProvider.get());
      VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(
          seriesDetailsFragment, DaggerAppComponent.this.getAccessibilityUtils());
      VideoPlayingFragment_MembersInjector.injectCastManagerProvider(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseDetailsFragment_MembersInjector.injectPageTrackingNotifier(
          seriesDetailsFragment,
          DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      // This returns the same memoized Navigator instance that the Evidon wrapper reaches
      // through the placeholder.
      BaseDetailsFragment_MembersInjector.injectNavigator(
          seriesDetailsFragment, this.provideNavigator$PlayPlex_androidReleaseProvider.get());
      SeriesDetailsFragment_MembersInjector.injectPresenter(
          seriesDetailsFragment, getSeriesPresenter());
      SeriesDetailsFragment_MembersInjector.injectConnectivities(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      SeriesDetailsFragment_MembersInjector.injectTracker(
          seriesDetailsFragment, DaggerAppComponent.this.provideTrackerProvider.get());
      SeriesDetailsFragment_MembersInjector.injectFeaturesConfig(
          seriesDetailsFragment, DaggerAppComponent.this.getFeaturesConfig());
      SeriesDetailsFragment_MembersInjector.injectExceptionHandler(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      SeriesDetailsFragment_MembersInjector.injectPlayerMediator(
          seriesDetailsFragment, getPlayerMediator());
      SeriesDetailsFragment_MembersInjector.injectVideoItemCreator(
          seriesDetailsFragment, DaggerAppComponent.this.getVideoItemCreator());
      SeriesDetailsFragment_MembersInjector.injectCastSubjectHolder(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get());
      SeriesDetailsFragment_MembersInjector.injectPlayerSwitcher(
          seriesDetailsFragment, getPlayerSwitcher());
      SeriesDetailsFragment_MembersInjector.injectSeriesBinderValidator(
          seriesDetailsFragment, getSeriesBinderValidator());
      SeriesDetailsFragment_MembersInjector.injectToaster(
          seriesDetailsFragment, DaggerAppComponent.this.getToaster());
      SeriesDetailsFragment_MembersInjector.injectVideoFrameInfo(
          seriesDetailsFragment, DaggerAppComponent.this.getVideoFrameInfo());
      // This is the same publisher instance the page data sources receive, so the fragment
      // and the pages share one shared-state stream.
      SeriesDetailsFragment_MembersInjector.injectSharedStatePublisher(
          seriesDetailsFragment,
          this.provideLongFormContentViewModelSharedStateReducerProvider.get());
      SeriesDetailsFragment_MembersInjector.injectTveProviderStatus(
          seriesDetailsFragment,
          DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      // Returning the argument lets a caller chain calls. inject ignores it.
      return seriesDetailsFragment;
    }

    /**
     * Page-level graph nested in one screen component. Its values are built on every call
     * through the proxy methods and are never memoized.
     */
    private final class LongFormPageComponentImpl implements LongFormPageComponent {
      private LongFormPageModule longFormPageModule;

      private LongFormPageComponentImpl(LongFormPageModule longFormPageModule) {
        initialize(longFormPageModule);
      }

      /**
       * The module is asked for the series-item view model, and the result is passed
       * straight into the season factory.
       */
      private Season getSeason() {
        return LongFormPageModule_ProvideSeasonFactory.proxyProvideSeason(
            this.longFormPageModule,
            LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory
                .proxyGetSeriesItemWithSeasonViewModel(this.longFormPageModule));
      }

      /**
       * Every call builds a new data source. Screen-level collaborators such as the use
       * case, series item, publisher, subject and callbacks are shared across pages. Season
       * and view model are fetched from the page module again on each call. One data source
       * therefore asks the module for the view model twice: once inside getSeason and once
       * directly here.
       */
      private LongFormAdapterItemContentDataSource
          getLongFormAdapterItemContentDataSource() {
        return new LongFormAdapterItemContentDataSource(
            LongFormScreenComponentImpl.this.provideGetEpisodesUseCaseProvider.get(),
            LongFormScreenComponentImpl.this.provideSeriesItemProvider.get(),
            LongFormScreenComponentImpl.this.getPaginationConfigProvider(),
            getSeason(),
            LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory
                .proxyGetSeriesItemWithSeasonViewModel(this.longFormPageModule),
            LongFormScreenComponentImpl.this
                .provideLongFormContentViewModelSharedStateReducerProvider
                .get(),
            LongFormScreenComponentImpl.this.provideVideoItemEventSubjectProvider.get(),
            DaggerAppComponent.this.provideTrackerProvider.get(),
            LongFormScreenComponentImpl.this.provideSeasonViewCallbacksProvider.get(),
            DaggerAppComponent.this.getResources(),
            LongFormScreenComponentImpl.this.provideHtmlParserProvider.get());
      }

      /**
       * Each call produces a new PagedList backed by a new data source. Calling it twice for
       * one page yields two independent lists that still publish to the same screen-level
       * subject and shared state.
       */
      private PagedList<LongFormAdapterItem.Content> getPagedListOfContent() {
        return LongFormPageModule_ProvidePagedListFactory.proxyProvidePagedList(
            this.longFormPageModule,
            getLongFormAdapterItemContentDataSource(),
            DaggerAppComponent.this.provideAppConfigurationProvider.get(),
            DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      }

      /**
       * The module must be non-null; checkNotNull throws right here rather than on first use.
       */
      private void initialize(final LongFormPageModule longFormPageModuleParam) {
        this.longFormPageModule = Preconditions.checkNotNull(longFormPageModuleParam);
      }

      @Override
      public void inject(LongFormPageAdapterItem longFormPageAdapterItem) {
        injectLongFormPageAdapterItem(longFormPageAdapterItem);
      }

      /**
       * Fills the three members in this order and returns the same instance that was passed in.
       */
      private LongFormPageAdapterItem injectLongFormPageAdapterItem(
          LongFormPageAdapterItem instance) {
        LongFormPageAdapterItem_MembersInjector.injectPagedList(instance, getPagedListOfContent());
        // Comes from the outer component's provider, so whether it is shared depends on that
        // provider's binding.
        LongFormPageAdapterItem_MembersInjector.injectExceptionHandler(instance, provideExceptionHandlerProvider.get());
        LongFormPageAdapterItem_MembersInjector.injectLabelProviderFactory(instance, getLabelProviderFactory());
        return instance;
      }

      public LongFormPageModule plus(LongFormPageModule longFormPageModule) {
        return longFormPageModule;
      }
    }
  }

  /**
   * Subcomponent for the EPG details screen. Values wrapped by DoubleCheck in initialize are
   * created once per instance of this class; the get* helpers build a new object on every call.
   */
  private final class EpgComponentImpl implements EpgComponent {
    private EpgModule epgModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private Provider<PlayerConfig> providePlayerConfigProvider;

    private PluginWrapper_Factory pluginWrapperProvider;

    private PlayerContextBuilder_Factory playerContextBuilderProvider;

    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;

    private Provider<LabelProvider> provideLabelProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    /**
     * All providers are set up here, before any inject call can reach them.
     */
    private EpgComponentImpl(EpgModule epgModule) {
      initialize(epgModule);
    }

    /**
     * A new PosterManager on each call, but every one wraps the same cached PlayerConfig from
     * providePlayerConfigProvider.
     */
    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    /**
     * The no-pagination use case is built on top of the paginated one, so both rest on the same
     * dependencies.
     */
    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      return new GetEpisodesWithNoPaginationUseCase(getGetEpisodesWithPaginationUseCase());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(getResources());
    }

    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    /**
     * Each presenter gets its own VideoErrorHandler and its own recommendations use case.
     */
    private PlayerErrorPresenter getPlayerErrorPresenter() {
      return new PlayerErrorPresenter(
          provideExceptionHandlerProvider.get(),
          getGetRecommendationsUseCase(),
          provideHomeDataManagerProvider.get(),
          new VideoErrorHandler(),
          provideHardwareConfigProvider.get(),
          provideTveProviderInfoProvider.get());
    }

    private MoatStatusProvider getMoatStatusProvider() {
      return new MoatStatusProvider(provideAppConfigurationProvider.get());
    }

    private CastButtonLogic getCastButtonLogic() {
      return new CastButtonLogic(getMoatStatusProvider(), getResources(), provideCastManagerProvider2.get());
    }

    /**
     * Returns a new mediator on each call. The context wrapper, player config and view factory are
     * the per-component cached instances. PosterManager, PlayerErrorPresenter, TimeTrackerDelegate
     * and CastButtonLogic are new each time.
     */
    private PlayerMediator getPlayerMediator() {
      return new PlayerMediator(
          providePlayerContextWrapperProvider.get(),
          getAudioFocusManager(),
          provideVideoAuthCheckerProvider.get(),
          provideTveProviderStatusProvider.get(),
          provideExceptionHandlerProvider.get(),
          provideTrackerProvider.get(),
          providePlayerConfigProvider.get(),
          getPosterManager(),
          provideThirdPartyAnalyticsProvider.get(),
          getPlayerErrorPresenter(),
          new TimeTrackerDelegate(),
          getVideoItemCreator(),
          provideViewFactoryProvider.get(),
          provideCastSubjectHolderProvider.get(),
          getCastButtonLogic());
    }

    private MixPanelReportHelper getMixPanelReportHelper() {
      return new MixPanelReportHelper(getMixPanelSettings(), provideTrackerProvider.get());
    }

    private GetScheduleListUseCase getGetScheduleListUseCase() {
      return new GetScheduleListUseCase(provideLiveRepositoryProvider.get());
    }

    private EpgPagedListFactory getEpgPagedListFactory() {
      return new EpgPagedListFactory(getGetScheduleListUseCase(), new SystemTimeProvider());
    }

    /**
     * This reporter and EPGEntryReporter both take their tracker from the same
     * provideTrackerProvider.
     */
    private FullScreenToggledEpgReporter getFullScreenToggledEpgReporter() {
      return new FullScreenToggledEpgReporter(provideTrackerProvider.get());
    }

    private EPGEntryReporter getEPGEntryReporter() {
      return new EPGEntryReporter(provideTrackerProvider.get());
    }

    private EpgTracker getEpgTracker() {
      return EpgTracker_Factory.newEpgTracker(getFullScreenToggledEpgReporter(), getEPGEntryReporter());
    }

    /**
     * Each call makes a separate EpgInfo with its own SystemTimeProvider. getEpgViewModelFactory
     * ends up with three of them: one passed directly, one inside ScheduleNextUpdate and one
     * inside FetchLiveTvListUseCase. State held in one is not seen by the others.
     */
    private EpgInfo getEpgInfo() {
      return new EpgInfo(new SystemTimeProvider());
    }

    private ScheduleNextUpdate getScheduleNextUpdate() {
      return new ScheduleNextUpdate(getEpgInfo());
    }

    /**
     * A fresh repository each time, built from the outer API, scheduler and repository providers.
     */
    private ApiLiveRepository getApiLiveRepository() {
      return new ApiLiveRepository(
          provideAPIProvider.get(),
          provideIOSchedulerProvider.get(),
          provideMainSchedulerProvider.get(),
          provideRepositoryProvider.get(),
          getLiveTvMapper(),
          getEndpointDecorator());
    }

    private FetchLiveTvListUseCase getFetchLiveTvListUseCase() {
      return new FetchLiveTvListUseCase(getApiLiveRepository(), getEpgInfo());
    }

    private LoadStreamsUseCase getLoadStreamsUseCase() {
      return new LoadStreamsUseCase(getFetchLiveTvListUseCase());
    }

    /**
     * Arguments are positional and must follow the proxy's parameter order. epgModule is used
     * twice: as the module itself and as the source of the observable lifecycle.
     */
    private EpgViewModelFactory getEpgViewModelFactory() {
      return EpgModule_ProvideEpgViewModelFactoryFactory.proxyProvideEpgViewModelFactory(
          epgModule,
          EpgModule_GetObservableLifecycleFactory.proxyGetObservableLifecycle(epgModule),
          provideTrackerProvider.get(),
          getMixPanelReportHelper(),
          providePerformanceMeasuringProvider.get(),
          provideExceptionHandlerProvider.get(),
          getEpgPagedListFactory(),
          getToaster(),
          provideTveProviderStatusProvider.get(),
          getEpgTracker(),
          getAccessibilityUtils(),
          getScheduleNextUpdate(),
          getLoadStreamsUseCase(),
          getEpgInfo(),
          provideTveProviderInfoProvider.get(),
          getVideoItemCreator());
    }

    private EPGListAdapter getEPGListAdapter() {
      return new EPGListAdapter(getAccessibilityUtils());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EpgModule epgModuleParam) {
      // A null module throws here, so every factory below receives a non-null module.
      this.epgModule = Preconditions.checkNotNull(epgModuleParam);
      // DoubleCheck caches the first value, so there is one ErrorHandler per EpgComponentImpl.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(epgModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(epgModule));
      // Navigator and EvidonWrapper depend on each other; a DelegateFactory stands in until the Navigator provider exists.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<Navigator>();
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(epgModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(epgModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // The placeholder reference has to be saved before the next line replaces the field; after
      // that it could no longer be reached to link it.
      DelegateFactory<Navigator> navigatorDelegateFactory = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // The real Navigator depends on EvidonScreens, which depends on EvidonWrapper; that chain is
      // what closes the cycle through the placeholder.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(epgModule, provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, providePlayPlexBuildConfigProvider));
      // Links the placeholder to the cached Navigator provider, so EvidonWrapper and everything
      // else resolve the same Navigator instance. This must run exactly once and before any get().
      navigatorDelegateFactory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      // Not cached, so each get() makes a new PlayerConfigFactory. Only the PlayerConfig on the
      // next line is cached.
      this.playerConfigFactoryProvider = PlayerConfigFactory_Factory.create(provideAdvertisingIdStorageProvider, provideAuthBridgeProvider, provideFeaturesConfigProvider);
      // This single cached PlayerConfig is shared by PosterManager, PlayerMediator, the context
      // wrapper and the view factory.
      this.providePlayerConfigProvider = DoubleCheck.provider(VideoActivityModule_ProvidePlayerConfigFactory.create(epgModule, playerConfigFactoryProvider));
      this.pluginWrapperProvider = PluginWrapper_Factory.create(provideFreewheelPluginBinderProvider);
      // Uncached, so every context wrapper build creates a new PlayerContextBuilder and
      // PluginWrapper.
      this.playerContextBuilderProvider = PlayerContextBuilder_Factory.create(provideApplicationProvider, pluginWrapperProvider, playplexGdprProvider);
      // Must come after providePlayerConfigProvider is set, since the factory captures that
      // field's current value.
      this.providePlayerContextWrapperProvider = DoubleCheck.provider(VideoActivityModule_ProvidePlayerContextWrapperFactory.create(epgModule, providePlayerConfigProvider, playerContextBuilderProvider, provideVideoPlayerContextPoolProvider, providePlayerThreadProvider));
      this.provideLabelProvider = DoubleCheck.provider(VideoActivityModule_ProvideLabelProviderFactory.create(epgModule, labelProviderFactoryProvider));
      // Must come after provideLabelProvider and providePlayerConfigProvider are set, for the same
      // reason.
      this.provideViewFactoryProvider = DoubleCheck.provider(VideoActivityModule_ProvideViewFactoryFactory.create(epgModule, accessibilityUtilsProvider, provideLabelProvider, providePlayerConfigProvider));
    }

    @Override
    public void inject(EpgDetailsFragment epgDetailsFragment) {
      injectEpgDetailsFragment(epgDetailsFragment);
    }

    /**
     * Members are injected base class first: BaseFragment, then VideoPlayingFragment, then
     * BaseDetailsFragment, then EpgDetailsFragment. The same app-wide auth service instance is
     * set through two different injectors.
     */
    private EpgDetailsFragment injectEpgDetailsFragment(EpgDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance, DaggerAppComponent.this.getAccessibilityUtils());
      VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseDetailsFragment_MembersInjector.injectPageTrackingNotifier(instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseDetailsFragment_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      EpgDetailsFragment_MembersInjector.injectActiveMediator(instance, getPlayerMediator());
      EpgDetailsFragment_MembersInjector.injectViewModelFactory(instance, getEpgViewModelFactory());
      EpgDetailsFragment_MembersInjector.injectAuthenticationService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      EpgDetailsFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      EpgDetailsFragment_MembersInjector.injectPlaybackConfig(instance, DaggerAppComponent.this.providePlaybackConfigProvider.get());
      EpgDetailsFragment_MembersInjector.injectToaster(instance, DaggerAppComponent.this.getToaster());
      EpgDetailsFragment_MembersInjector.injectExceptionHandler(instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      EpgDetailsFragment_MembersInjector.injectListAdapter(instance, getEPGListAdapter());
      return instance;
    }
  }

  /**
   * Holds the clip screen's factories. The module is kept so that module-based factories can be
   * created from it.
   *
   * Inner (non-static) class, so a clips component exists only alongside an app component and
   * reaches its providers and getters through DaggerAppComponent.this.
   *
   * Object graph for one ClipsFragment. It is an inner class, so it reads the application
   * providers through DaggerAppComponent.this, and every object it resolves from those providers
   * is shared with the rest of the app. The DoubleCheck providers created here hold one instance
   * per ClipsComponentImpl, so two clips components never share a view model, tracker or
   * navigator.
   *
   * Clips-level component. Clips view, view model and navigator come from its own providers;
   * everything else is taken from the enclosing component.
   */
  private final class ClipsComponentImpl implements ClipsComponent {
    private GetClipsUseCase_Factory getClipsUseCaseProvider;
    private HandOffToReceiverHandler_Factory handOffToReceiverHandlerProvider;
    private PlayerConfigFactory_Factory playerConfigFactoryProvider;
    private PlayerContextBuilder_Factory playerContextBuilderProvider;
    private PaginationConfigProvider_Factory paginationConfigProvider;
    private ClipsModule_GetObservableLifecycleFactory getObservableLifecycleProvider;
    private FullScreenToggledClipsReporter_Factory fullScreenToggledClipsReporterProvider;
    private ClipsModule clipsModule;
    private ClipVideoBinder_Factory clipVideoBinderProvider;
    private PlayerSwitcher_Factory playerSwitcherProvider;
    private PluginWrapper_Factory pluginWrapperProvider;
    private ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory
        provideClipBinderValidator$PlayPlex_androidReleaseProvider;
    private ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory
        provideClipsPagedDataSource$PlayPlex_androidReleaseProvider;
    private Provider<ClipsTracker> provideClipsTracker$PlayPlex_androidReleaseProvider;
    private Provider<ClipsView> provideClipsView$PlayPlex_androidReleaseProvider;
    private Provider<ClipsViewModel> provideClipsViewModel$PlayPlex_androidReleaseProvider;
    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;
    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;
    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;
    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;
    private Provider<LabelProvider> provideLabelProvider;
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;
    private ClipsModule_ProvideNextVideoClipActivatorFactory provideNextVideoClipActivatorProvider;
    private ClipsModule_ProvidePagedListFactory providePagedListProvider;
    private Provider<PlayerConfig> providePlayerConfigProvider;
    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;
    private Provider<SeriesItem> provideSeriesItem$PlayPlex_androidReleaseProvider;
    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;
    private VerticalScrollReporter_Factory verticalScrollReporterProvider;

    private ClipsComponentImpl(ClipsModule module) {
      // Every field below is null until initialize runs, and the getters dereference them, so this
      // call must stay first in the constructor.
      initialize(module);
    }

    /**
     * Builds a new PosterManager on each call; only the PlayerConfig it receives may be shared,
     * depending on that provider.
     */
    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    /**
     * Wraps the app-level paginated use case; each call makes a fresh wrapper around a fresh
     * paginated use case.
     */
    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      return new GetEpisodesWithNoPaginationUseCase(
          DaggerAppComponent.this.getGetEpisodesWithPaginationUseCase());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(DaggerAppComponent.this.getResources());
    }

    /**
     * Chain of new objects per call: GetRecommendationsUseCase, then
     * GetEpisodesWithNoPaginationUseCase, then the paginated use case, plus a
     * RecommendationTileParser over the app Resources.
     */
    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      return new GetRecommendationsUseCase(
          getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    /**
     * Argument order must match the PlayerErrorPresenter constructor; VideoErrorHandler is created
     * inline, so no other object holds the same one.
     */
    private PlayerErrorPresenter getPlayerErrorPresenter() {
      return new PlayerErrorPresenter(
          DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
          getGetRecommendationsUseCase(),
          DaggerAppComponent.this.provideHomeDataManagerProvider.get(),
          new VideoErrorHandler(),
          DaggerAppComponent.this.provideHardwareConfigProvider.get(),
          DaggerAppComponent.this.provideTveProviderInfoProvider.get());
    }

    private MoatStatusProvider getMoatStatusProvider() {
      return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
    }

    /**
     * New CastButtonLogic per call; its MoatStatusProvider is also new each time, built over the
     * app configuration.
     */
    private CastButtonLogic getCastButtonLogic() {
      return new CastButtonLogic(
          getMoatStatusProvider(),
          DaggerAppComponent.this.getResources(),
          DaggerAppComponent.this.provideCastManagerProvider2.get());
    }

    /**
     * Each call assembles a fresh mediator with fresh PosterManager, PlayerErrorPresenter,
     * TimeTrackerDelegate and CastButtonLogic. PlayerConfig is fetched here and again inside
     * getPosterManager; the two are the same object only if that provider returns one. Argument
     * order must match the PlayerMediator constructor.
     */
    private PlayerMediator getPlayerMediator() {
      return new PlayerMediator(
          providePlayerContextWrapperProvider.get(),
          DaggerAppComponent.this.getAudioFocusManager(),
          DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(),
          DaggerAppComponent.this.provideTveProviderStatusProvider.get(),
          DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
          DaggerAppComponent.this.provideTrackerProvider.get(),
          providePlayerConfigProvider.get(),
          getPosterManager(),
          DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get(),
          getPlayerErrorPresenter(),
          new TimeTrackerDelegate(),
          DaggerAppComponent.this.getVideoItemCreator(),
          provideViewFactoryProvider.get(),
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
          getCastButtonLogic());
    }

    private AccessibilityTimeFormatter getAccessibilityTimeFormatter() {
      return new AccessibilityTimeFormatter(DaggerAppComponent.this.getResources());
    }

    /**
     * The SeriesItem comes from this clips component, not the app component, so the resolver is
     * tied to the series the component was built for.
     */
    private DisplayableItemResolver getDisplayableItemResolver() {
      return new DisplayableItemResolver(
          DaggerAppComponent.this.provideImageServiceProvider.get(),
          DaggerAppComponent.this.getAccessibilityUtils(),
          new GlideWrapper(),
          DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(),
          getAccessibilityTimeFormatter(),
          DaggerAppComponent.this.getVideoFrameInfo(),
          provideSeriesItem$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * The module instance is passed in so the module method decides how the adapter is built;
     * clipsModule must already be set by initialize.
     */
    private ClipsAdapter getClipsAdapter() {
      ClipsAdapter provideClipsAdapter =
          ClipsModule_ProvideClipsAdapterFactory.proxyProvideClipsAdapter(
              clipsModule, getDisplayableItemResolver(), getLabelProviderFactory());
      return provideClipsAdapter;
    }

    /**
     * Each factory captures the provider objects passed to it when it is created, not the fields.
     * A field read before its assignment is passed as null, so a provider must be assigned above
     * every line that uses it.
     */
    private void initialize(final ClipsModule clipsModuleParam) {
      // A null module fails here with NullPointerException rather than later inside a factory.
      this.clipsModule = Preconditions.checkNotNull(clipsModuleParam);
      this.playerConfigFactoryProvider =
          PlayerConfigFactory_Factory.create(
              DaggerAppComponent.this.provideAdvertisingIdStorageProvider,
              DaggerAppComponent.this.provideAuthBridgeProvider,
              DaggerAppComponent.this.provideFeaturesConfigProvider);
      // Memoized so the view factory and the player context wrapper both get the same PlayerConfig
      // instance.
      this.providePlayerConfigProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvidePlayerConfigFactory.create(
                  clipsModule, playerConfigFactoryProvider));
      this.pluginWrapperProvider =
          PluginWrapper_Factory.create(DaggerAppComponent.this.provideFreewheelPluginBinderProvider);
      this.playerContextBuilderProvider =
          PlayerContextBuilder_Factory.create(
              DaggerAppComponent.this.provideApplicationProvider,
              pluginWrapperProvider,
              DaggerAppComponent.this.playplexGdprProvider);
      // Memoized because it builds on the shared pool and player thread; a second wrapper per
      // component would start a second player context.
      this.providePlayerContextWrapperProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvidePlayerContextWrapperFactory.create(
                  clipsModule,
                  providePlayerConfigProvider,
                  playerContextBuilderProvider,
                  DaggerAppComponent.this.provideVideoPlayerContextPoolProvider,
                  DaggerAppComponent.this.providePlayerThreadProvider));
      this.provideLabelProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvideLabelProviderFactory.create(
                  clipsModule, DaggerAppComponent.this.labelProviderFactoryProvider));
      // The view factory receives the memoized label provider and player config, so labels and
      // config match the ones the player uses.
      provideViewFactoryProvider =
          DoubleCheck.provider(
              VideoActivityModule_ProvideViewFactoryFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.accessibilityUtilsProvider,
                  provideLabelProvider,
                  providePlayerConfigProvider));
      // The series item is memoized because it is read both by the vertical scroll reporter and by
      // the paged data source, and both must see the same item.
      provideSeriesItem$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideSeriesItem$PlayPlex_androidReleaseFactory.create(clipsModule));
      verticalScrollReporterProvider =
          VerticalScrollReporter_Factory.create(
              DaggerAppComponent.this.provideTrackerProvider,
              provideSeriesItem$PlayPlex_androidReleaseProvider);
      // Unscoped: every tracker built from this factory gets a new reporter, but the tracker
      // itself is memoized, so in practice there is one per component.
      this.fullScreenToggledClipsReporterProvider =
          FullScreenToggledClipsReporter_Factory.create(DaggerAppComponent.this.provideTrackerProvider);
      this.provideClipsTracker$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.provideTrackerProvider,
                  DaggerAppComponent.this.provideClipsEpisodeTabChangeReporterProvider,
                  verticalScrollReporterProvider,
                  fullScreenToggledClipsReporterProvider));
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(clipsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  clipsModule));
      // Navigator and the Evidon wrapper depend on each other, so the navigator starts as a delegate.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          new DelegateFactory<Navigator>();
      // The Evidon wrapper receives the DelegateFactory, not the real navigator. It must not call
      // get() on it during construction, because the delegate is not bound until the
      // setDelegatedProvider call below, and an unbound DelegateFactory throws
      // IllegalStateException.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      // Evidon screens depend on the wrapper, and the navigator depends on the screens. This is
      // why the cycle is closed only after this line.
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  clipsModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // The delegate must be kept in a local before the field is overwritten on the next
      // statement; otherwise the only reference to it is lost and it can never be bound.
      DelegateFactory<Navigator> factory =
          (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // The field now holds the memoized real navigator. Providers created after this point, such
      // as the view model's, get it directly instead of through the delegate.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // Closes the cycle, so the wrapper's navigator and everyone else's are the same memoized
      // instance. DelegateFactory rejects a second setDelegatedProvider call, so this runs exactly
      // once per component.
      factory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.getClipsUseCaseProvider =
          GetClipsUseCase_Factory.create(DaggerAppComponent.this.provideRepositoryProvider);
      this.paginationConfigProvider =
          PaginationConfigProvider_Factory.create(DaggerAppComponent.this.provideAppConfigurationProvider);
      // Unscoped: each get() builds a new data source, which the paged list factory relies on when
      // it builds a list.
      this.provideClipsPagedDataSource$PlayPlex_androidReleaseProvider =
          ClipsModule_ProvideClipsPagedDataSource$PlayPlex_androidReleaseFactory.create(
              clipsModule,
              getClipsUseCaseProvider,
              paginationConfigProvider,
              provideSeriesItem$PlayPlex_androidReleaseProvider);
      // Also unscoped, so each get() yields a new paged list over a new data source; only the
      // memoized view model keeps one alive per component.
      this.providePagedListProvider =
          ClipsModule_ProvidePagedListFactory.create(
              clipsModule,
              provideClipsPagedDataSource$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.provideAppConfigurationProvider,
              DaggerAppComponent.this.provideExceptionHandlerProvider);
      // Not memoized; each get() asks the module again for the lifecycle.
      this.getObservableLifecycleProvider = ClipsModule_GetObservableLifecycleFactory.create(clipsModule);
      // Memoized so the fragment and the ClipsView share one view model, which holds the paged
      // list, navigator and tracker for the whole component lifetime.
      this.provideClipsViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  provideNavigator$PlayPlex_androidReleaseProvider,
                  provideClipsTracker$PlayPlex_androidReleaseProvider,
                  providePageTrackerListenerProvider,
                  providePagedListProvider,
                  DaggerAppComponent.this.provideFeaturesConfigProvider,
                  ClipFocusResolver_Factory.create(),
                  getObservableLifecycleProvider,
                  DaggerAppComponent.this.toasterProvider,
                  DaggerAppComponent.this.provideAuthServiceProvider,
                  DaggerAppComponent.this.provideTveProviderStatusProvider,
                  DaggerAppComponent.this.provideExceptionHandlerProvider,
                  DaggerAppComponent.this.provideThirdPartyAnalyticsProvider,
                  DaggerAppComponent.this.providePlaybackConfigProvider));
      this.handOffToReceiverHandlerProvider =
          HandOffToReceiverHandler_Factory.create(
              DaggerAppComponent.this.provideCastManagerProvider2,
              DaggerAppComponent.this.provideVideoAuthCheckerProvider);
      // The cast manager provider is passed both here and to the receiver handoff handler. Both
      // resolve the same application-level cast manager provider.
      this.playerSwitcherProvider =
          PlayerSwitcher_Factory.create(
              DaggerAppComponent.this.provideCastManagerProvider2,
              DaggerAppComponent.this.provideExceptionHandlerProvider,
              HandOffToSenderHandler_Factory.create(),
              handOffToReceiverHandlerProvider,
              DaggerAppComponent.this.provideCastSubjectHolderProvider,
              DaggerAppComponent.this.provideTveProviderInfoProvider);
      this.provideClipBinderValidator$PlayPlex_androidReleaseProvider =
          ClipsModule_ProvideClipBinderValidator$PlayPlex_androidReleaseFactory.create(
              clipsModule, DaggerAppComponent.this.provideCastManagerProvider2);
      // Unscoped: every binder requested gets its own PlayerSwitcher and validator, built fresh
      // from these factories.
      this.clipVideoBinderProvider =
          ClipVideoBinder_Factory.create(
              DaggerAppComponent.this.provideImageServiceProvider,
              DaggerAppComponent.this.providePlaybackConfigProvider,
              DaggerAppComponent.this.accessibilityUtilsProvider,
              DaggerAppComponent.this.provideMGIDFormatterProvider,
              playerSwitcherProvider,
              DaggerAppComponent.this.provideResourcesProvider,
              DaggerAppComponent.this.provideFeaturesConfigProvider,
              DaggerAppComponent.this.provideCastManagerProvider2,
              provideClipBinderValidator$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.provideVideoAuthCheckerProvider,
              DaggerAppComponent.this.videoItemCreatorProvider);
      this.provideNextVideoClipActivatorProvider =
          ClipsModule_ProvideNextVideoClipActivatorFactory.create(
              clipsModule,
              DaggerAppComponent.this.provideVideoAuthCheckerProvider,
              DaggerAppComponent.this.providePlaybackConfigProvider,
              DaggerAppComponent.this.provideContextProvider);
      // The view is memoized and takes the same tracker and view model instances as the rest of
      // the component. A replaced provider above must keep its scope, or the view would observe a
      // different view model than the fragment.
      this.provideClipsView$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ClipsModule_ProvideClipsView$PlayPlex_androidReleaseFactory.create(
                  clipsModule,
                  DaggerAppComponent.this.provideContextProvider,
                  provideClipsTracker$PlayPlex_androidReleaseProvider,
                  provideClipsViewModel$PlayPlex_androidReleaseProvider,
                  clipVideoBinderProvider,
                  DaggerAppComponent.this.accessibilityUtilsProvider,
                  DaggerAppComponent.this.provideDisplayInfoProvider,
                  provideNextVideoClipActivatorProvider));
    }

    @Override
    public void inject(ClipsFragment clipsFragment) {
      injectClipsFragment(clipsFragment);
    }

    /**
     * Fills the fields of an existing ClipsFragment and returns that same instance. The fields of
     * BaseFragment are set first, then those of VideoPlayingFragment, then those of ClipsFragment.
     * Every provider is queried again on each call, so injecting two fragments yields shared
     * objects only where a provider itself returns one instance.
     */
    private ClipsFragment injectClipsFragment(ClipsFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      // Called through the enclosing instance rather than a provider, so a new value may be built
      // for every injected fragment.
      VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance, getAccessibilityUtils());
      VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      ClipsFragment_MembersInjector.injectPlaybackConfig(instance, DaggerAppComponent.this.providePlaybackConfigProvider.get());
      ClipsFragment_MembersInjector.injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      ClipsFragment_MembersInjector.injectExceptionHandler(instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      // getPlayerMediator() builds a whole new mediator graph each time, so each fragment gets its
      // own mediator.
      ClipsFragment_MembersInjector.injectPlayerMediator(instance, getPlayerMediator());
      ClipsFragment_MembersInjector.injectClipsView(instance, provideClipsView$PlayPlex_androidReleaseProvider.get());
      ClipsFragment_MembersInjector.injectClipsViewModel(instance, provideClipsViewModel$PlayPlex_androidReleaseProvider.get());
      ClipsFragment_MembersInjector.injectPageTrackingNotifier(instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      // This navigator provider belongs to the clips component and is separate from the one held
      // by MainActivityComponentImpl.
      ClipsFragment_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      ClipsFragment_MembersInjector.injectClipsAdapter(instance, getClipsAdapter());
      return instance;
    }
  }

  /**
   * One instance per all-shows screen scope. Providers created here are scoped to this object,
   * while the outer component's providers stay shared across screens.
   */
  private final class AllShowsComponentImpl implements AllShowsComponent {
    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;
    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;
    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;
    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;
    private Provider<AllShowsViewModel> provideAllShowsViewModelProvider;
    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;
    private Provider<SeriesAdapterItemDataSource> provideSeriesAdapterItemDataSourceProvider;
    private AllShowsNavigator_Factory allShowsNavigatorProvider;
    private AllShowsTracker_Factory allShowsTrackerProvider;
    private Provider<ObservableLifecycle> getObservableLifecycleProvider;
    private PaginationConfigProvider_Factory paginationConfigProvider;
    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;
    private Provider<ClipsEpisodesNavigationLogic> provideClipsEpisodesNavigationLogicProvider;
    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;
    private ShowsModule_ProvidePagedListFactory providePagedListProvider;
    private ShowsModule showsModule;

    /**
     * Construction wires the whole provider graph up front. No object is created until an
     * inject method calls get().
     */
    private AllShowsComponentImpl(ShowsModule module) {
      this.initialize(module);
    }

    /**
     * Order matters in this method. Each create() captures the provider references it is given
     * at that moment. Moving a line above one of its dependencies would hand the factory a
     * field that is still null.
     */
    private void initialize(ShowsModule module) {
      // Throws NullPointerException for a null module. Every factory below reads from this
      // field, so it must be set first.
      this.showsModule = Preconditions.checkNotNull(module);
      // Unscoped factory, so each consumer's get() yields a new pagination config. It reads
      // the app-wide configuration provider that the outer component holds.
      this.paginationConfigProvider = PaginationConfigProvider_Factory.create(DaggerAppComponent.this.provideAppConfigurationProvider);
      // The ShowsModule instance also serves as the module for the ActivityModule factories.
      // Each DoubleCheck wrapper creates its value lazily on first get() and then caches it
      // for the life of this component.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(this.showsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(this.showsModule));
      // Placeholder that breaks the cycle between the navigator and the Evidon wrapper.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(this.showsModule, this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.provideGdprListProvider, this.provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(this.showsModule, this.provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      DelegateFactory<Navigator> navigatorDelegate = (DelegateFactory<Navigator>) this.provideNavigator$PlayPlex_androidReleaseProvider;
      // The navigator is built after the Evidon screens it needs. It is wrapped in
      // DoubleCheck, so the wrapper and the activity both get this one instance per
      // component.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(this.showsModule, DaggerAppComponent.this.provideIntentFactoryProvider, this.provideErrorHandler$PlayPlex_androidReleaseProvider, this.provideEvidonScreens$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // The real navigator is wired into the placeholder that the Evidon wrapper holds.
      // Dagger's DelegateFactory throws IllegalStateException if get() runs before this
      // call, or if a delegate is set twice. Nothing may ask the wrapper for its navigator
      // until this line has run.
      navigatorDelegate.setDelegatedProvider(this.provideNavigator$PlayPlex_androidReleaseProvider);
      // Unscoped, so each get() creates a new navigator wrapper. It still delegates to the
      // single scoped navigator.
      this.allShowsNavigatorProvider = AllShowsNavigator_Factory.create(this.provideNavigator$PlayPlex_androidReleaseProvider, DaggerAppComponent.this.toasterProvider);
      this.provideClipsEpisodesNavigationLogicProvider = DoubleCheck.provider(ShowsModule_ProvideClipsEpisodesNavigationLogicFactory.create(this.showsModule, this.allShowsNavigatorProvider));
      this.provideSeriesAdapterItemDataSourceProvider = DoubleCheck.provider(ShowsModule_ProvideSeriesAdapterItemDataSourceFactory.create(this.showsModule, DaggerAppComponent.this.provideAllShowsModelUseCaseProvider, this.paginationConfigProvider, this.provideClipsEpisodesNavigationLogicProvider, DaggerAppComponent.this.provideThumbnailImageConfigProvider, DaggerAppComponent.this.provideResourcesProvider));
      // Not wrapped in DoubleCheck, so every get() builds a new paged list over the same
      // scoped data source.
      this.providePagedListProvider = ShowsModule_ProvidePagedListFactory.create(this.showsModule, this.provideSeriesAdapterItemDataSourceProvider, this.paginationConfigProvider, DaggerAppComponent.this.provideExceptionHandlerProvider);
      this.getObservableLifecycleProvider = DoubleCheck.provider(ShowsModule_GetObservableLifecycleFactory.create(this.showsModule));
      this.allShowsTrackerProvider = AllShowsTracker_Factory.create(DaggerAppComponent.this.provideTrackerProvider);
      this.provideAllShowsViewModelProvider = DoubleCheck.provider(ShowsModule_ProvideAllShowsViewModelFactory.create(this.showsModule, this.providePagedListProvider, this.getObservableLifecycleProvider, DaggerAppComponent.this.provideCastManagerProvider2, this.allShowsTrackerProvider, DaggerAppComponent.this.providePageTrackingNotifierProvider, DaggerAppComponent.this.provideExceptionHandlerProvider));
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(this.showsModule, DaggerAppComponent.this.provideStartupLoaderProvider, this.provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(this.showsModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(this.showsModule));
    }

    @Override
    public void inject(AllShowsFragment fragment) {
      this.injectAllShowsFragment(fragment);
    }

    @Override
    public void inject(AllShowsActivity activity) {
      this.injectAllShowsActivity(activity);
    }

    /**
     * Crash reporting from the base class is injected before the subclass view model. Both
     * come from providers, so a repeated inject on the same fragment reuses the scoped view
     * model.
     */
    private AllShowsFragment injectAllShowsFragment(AllShowsFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      AllShowsFragment_MembersInjector.injectAllShowsViewModel(instance, this.provideAllShowsViewModelProvider.get());

      return instance;
    }

    /**
     * Base-class members are set before AllShowsActivity's own view model, so the subclass
     * field is injected last.
     */
    private AllShowsActivity injectAllShowsActivity(AllShowsActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, this.provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(instance, this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, this.getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, this.getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, this.getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, this.getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      AllShowsActivity_MembersInjector.injectAllShowsViewModel(instance, this.provideAllShowsViewModelProvider.get());

      return instance;
    }

    /**
     * Unscoped, so every activity injection gets a new ToolbarLogic.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(DaggerAppComponent.this.getAccessibilityUtils(), DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Built fresh each time, but around the one scoped Activity from this component's module.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(this.provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * A new subscriber on each call. The cast subject holder and exception handler are
     * app-wide, and the cast error handler is scoped to this component.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), this.provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    /**
     * A new helper on each call. It is built from the app-wide auth service and TVE utils plus
     * a resolver from the outer component.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), DaggerAppComponent.this.getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }
  }

  /**
   * Activity-level component. The module passed in is kept so the activity-bound bindings can be
   * reached, while app-wide objects still come from DaggerAppComponent.
   *
   * Inner class. Unqualified names such as provideTrackerProvider resolve to the enclosing
   * component's fields unless this class declares a field of the same name. The
   * provide...$PlayPlex_androidReleaseProvider names refer to this class's own fields.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private MainActivityModule mainActivityModule;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager> provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<CastIntroduction> provideCastIntroduction$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    /**
     * Distinct from the clips component's navigator provider, so the two components need not share
     * a Navigator.
     */
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<MainViewModel> provideMainViewModel$PlayPlex_androidReleaseProvider;

    private Provider<LiveTvLabelViewModel> provideLiveTvLabelViewModel$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private ApiLiveRepository_Factory apiLiveRepositoryProvider;

    private MainRepository_Factory mainRepositoryProvider;

    private Provider<MainNavigation> getMainNavigation$PlayPlex_androidReleaseProvider;

    private Provider<LabelProvider> provideLabelProvider;

    private SoundMenuItemViewModel_Factory soundMenuItemViewModelProvider;

    private LiveTVDownloadResolver_Factory liveTVDownloadResolverProvider;

    private LiveTvMapper_Factory liveTvMapperProvider;

    private FetchLiveTvListUseCase_Factory fetchLiveTvListUseCaseProvider;

    private MainMenuViewModel_Factory mainMenuViewModelProvider;

    private MainDataModel_Factory mainDataModelProvider;

    private MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory providesMainData$PlayPlex_androidReleaseProvider;

    private Provider<PlayerConfig> providePlayerConfigProvider;

    private PlayerContextBuilder_Factory playerContextBuilderProvider;

    private PluginWrapper_Factory pluginWrapperProvider;

    private Provider<PlayerContextWrapper> providePlayerContextWrapperProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    private EndpointDecorator_Factory endpointDecoratorProvider;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private BackgroundPageLogic_Factory backgroundPageLogicProvider;

    private EpgInfo_Factory epgInfoProvider;

    private MainCastViewModel_Factory mainCastViewModelProvider;

    private AppLaunchDetector_Factory appLaunchDetectorProvider;

    private MainTracker_Factory mainTrackerProvider;

    /**
     * The provider and factory fields are null until assigned, and the getters below dereference
     * them without checks. They therefore rely on initialize having run before any of them is
     * called.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModuleParam) {
      initialize(mainActivityModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule mainActivityModuleParam) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModuleParam);
      this.provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(mainActivityModule));
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(mainActivityModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(mainActivityModule));
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<Navigator>();
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      DelegateFactory<Navigator> navigatorDelegateFactory = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, providePlayPlexBuildConfigProvider));
      navigatorDelegateFactory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideStartupLoaderProvider, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(mainActivityModule));
      this.appLaunchDetectorProvider = AppLaunchDetector_Factory.create(provideActivity$PlayPlex_androidReleaseProvider);
      this.provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider = DoubleCheck.provider(MainActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideActivity$PlayPlex_androidReleaseProvider, balaNotifierManagerProvider, provideNavigator$PlayPlex_androidReleaseProvider, provideFeaturesConfigProvider, provideConfigReadyProvider, appLaunchDetectorProvider));
      this.provideCastIntroduction$PlayPlex_androidReleaseProvider = DoubleCheck.provider(MainActivityModule_ProvideCastIntroduction$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideActivity$PlayPlex_androidReleaseProvider, provideFeaturesConfigProvider, LifeCycleAwareMainthread_Factory.create()));
      this.getObservableLifecycleProvider = DoubleCheck.provider(MainActivityModule_GetObservableLifecycleFactory.create(mainActivityModule));
      this.mainTrackerProvider = MainTracker_Factory.create(provideTrackerProvider);
      this.getMainNavigation$PlayPlex_androidReleaseProvider = DoubleCheck.provider(MainActivityModule_GetMainNavigation$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideHomeDataManagerProvider, provideNavigator$PlayPlex_androidReleaseProvider, toasterProvider, provideHomeSoundManagerProvider, provideConnectivityReceiverProvider, providePerformanceMeasuringProvider, mainTrackerProvider, provideThirdPartyAnalyticsProvider));
      this.liveTvMapperProvider = LiveTvMapper_Factory.create(provideMGIDFormatterProvider);
      this.endpointDecoratorProvider = EndpointDecorator_Factory.create(provideBrandAndCountryProvider, provideTveProviderInfoProvider, provideFeaturesConfigProvider);
      this.apiLiveRepositoryProvider = ApiLiveRepository_Factory.create(provideAPIProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideRepositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);
      this.epgInfoProvider = EpgInfo_Factory.create(SystemTimeProvider_Factory.create());
      this.fetchLiveTvListUseCaseProvider = FetchLiveTvListUseCase_Factory.create(apiLiveRepositoryProvider, epgInfoProvider);
      this.liveTVDownloadResolverProvider = LiveTVDownloadResolver_Factory.create(provideAuthServiceProvider, provideFeaturesConfigProvider);
      this.mainRepositoryProvider = MainRepository_Factory.create(provideHomeListUseCaseProvider, fetchLiveTvListUseCaseProvider, liveTVDownloadResolverProvider);
      this.providesMainData$PlayPlex_androidReleaseProvider = MainActivityModule_ProvidesMainData$PlayPlex_androidReleaseFactory.create(mainActivityModule, liveTVDownloadResolverProvider, mainRepositoryProvider, provideExceptionHandlerProvider);
      this.mainDataModelProvider = MainDataModel_Factory.create(provideHomeDataManagerProvider, provideThumbnailImageConfigProvider, liveTVDownloadResolverProvider, providesMainData$PlayPlex_androidReleaseProvider);
      this.soundMenuItemViewModelProvider = SoundMenuItemViewModel_Factory.create(provideHomeSoundManagerProvider);
      this.mainMenuViewModelProvider = MainMenuViewModel_Factory.create(soundMenuItemViewModelProvider, providePageTrackerListenerProvider, provideNavigator$PlayPlex_androidReleaseProvider, provideFeaturesConfigProvider);
      this.mainCastViewModelProvider = MainCastViewModel_Factory.create(provideCastManagerProvider2);
      this.provideMainViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(MainActivityModule_ProvideMainViewModel$PlayPlex_androidReleaseFactory.create(mainActivityModule, provideHomeDataManagerProvider, providePageTrackerListenerProvider, LifeCycleAwareMainthread_Factory.create(), getObservableLifecycleProvider, provideVideoSessionRepositoryProvider, getMainNavigation$PlayPlex_androidReleaseProvider, mainDataModelProvider, mainMenuViewModelProvider, mainCastViewModelProvider, tveCountryHandlerProvider, provideFeaturesConfigProvider, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider, provideExceptionHandlerProvider, provideCastManagerProvider2));
      this.provideLiveTvLabelViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(MainActivityModule_ProvideLiveTvLabelViewModel$PlayPlex_androidReleaseFactory.create(mainActivityModule, providePageTrackerListenerProvider, getMainNavigation$PlayPlex_androidReleaseProvider));
      this.provideLabelProvider = DoubleCheck.provider(VideoActivityModule_ProvideLabelProviderFactory.create(mainActivityModule, labelProviderFactoryProvider));
      this.playerConfigFactoryProvider = PlayerConfigFactory_Factory.create(provideAdvertisingIdStorageProvider, provideAuthBridgeProvider, provideFeaturesConfigProvider);
      this.providePlayerConfigProvider = DoubleCheck.provider(VideoActivityModule_ProvidePlayerConfigFactory.create(mainActivityModule, playerConfigFactoryProvider));
      this.pluginWrapperProvider = PluginWrapper_Factory.create(provideFreewheelPluginBinderProvider);
      this.playerContextBuilderProvider = PlayerContextBuilder_Factory.create(provideApplicationProvider, pluginWrapperProvider, playplexGdprProvider);
      this.providePlayerContextWrapperProvider = DoubleCheck.provider(VideoActivityModule_ProvidePlayerContextWrapperFactory.create(mainActivityModule, providePlayerConfigProvider, playerContextBuilderProvider, provideVideoPlayerContextPoolProvider, providePlayerThreadProvider));
      this.provideViewFactoryProvider = DoubleCheck.provider(VideoActivityModule_ProvideViewFactoryFactory.create(mainActivityModule, accessibilityUtilsProvider, provideLabelProvider, providePlayerConfigProvider));
      this.backgroundPageLogicProvider = BackgroundPageLogic_Factory.create(provideFeaturesConfigProvider, accessibilityUtilsProvider);
    }

    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(getAccessibilityUtils(), getVectorDrawableUtils());
    }

    private AppLaunchDetector getAppLaunchDetector() {
      // Uses the Activity provider, not the component-wide Context, so the detector is bound to
      // the activity this component serves.
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    private RecommendationTileParser getRecommendationTileParser() {
      return new RecommendationTileParser(getResources());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(DaggerAppComponent.this.provideAuthServiceProvider.get(), getTVELoginTypeResolver(), DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    private SwipeBlockingLogic getSwipeBlockingLogic() {
      return new SwipeBlockingLogic(DaggerAppComponent.this.provideHomeDataManagerProvider.get());
    }

    /**
     * SwipeBlockingLogic and the view model each call get() on the home data manager provider.
     * They share one manager only if that provider returns a single instance.
     */
    private PagerViewModel getPagerViewModel() {
      return new PagerViewModel(getSwipeBlockingLogic(), DaggerAppComponent.this.provideHomeDataManagerProvider.get(), DaggerAppComponent.this.providePageTrackerListenerProvider.get());
    }

    private FocusManager getFocusManager() {
      // A new AndroidVersions is created for every FocusManager. No state is shared between
      // managers.
      return new FocusManager(new AndroidVersions());
    }

    private SplashViewFactory getSplashViewFactory() {
      // Built from the component-wide Context, not the Activity, so the factory does not hold the
      // activity.
      return new SplashViewFactory(DaggerAppComponent.this.provideContextProvider.get());
    }

    private LoaderController getLoaderController() {
      return new LoaderController(getSplashViewFactory());
    }

    private CarouselRecyclerViewAdapter getCarouselRecyclerViewAdapter() {
      return new CarouselRecyclerViewAdapter(DaggerAppComponent.this.provideContextProvider.get(), getDisplayInfo());
    }

    private PosterManager getPosterManager() {
      return new PosterManager(providePlayerConfigProvider.get());
    }

    private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
      // Each call builds a new paginated use case to wrap; nothing is cached between calls.
      return new GetEpisodesWithNoPaginationUseCase(getGetEpisodesWithPaginationUseCase());
    }

    private GetRecommendationsUseCase getGetRecommendationsUseCase() {
      // Builds the whole chain anew on every call: two episode use cases plus a parser over
      // getResources().
      return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
    }

    private PlayerErrorPresenter getPlayerErrorPresenter() {
      // Every presenter gets a fresh recommendations use-case chain and a fresh VideoErrorHandler.
      // Only the objects taken from the enclosing providers can be shared.
      return new PlayerErrorPresenter(DaggerAppComponent.this.provideExceptionHandlerProvider.get(), getGetRecommendationsUseCase(), DaggerAppComponent.this.provideHomeDataManagerProvider.get(), new VideoErrorHandler(), DaggerAppComponent.this.provideHardwareConfigProvider.get(), DaggerAppComponent.this.provideTveProviderInfoProvider.get());
    }

    private MoatStatusProvider getMoatStatusProvider() {
      return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
    }

    private CastButtonLogic getCastButtonLogic() {
      // A new MoatStatusProvider, and so a new read path to the app configuration, is made for
      // each CastButtonLogic.
      return new CastButtonLogic(getMoatStatusProvider(), getResources(), DaggerAppComponent.this.provideCastManagerProvider2.get());
    }

    private PlayerMediator getPlayerMediator() {
      // Arguments are matched by position to the constructor, so reordering any of the fifteen
      // breaks the build or mixes up same-typed values. Each call creates its own PosterManager,
      // PlayerErrorPresenter, TimeTrackerDelegate and CastButtonLogic. PosterManager and the
      // mediator both call providePlayerConfigProvider.get(), and they see one config only if that
      // provider returns a single instance.
      return new PlayerMediator(providePlayerContextWrapperProvider.get(), getAudioFocusManager(), DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(), DaggerAppComponent.this.provideTveProviderStatusProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get(), DaggerAppComponent.this.provideTrackerProvider.get(), providePlayerConfigProvider.get(), getPosterManager(), DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get(), getPlayerErrorPresenter(), new TimeTrackerDelegate(), getVideoItemCreator(), provideViewFactoryProvider.get(), DaggerAppComponent.this.provideCastSubjectHolderProvider.get(), getCastButtonLogic());
    }

    private HomeVideoBinder getHomeVideoBinder() {
      // getVideoItemCreator(), getFeaturesConfig() and getAccessibilityUtils() are called again
      // here rather than reused from another getter, so each binder gets its own results.
      return new HomeVideoBinder(DaggerAppComponent.this.provideImageServiceProvider.get(), getResources(), getVideoItemCreator(), DaggerAppComponent.this.provideConnectivityReceiverProvider.get(), DaggerAppComponent.this.providePlaybackConfigProvider.get(), getFeaturesConfig(), getAccessibilityUtils());
    }

    private BackgroundPageLogic getBackgroundPageLogic() {
      // Same feature config and accessibility getters as HomeVideoBinder, called again for each
      // new BackgroundPageLogic.
      return new BackgroundPageLogic(getFeaturesConfig(), getAccessibilityUtils());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Fills the BaseActivity members first, then the MainActivity members. Returns the same
     * instance it was given.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(
          instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(
          instance, provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(
          instance, providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(
          instance, provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(
          instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(
          instance, provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(
          instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(
          instance, provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(
          instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(
          instance, provideTveMessagesProvider.get());
      MainActivity_MembersInjector.injectViewModel(
          instance, this.provideMainViewModel$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectLiveTvLabelViewModel(
          instance, this.provideLiveTvLabelViewModel$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectPagerViewModel(instance, getPagerViewModel());
      MainActivity_MembersInjector.injectTveAuthenticationService(
          instance, provideAuthServiceProvider.get());
      MainActivity_MembersInjector.injectBalaNotifierActivityManager(
          instance,
          provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectParallaxManager(
          instance, parallaxManagerProvider.get());
      MainActivity_MembersInjector.injectGoogleApi(
          instance, DaggerAppComponent.this.getGoogleApi());
      MainActivity_MembersInjector.injectCastIntroduction(
          instance, provideCastIntroduction$PlayPlex_androidReleaseProvider.get());
      MainActivity_MembersInjector.injectFocusManager(
          instance, getFocusManager());
      MainActivity_MembersInjector.injectAccessibilityUtils(
          instance, DaggerAppComponent.this.getAccessibilityUtils());
      MainActivity_MembersInjector.injectLoaderController(
          instance, getLoaderController());
      MainActivity_MembersInjector.injectCarouselAdapter(
          instance, getCarouselRecyclerViewAdapter());
      MainActivity_MembersInjector.injectCountryChangedProvider(
          instance, DaggerAppComponent.this.provideCountryChangedProvider.get());
      return instance;
    }

    /**
     * Injects in layers: BaseFragment members, then VideoPlayingFragment members, then
     * MainFragment members. Returns the same instance it was given.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(
          instance, provideCrashReportingProvider.get());
      // This class declares no provideAuthServiceProvider, so the DaggerAppComponent.this prefix
      // here and the bare names elsewhere reach the same field.
      VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(
          instance,
          DaggerAppComponent.this.provideAuthServiceProvider.get());
      VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(
          instance, DaggerAppComponent.this.getAccessibilityUtils());
      VideoPlayingFragment_MembersInjector.injectCastManagerProvider(
          instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      MainFragment_MembersInjector.injectPlaybackConfig(
          instance, providePlaybackConfigProvider.get());
      MainFragment_MembersInjector.injectTracker(
          instance, provideTrackerProvider.get());
      MainFragment_MembersInjector.injectSoundManager(
          instance, provideHomeSoundManagerProvider.get());
      MainFragment_MembersInjector.injectExceptionHandler(
          instance, provideExceptionHandlerProvider.get());
      MainFragment_MembersInjector.injectPlayerMediator(
          instance, getPlayerMediator());
      MainFragment_MembersInjector.injectFeaturesConfig(
          instance, DaggerAppComponent.this.getFeaturesConfig());
      MainFragment_MembersInjector.injectVideoScaleFactor(
          instance, DaggerAppComponent.this.getVideoScaleFactor());
      MainFragment_MembersInjector.injectParallaxManager(
          instance, parallaxManagerProvider.get());
      MainFragment_MembersInjector.injectVideoBinder(
          instance, getHomeVideoBinder());
      MainFragment_MembersInjector.injectDisplayInfo(
          instance, DaggerAppComponent.this.getDisplayInfo());
      MainFragment_MembersInjector.injectBackgroundPageLogic(
          instance, getBackgroundPageLogic());
      // Uses this component's own navigator provider, not an app-level one.
      MainFragment_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Non-static inner class. It reads app-wide providers from the enclosing DaggerAppComponent,
   * while its scoped bindings live only as long as this instance.
   *
   * An inner class, so it can read the outer component's providers. Activity-level bindings such
   * as the navigator and startup loader live in its own fields.
   */
  private final class BalaActivityComponentImpl implements BalaActivityComponent {
    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader>
        provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierShowUpdatesContract.Repository> provideBalaNotifierShowUpdatesRepositoryProvider;

    private Provider<BalaNotifierShowUpdatesContract.UserActionListener> provideBalaNotifierShowUpdatesUserActionListenerProvider;

    private Provider<BalaNotifierOptionsNavigator> provideBalaNotifierOptionsNavigatorProvider;

    private Provider<BalaNotifierOptionsRepository> provideBalaNotifierOptionsRepositoryProvider;

    private Provider<BalaNotifierOptionsViewModel> provideBalaNotifierOptionsViewModelProvider;

    private BalaActivityModule balaActivityModule;

    /**
     * All providers are wired in the constructor, before any inject() call can reach them.
     */
    private BalaActivityComponentImpl(BalaActivityModule module) {
      initialize(module);
    }

    /**
     * Unscoped, so each call builds a new ToolbarLogic.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(
          DaggerAppComponent.this.getAccessibilityUtils(),
          DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Builds a new detector on each call, but all of them wrap the one Activity held by the scoped
     * provider.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Combines app-level providers (the cast subject holder and the exception handler) with this
     * component's cast error handler.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
          provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(),
          DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    /**
     * Built fresh on each call from app-level providers.
     */
    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(
          DaggerAppComponent.this.provideAuthServiceProvider.get(),
          DaggerAppComponent.this.getTVELoginTypeResolver(),
          DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    /**
     * Order matters here. Each factory captures the provider reference a field holds at the moment
     * the factory is created, so a provider must be assigned before it is passed on. A field that
     * is still null at that point would be captured as null.
     */
    private void initialize(BalaActivityModule module) {
      // Throws NullPointerException for a null module. Every factory below reads from this module.
      balaActivityModule = Preconditions.checkNotNull(module);
      // DoubleCheck makes each binding lazy and creates it at most once per
      // BalaActivityComponentImpl. Its locking means concurrent get() calls still see a single
      // instance.
      provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      // Navigator and EvidonWrapper depend on each other, so the navigator is wired through a delegate.
      provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // Receives the DelegateFactory placeholder as its navigator, not the scoped navigator
      // assigned below. Once the delegate is set, both resolve to the same Navigator instance.
      provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.provideGdprListProvider,
              provideNavigator$PlayPlex_androidReleaseProvider));
      provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Grab the placeholder before the field is reassigned on the next statement. After that the
      // field holds the scoped provider, and the placeholder that EvidonWrapper captured could no
      // longer be reached to finish the cycle.
      DelegateFactory<Navigator> factory =
          (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // From here on the field holds the scoped provider. Consumers wired after this point, such
      // as the options navigator, skip the placeholder.
      provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.provideIntentFactoryProvider,
              provideErrorHandler$PlayPlex_androidReleaseProvider,
              provideEvidonScreens$PlayPlex_androidReleaseProvider,
              DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // Closes the Navigator/EvidonWrapper cycle. Calling get() on the placeholder before this
      // line throws IllegalStateException, and setting its delegate a second time throws too. Both
      // providers are lazy, so nothing is built until initialize() has returned.
      factory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.provideStartupLoaderProvider,
              provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(balaActivityModule));
      // Both Bala repositories draw on the same app-level balaNotifierManagerProvider.
      provideBalaNotifierShowUpdatesRepositoryProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierShowUpdatesRepositoryFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.balaNotifierManagerProvider));
      provideBalaNotifierShowUpdatesUserActionListenerProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierShowUpdatesUserActionListenerFactory.create(
              balaActivityModule,
              provideBalaNotifierShowUpdatesRepositoryProvider));
      // Uses the scoped navigator and the activity provider, so both are assigned above this line.
      provideBalaNotifierOptionsNavigatorProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory.create(
              balaActivityModule,
              provideNavigator$PlayPlex_androidReleaseProvider,
              provideActivity$PlayPlex_androidReleaseProvider));
      provideBalaNotifierOptionsRepositoryProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierOptionsRepositoryFactory.create(
              balaActivityModule,
              DaggerAppComponent.this.balaNotifierManagerProvider));
      // Depends on the options navigator and options repository providers, which is why it is
      // wired last.
      provideBalaNotifierOptionsViewModelProvider = DoubleCheck.provider(
          BalaActivityModule_ProvideBalaNotifierOptionsViewModelFactory.create(
              balaActivityModule,
              provideBalaNotifierOptionsNavigatorProvider,
              provideBalaNotifierOptionsRepositoryProvider));
    }

    @Override
    public void inject(BalaNotifierShowUpdatesActivity activity) {
      injectBalaNotifierShowUpdatesActivity(activity);
    }

    @Override
    public void inject(BalaNotifierOptionsActivity activity) {
      injectBalaNotifierOptionsActivity(activity);
    }

    /**
     * BaseActivity members are set first and the subclass presenter last. Each inject method lists
     * the BaseActivity members by hand, so a new BaseActivity member must be added to both
     * methods.
     */
    private BalaNotifierShowUpdatesActivity injectBalaNotifierShowUpdatesActivity(
        BalaNotifierShowUpdatesActivity instance) {
      BaseActivity_MembersInjector
          .injectMemoryWatcher(
              instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector
          .injectConnectivities(
              instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector
          .injectPageTrackingNotifier(
              instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector
          .injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector
          .injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector
          .injectStartupLoader(
              instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector
          .injectExceptionHandler(
              instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector
          .injectCrashReporting(
              instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector
          .injectCastManagerProvider(
              instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector
          .injectTveMessagesAdapter(
              instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      BalaNotifierShowUpdatesActivity_MembersInjector
          .injectPresenter(
              instance, provideBalaNotifierShowUpdatesUserActionListenerProvider.get());
      return instance;
    }

    /**
     * Same BaseActivity sequence as the method above; only the final subclass member differs.
     */
    private BalaNotifierOptionsActivity injectBalaNotifierOptionsActivity(
        BalaNotifierOptionsActivity instance) {
      BaseActivity_MembersInjector
          .injectMemoryWatcher(
              instance, DaggerAppComponent.this.provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector
          .injectConnectivities(
              instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector
          .injectPageTrackingNotifier(
              instance, DaggerAppComponent.this.providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector
          .injectTracker(instance, DaggerAppComponent.this.provideTrackerProvider.get());
      BaseActivity_MembersInjector
          .injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector
          .injectStartupLoader(
              instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector
          .injectExceptionHandler(
              instance, DaggerAppComponent.this.provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector
          .injectCrashReporting(
              instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, DaggerAppComponent.this.getGoogleApi());
      BaseActivity_MembersInjector
          .injectCastManagerProvider(
              instance, DaggerAppComponent.this.provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector
          .injectTveMessagesAdapter(
              instance, DaggerAppComponent.this.provideTveMessagesProvider.get());
      BalaNotifierOptionsActivity_MembersInjector
          .injectBalaViewModel(instance, provideBalaNotifierOptionsViewModelProvider.get());
      return instance;
    }
  }

  /**
   * One instance per ActivityModule. Every DoubleCheck provider here caches its value for the life
   * of this component object, so those bindings are shared within one component, not across the
   * whole app.
   *
   * Injection component for activities and fragments. Each inject method writes fields into an
   * instance that already exists and returns that same instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityModule activityModule;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    /**
     * Passing a null module fails here, inside initialize, rather than on the first injection.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      initialize(activityModuleParam);
    }

    /**
     * Not cached. Each call builds a new ToolbarLogic from two outer-component helpers.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(
          DaggerAppComponent.this.getAccessibilityUtils(),
          DaggerAppComponent.this.getVectorDrawableUtils());
    }

    /**
     * Each detector is new, but all of them get the same Activity from the cached provider.
     */
    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * A new subscriber on each call. It combines the app-wide cast subject holder and exception
     * handler with this component's own cast error handler.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(
          DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
          provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(),
          DaggerAppComponent.this.provideExceptionHandlerProvider.get());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(
          DaggerAppComponent.this.provideAuthServiceProvider.get(),
          DaggerAppComponent.this.getTVELoginTypeResolver(),
          DaggerAppComponent.this.provideTVEUtilsProvider.get());
    }

    private DeeplinkParser getDeeplinkParser() {
      return new DeeplinkParser(
          DaggerAppComponent.this.getDeeplinkScreenFactory(),
          DaggerAppComponent.this.provideMGIDFormatterProvider.get());
    }

    private DeeplinkTracker getDeeplinkTracker() {
      return new DeeplinkTracker(DaggerAppComponent.this.provideTrackerProvider.get());
    }

    private BridgeServiceUseCase getBridgeServiceUseCase() {
      return new BridgeServiceUseCase(DaggerAppComponent.this.provideRepositoryProvider.get());
    }

    /**
     * Each call builds a new view model with a new parser, tracker and use case. Only the startup
     * loader and auth service come from outer providers.
     */
    private DeeplinkViewModel getDeeplinkViewModel() {
      return new DeeplinkViewModel(
          getDeeplinkParser(),
          getDeeplinkTracker(),
          DaggerAppComponent.this.provideStartupLoaderProvider.get(),
          DaggerAppComponent.this.provideAuthServiceProvider.get(),
          getBridgeServiceUseCase());
    }

    /**
     * Order matters. A factory takes the provider value its field holds at creation time, so every
     * provider must be assigned before any factory that uses it. For example, the GDPR tracker
     * state is set before the Evidon wrapper, and the error handler before the navigator.
     */
    private void initialize(final ActivityModule activityModuleParam) {
      // Throws NullPointerException for a null module.
      this.activityModule = Preconditions.checkNotNull(activityModuleParam);
      // DoubleCheck calls the module on the first get() only. Later calls, from any thread, return
      // that same object.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(
                  activityModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(
                  activityModule));
      // The navigator and the Evidon wrapper depend on each other, so the navigator
      // starts as a delegate that is bound once its real provider exists.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<Navigator>();
      // The wrapper factory receives the navigator placeholder, not the real navigator. Calling
      // get() on the placeholder before it is bound throws IllegalStateException. The cycle still
      // works because nothing calls get() during initialize.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(
                  activityModule,
                  provideGDPRTrackerState$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.provideGdprListProvider,
                  provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(
                  activityModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // Keeps a handle on the placeholder before the field is overwritten. Without it, the
      // reference already held by the wrapper factory could never be bound.
      DelegateFactory<Navigator> delegate =
          (DelegateFactory<Navigator>) this.provideNavigator$PlayPlex_androidReleaseProvider;
      // The real navigator needs the Evidon screens, which need the wrapper, which needs the
      // navigator. The placeholder is what breaks this loop.
      this.provideNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(
                  activityModule,
                  DaggerAppComponent.this.provideIntentFactoryProvider,
                  provideErrorHandler$PlayPlex_androidReleaseProvider,
                  provideEvidonScreens$PlayPlex_androidReleaseProvider,
                  DaggerAppComponent.this.providePlayPlexBuildConfigProvider));
      // Points the placeholder at the cached real provider, so the wrapper and every direct
      // injection share one Navigator. Binding the placeholder a second time throws
      // IllegalStateException.
      delegate.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      // Created after the wrapper, so the activity-aware loader wraps the app-wide startup loader
      // together with this component's single Evidon wrapper.
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(
                  activityModule,
                  DaggerAppComponent.this.provideStartupLoaderProvider,
                  provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // No earlier factory takes this provider or the cast error handler. They are only read
      // during injection, so they can safely be assigned last.
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(activityModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(
                  activityModule));
    }

    /**
     * The inject overrides hand off to private methods. Those methods return the instance, and the
     * override ignores the return value.
     */
    @Override
    public void inject(ExceptionActivity activity) {
      injectExceptionActivity(activity);
    }

    @Override
    public void inject(NoConnectionFragment fragment) {
      injectNoConnectionFragment(fragment);
    }

    @Override
    public void inject(FatalErrorFragment fragment) {
      injectFatalErrorFragment(fragment);
    }

    @Override
    public void inject(DeepLinkErrorFragment fragment) {
      injectDeepLinkErrorFragment(fragment);
    }

    @Override
    public void inject(ExpandedCastControllerActivity activity) {
      injectExpandedCastControllerActivity(activity);
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }

    @Override
    public void inject(DevActivity activity) {
      injectDevActivity(activity);
    }

    @Override
    public void inject(DevControllerFragment fragment) {
      injectDevControllerFragment(fragment);
    }

    @Override
    public void inject(BrandAndCountryFragment fragment) {
      injectBrandAndCountryFragment(fragment);
    }

    /**
     * Sets only the navigator, toaster and connectivities. None of the BaseActivity members are
     * injected here.
     */
    private ExceptionActivity injectExceptionActivity(ExceptionActivity instance) {
      ExceptionActivity_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      ExceptionActivity_MembersInjector.injectToaster(instance, DaggerAppComponent.this.getToaster());
      ExceptionActivity_MembersInjector.injectConnectivities(
          instance, DaggerAppComponent.this.provideConnectivityReceiverProvider.get());
      return instance;
    }

    /**
     * The BaseFragment member is set before the fragment's own members. The navigator is the same
     * instance that the other injections from this component receive.
     */
    private DevControllerFragment injectDevControllerFragment(DevControllerFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(
          instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      DevControllerFragment_MembersInjector.injectBalaManager(
          instance, DaggerAppComponent.this.getBalaNotifierManager());
      DevControllerFragment_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      DevControllerFragment_MembersInjector.injectBrandAndCountryHelper(
          instance, DaggerAppComponent.this.provideBrandAndCountryProvider.get());
      return instance;
    }

    /**
     * Gets the same navigator as the other fragments. The brand/country helper and the country
     * updater come from outer providers.
     */
    private BrandAndCountryFragment injectBrandAndCountryFragment(BrandAndCountryFragment instance) {
      BrandAndCountryFragment_MembersInjector.injectNavigator(
          instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BrandAndCountryFragment_MembersInjector.injectBrandAndCountryHelper(
          instance, DaggerAppComponent.this.provideBrandAndCountryProvider.get());
      BrandAndCountryFragment_MembersInjector.injectCountryChangedUpdater(
          instance, DaggerAppComponent.this.provideCountryChangedUpdaterProvider.get());
      return instance;
    }

    /**
     * Fills the BaseActivity members of DevActivity. Provider-backed values come from the outer
     * component's providers, and the others come from the outer get methods called at injection
     * time.
     */
    private DevActivity injectDevActivity(DevActivity instance) {
      BaseActivity_MembersInjector.injectMemoryWatcher(instance, provideMemoryWatcherProvider.get());
      BaseActivity_MembersInjector.injectConnectivities(instance, provideConnectivityReceiverProvider.get());
      BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, providePageTrackingNotifierProvider.get());
      BaseActivity_MembersInjector.injectTracker(instance, provideTrackerProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, provideNavigator$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectStartupLoader(instance, provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider.get());
      BaseActivity_MembersInjector.injectToolbar(instance, getToolbarLogic());
      BaseActivity_MembersInjector.injectAppLaunchDetector(instance, getAppLaunchDetector());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, provideExceptionHandlerProvider.get());
      BaseActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      BaseActivity_MembersInjector.injectGoogleApi(instance, getGoogleApi());
      BaseActivity_MembersInjector.injectCastManagerProvider(instance, provideCastManagerProvider2.get());
      BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, getTveLoginMessageHelper());
      BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, provideTveMessagesProvider.get());
      return instance;
    }

    /**
     * NoConnectionFragment and FatalErrorFragment receive only the BaseErrorFragment member.
     * DeepLinkErrorFragment receives only the BaseFragment crash reporting member.
     */
    private NoConnectionFragment injectNoConnectionFragment(NoConnectionFragment instance) {
      BaseErrorFragment_MembersInjector.injectAccessibilityUtils(instance, getAccessibilityUtils());
      return instance;
    }

    private FatalErrorFragment injectFatalErrorFragment(FatalErrorFragment instance) {
      BaseErrorFragment_MembersInjector.injectAccessibilityUtils(instance, getAccessibilityUtils());
      return instance;
    }

    private DeepLinkErrorFragment injectDeepLinkErrorFragment(DeepLinkErrorFragment instance) {
      BaseFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    /**
     * The cast activity shares the outer CastSubjectHolder and CastManagerProvider providers with
     * the base activity injection above.
     */
    private ExpandedCastControllerActivity injectExpandedCastControllerActivity(
        ExpandedCastControllerActivity instance) {
      ExpandedCastControllerActivity_MembersInjector.injectCastSubjectHolder(instance, provideCastSubjectHolderProvider.get());
      ExpandedCastControllerActivity_MembersInjector.injectCastManagerProvider(instance, provideCastManagerProvider2.get());
      ExpandedCastControllerActivity_MembersInjector.injectCastErrorSubscriber(instance, getCastErrorSubscriber());
      return instance;
    }

    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      DeeplinkActivity_MembersInjector.injectViewModel(instance, getDeeplinkViewModel());
      DeeplinkActivity_MembersInjector.injectToaster(instance, getToaster());
      return instance;
    }
  }

  /**
   * Component for FireTveErrorActivity, built from one TvFireTveErrorActivityModule. Its view
   * model, fragment manager and lifecycle providers are memoized per component instance.
   */
  private final class TvFireTveErrorComponentImpl implements TvFireTveErrorComponent {
    private TvFireTveErrorActivityModule tvFireTveErrorActivityModule;

    private Provider<GuidedStepFragmentManager> getGuidedStepFragmentManagerProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<FireTveErrorViewModel> provideFireTveViewModelProvider;

    /**
     * All provider setup happens in initialize, so the component is fully wired once the
     * constructor returns.
     */
    private TvFireTveErrorComponentImpl(TvFireTveErrorActivityModule tvFireTveErrorActivityModuleParam) {
      initialize(tvFireTveErrorActivityModuleParam);
    }

    private void initialize(final TvFireTveErrorActivityModule tvFireTveErrorActivityModuleParam) {
      // Throws NullPointerException for a null module, so a bad module fails when the component is
      // built rather than on the first injection. The stored field is never read in this class;
      // the providers below use the parameter.
      this.tvFireTveErrorActivityModule = Preconditions.checkNotNull(tvFireTveErrorActivityModuleParam);
      // DoubleCheck memoizes per component instance. Every get() on one
      // TvFireTveErrorComponentImpl returns the same object, while a second component instance
      // builds its own.
      this.getGuidedStepFragmentManagerProvider =
          DoubleCheck.provider(TvFireTveErrorActivityModule_GetGuidedStepFragmentManagerFactory.create(
                  tvFireTveErrorActivityModuleParam));
      this.getObservableLifecycleProvider =
          DoubleCheck.provider(TvFireTveErrorActivityModule_GetObservableLifecycleFactory.create(
                  tvFireTveErrorActivityModuleParam));
      // This must come after the two providers above. The factory captures their current field
      // values, so if this line were moved up it would be given null providers and fail only on
      // the first get().
      this.provideFireTveViewModelProvider =
          DoubleCheck.provider(TvFireTveErrorActivityModule_ProvideFireTveViewModelFactory.create(
                  tvFireTveErrorActivityModuleParam,
                  getGuidedStepFragmentManagerProvider,
                  getObservableLifecycleProvider));
    }

    /**
     * Injecting twice through the same component gives both activities the same
     * FireTveErrorViewModel, because the provider is memoized.
     */
    @Override
    public void inject(FireTveErrorActivity activity) {
      injectFireTveErrorActivity(activity);
    }

    private FireTveErrorActivity injectFireTveErrorActivity(FireTveErrorActivity instance) {
      FireTveErrorActivity_MembersInjector.injectFireTveErrorViewModel(instance, provideFireTveViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Component for FireTveActivity. It combines one TvFireTveActivityModule with the outer auth
   * service, intent factory and TVE status providers.
   */
  private final class TvFireTveComponentImpl implements TvFireTveComponent {
    private TvFireTveActivityModule tvFireTveActivityModule;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<GuidedStepFragmentManager> getGuidedStepFragmentManagerProvider;

    private Provider<FireTveNavigator> provideFireTveNavigatorProvider;

    private Provider<FireTveViewModel> provideFireTveViewModelProvider;

    private TvFireTveComponentImpl(TvFireTveActivityModule tvFireTveActivityModuleParam) {
      initialize(tvFireTveActivityModuleParam);
    }

    /**
     * Assignment order follows dependencies: lifecycle and fragment manager first, then the
     * navigator that uses the fragment manager, then the view model that uses the navigator.
     */
    private void initialize(final TvFireTveActivityModule tvFireTveActivityModuleParam) {
      this.tvFireTveActivityModule = Preconditions.checkNotNull(tvFireTveActivityModuleParam);
      this.getObservableLifecycleProvider =
          DoubleCheck.provider(TvFireTveActivityModule_GetObservableLifecycleFactory.create(
                  tvFireTveActivityModuleParam));
      this.getGuidedStepFragmentManagerProvider =
          DoubleCheck.provider(TvFireTveActivityModule_GetGuidedStepFragmentManagerFactory.create(
                  tvFireTveActivityModuleParam));
      // The navigator is assigned before the view model because the view model factory below takes
      // this provider as an argument. FragmentTransactions_Factory is created inline and not
      // memoized, so it is not shared with other bindings.
      this.provideFireTveNavigatorProvider =
          DoubleCheck.provider(TvFireTveActivityModule_ProvideFireTveNavigatorFactory.create(
                  tvFireTveActivityModuleParam,
                  FragmentTransactions_Factory.create(),
                  provideAuthServiceProvider,
                  provideIntentFactoryProvider,
                  getGuidedStepFragmentManagerProvider));
      // This depends on three providers set above in this method and two outer fields. Moving it
      // earlier would capture null for the local ones.
      this.provideFireTveViewModelProvider =
          DoubleCheck.provider(TvFireTveActivityModule_ProvideFireTveViewModelFactory.create(
                  tvFireTveActivityModuleParam,
                  getObservableLifecycleProvider,
                  provideAuthServiceProvider,
                  provideFireTveNavigatorProvider,
                  provideTveStatusProvider));
    }

    @Override
    public void inject(FireTveActivity activity) {
      injectFireTveActivity(activity);
    }

    /**
     * The view model is memoized per component, while crash reporting comes from the outer
     * provider.
     */
    private FireTveActivity injectFireTveActivity(FireTveActivity instance) {
      FireTveActivity_MembersInjector.injectFireTveViewModel(instance, provideFireTveViewModelProvider.get());
      FireTveActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }
  }

  /**
   * Component for TvExceptionFragment. It owns one memoized TvNavigator built from the outer
   * device detector, intent factory, last-activity tracker and Alexa preference providers.
   */
  private final class TvExceptionComponentImpl implements TvExceptionComponent {
    private TvExceptionModule tvExceptionModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private TvExceptionComponentImpl(TvExceptionModule tvExceptionModuleParam) {
      initialize(tvExceptionModuleParam);
    }

    private void initialize(final TvExceptionModule tvExceptionModuleParam) {
      this.tvExceptionModule = Preconditions.checkNotNull(tvExceptionModuleParam);
      // This wiring matches the navigator in TvPlayerActivityComponentImpl, but each component
      // wraps its own DoubleCheck. A TvExceptionComponentImpl and a TvPlayerActivityComponentImpl
      // therefore never share a TvNavigator instance.
      this.provideTvNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(
                  tvExceptionModuleParam,
                  provideDeviceDetectorProvider,
                  provideIntentFactoryProvider,
                  provideTvLastActivityTrackerProvider,
                  provideAlexaPreferences$PlayPlex_androidReleaseProvider));
    }

    @Override
    public void inject(TvExceptionFragment fragment) {
      injectTvExceptionFragment(fragment);
    }

    /**
     * The toaster is fetched from the outer getToaster on each injection. The navigator is the
     * memoized one for this component.
     */
    private TvExceptionFragment injectTvExceptionFragment(TvExceptionFragment instance) {
      TvExceptionFragment_MembersInjector.injectNavigator(instance, provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      TvExceptionFragment_MembersInjector.injectToaster(instance, getToaster());
      TvExceptionFragment_MembersInjector.injectConnectivities(instance, provideConnectivityReceiverProvider.get());
      return instance;
    }
  }

  /**
   * Component for the TV player activity. It memoizes the navigator, activity lifecycle, player
   * config and video view factory per component instance, and can create child TvPlayerComponent
   * instances.
   *
   * Activity-level component. TvPlayerComponentImpl reads its navigator, player config, view
   * factory and activity Lifecycle providers through TvPlayerActivityComponentImpl.this, so a
   * player component always belongs to exactly one activity component.
   */
  private final class TvPlayerActivityComponentImpl implements TvPlayerActivityComponent {
    private TvPlayerActivityModule tvPlayerActivityModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<Lifecycle> getActivityLifecycle$PlayPlex_androidReleaseProvider;

    private PlayerConfigFactory_Factory playerConfigFactoryProvider;

    private Provider<PlayerConfig> providePlayerConfig$PlayPlex_androidReleaseProvider;

    private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

    private TvPlayerActivityComponentImpl(TvPlayerActivityModule tvPlayerActivityModuleParam) {
      initialize(tvPlayerActivityModuleParam);
    }

    /**
     * Order matters only for the config chain: playerConfigFactoryProvider, then PlayerConfig,
     * then the view factory. The navigator and lifecycle have no local dependencies.
     */
    private void initialize(final TvPlayerActivityModule tvPlayerActivityModuleParam) {
      this.tvPlayerActivityModule = Preconditions.checkNotNull(tvPlayerActivityModuleParam);
      this.provideTvNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(
                  tvPlayerActivityModuleParam,
                  provideDeviceDetectorProvider,
                  provideIntentFactoryProvider,
                  provideTvLastActivityTrackerProvider,
                  provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      this.getActivityLifecycle$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvActivityModule_GetActivityLifecycle$PlayPlex_androidReleaseFactory.create(tvPlayerActivityModuleParam));
      // This is not wrapped in DoubleCheck, so it is not memoized here. Its only reader is the
      // memoized PlayerConfig provider below, so through this path it is asked for a value at most
      // once per component.
      this.playerConfigFactoryProvider =
          PlayerConfigFactory_Factory.create(
              provideAdvertisingIdStorageProvider,
              provideAuthBridgeProvider,
              provideFeaturesConfigProvider);
      // Assigned after playerConfigFactoryProvider because it captures that field's current value.
      this.providePlayerConfig$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(TvPlayerActivityModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory.create(
                  tvPlayerActivityModuleParam, playerConfigFactoryProvider));
      // Depends on the PlayerConfig provider assigned just above and on the outer
      // accessibilityUtilsProvider. The view factory and the config it uses are both single
      // instances per component.
      this.provideViewFactoryProvider =
          DoubleCheck.provider(TvPlayerActivityModule_ProvideViewFactoryFactory.create(
                  tvPlayerActivityModuleParam,
                  accessibilityUtilsProvider,
                  providePlayerConfig$PlayPlex_androidReleaseProvider));
    }

    /**
     * Each call builds a new TvPlayerComponentImpl. Anything that component memoizes is not shared
     * between two calls to plus.
     */
    @Override
    public TvPlayerComponent plus(TvPlayerModule tvPlayerModule) {
      return new TvPlayerComponentImpl(tvPlayerModule);
    }

    /**
     * Player-level component. A provider wrapped in DoubleCheck.provider creates its instance
     * lazily on the first get() and then returns that same instance for the life of this component
     * object. A new TvPlayerComponentImpl therefore gets new view models and a new context
     * wrapper.
     */
    private final class TvPlayerComponentImpl implements TvPlayerComponent {
      private TvPlayerModule tvPlayerModule;

      private Provider<AlexaPlayerViewModel> provideAlexaPlayerViewModelProvider;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private GetClipsUseCase_Factory getClipsUseCaseProvider;

      private GetPreviousEpisodeUseCase_Factory getPreviousEpisodeUseCaseProvider;

      private Provider<PlayerBackgroundStateManager> providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider;

      private PlayerContextBuilder_Factory playerContextBuilderProvider;

      private Provider<PlayerContextWrapper> providePlayerContextWrapper$PlayPlex_androidReleaseProvider;

      private PluginWrapper_Factory pluginWrapperProvider;

      private Provider<PlayerViewModel> providePlayerViewModel$PlayPlex_androidReleaseProvider;

      private UpNextUseCase_Factory upNextUseCaseProvider;

      private TvScreenTracker_Factory tvScreenTrackerProvider;

      /**
       * Runs initialize in the constructor so every provider is assigned before any inject call.
       */
      private TvPlayerComponentImpl(TvPlayerModule tvPlayerModuleParam) {
        initialize(tvPlayerModuleParam);
      }

      /**
       * Builds a new PosterManager on every call, using the activity component's PlayerConfig
       * provider.
       */
      private PosterManager getPosterManager() {
        return new PosterManager(
            TvPlayerActivityComponentImpl.this.providePlayerConfig$PlayPlex_androidReleaseProvider.get());
      }

      /**
       * Wraps the paginated use case from DaggerAppComponent in a fresh non-paginated one on every
       * call. Nothing is cached.
       */
      private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
        return new GetEpisodesWithNoPaginationUseCase(
            DaggerAppComponent.this.getGetEpisodesWithPaginationUseCase());
      }

      private RecommendationTileParser getRecommendationTileParser() {
        return new RecommendationTileParser(DaggerAppComponent.this.getResources());
      }

      /**
       * Both dependencies are built anew on every call, so each PlayerErrorPresenter gets its own
       * recommendations chain.
       */
      private GetRecommendationsUseCase getGetRecommendationsUseCase() {
        return new GetRecommendationsUseCase(
            getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
      }

      /**
       * VideoErrorHandler is created directly with new, so each presenter gets its own handler.
       */
      private PlayerErrorPresenter getPlayerErrorPresenter() {
        return new PlayerErrorPresenter(
            DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
            getGetRecommendationsUseCase(),
            DaggerAppComponent.this.provideHomeDataManagerProvider.get(),
            new VideoErrorHandler(),
            DaggerAppComponent.this.provideHardwareConfigProvider.get(),
            DaggerAppComponent.this.provideTveProviderInfoProvider.get());
      }

      private MoatStatusProvider getMoatStatusProvider() {
        return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
      }

      /**
       * Builds a new CastButtonLogic per call, with a fresh MoatStatusProvider on top of the
       * shared app configuration provider.
       */
      private CastButtonLogic getCastButtonLogic() {
        return new CastButtonLogic(
            getMoatStatusProvider(),
            DaggerAppComponent.this.getResources(),
            DaggerAppComponent.this.provideCastManagerProvider2.get());
      }

      /**
       * Every call returns a new mediator with a fresh PosterManager, PlayerErrorPresenter,
       * TimeTrackerDelegate and CastButtonLogic. The PlayerContextWrapper comes from a DoubleCheck
       * provider, so all mediators built by this component share one wrapper.
       */
      private PlayerMediator getPlayerMediator() {
        return new PlayerMediator(
            providePlayerContextWrapper$PlayPlex_androidReleaseProvider.get(),
            DaggerAppComponent.this.getAudioFocusManager(),
            DaggerAppComponent.this.provideVideoAuthCheckerProvider.get(),
            DaggerAppComponent.this.provideTveProviderStatusProvider.get(),
            DaggerAppComponent.this.provideExceptionHandlerProvider.get(),
            DaggerAppComponent.this.provideTrackerProvider.get(),
            TvPlayerActivityComponentImpl.this.providePlayerConfig$PlayPlex_androidReleaseProvider.get(),
            getPosterManager(),
            DaggerAppComponent.this.provideThirdPartyAnalyticsProvider.get(),
            getPlayerErrorPresenter(),
            new TimeTrackerDelegate(),
            DaggerAppComponent.this.getVideoItemCreator(),
            TvPlayerActivityComponentImpl.this.provideViewFactoryProvider.get(),
            DaggerAppComponent.this.provideCastSubjectHolderProvider.get(),
            getCastButtonLogic());
      }

      /**
       * Order matters here. Each create call captures the current value of the provider fields
       * passed to it, so a field must be assigned before it is passed on. The observable lifecycle
       * comes before the player view model, clips before UpNext, and the plugin wrapper before the
       * context builder, which comes before the context wrapper. Fields of DaggerAppComponent and
       * TvPlayerActivityComponentImpl are read at this point, so they must already be set when
       * this component is built.
       */
      private void initialize(TvPlayerModule tvPlayerModuleParam) {
        // A null module throws NullPointerException here, before any provider is created.
        this.tvPlayerModule = Preconditions.checkNotNull(tvPlayerModuleParam);
        // Cached, so the PlayerViewModel and any later reader see a single ObservableLifecycle per
        // component.
        this.getObservableLifecycleProvider =
            DoubleCheck.provider(TvPlayerModule_GetObservableLifecycleFactory.create(tvPlayerModule));
        // Not wrapped in DoubleCheck, so nothing is cached here. The same holds for clips, UpNext
        // and the screen tracker below.
        this.getPreviousEpisodeUseCaseProvider =
            GetPreviousEpisodeUseCase_Factory.create(
                DaggerAppComponent.this.getShowUseCaseProvider,
                DaggerAppComponent.this.getEpisodesFromSeasonUseCaseProvider,
                DaggerAppComponent.this.provideMGIDFormatterProvider);
        this.getClipsUseCaseProvider =
            GetClipsUseCase_Factory.create(DaggerAppComponent.this.provideRepositoryProvider);
        this.upNextUseCaseProvider =
            UpNextUseCase_Factory.create(
                DaggerAppComponent.this.getNextEpisodeUseCaseProvider, getClipsUseCaseProvider);
        this.tvScreenTrackerProvider =
            TvScreenTracker_Factory.create(
                DaggerAppComponent.this.providePageTrackingNotifierProvider,
                DaggerAppComponent.this.provideTrackerProvider,
                DaggerAppComponent.this.provideAlexaEventReporter$PlayPlex_androidReleaseProvider);
        // The view model is created on the first get() and reused afterwards. Calling
        // inject(PlayerActivity) again on the same component hands over the same PlayerViewModel.
        this.providePlayerViewModel$PlayPlex_androidReleaseProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory.create(
                    tvPlayerModule,
                    getObservableLifecycleProvider,
                    DaggerAppComponent.this.storeSessionUseCaseProvider,
                    getPreviousEpisodeUseCaseProvider,
                    upNextUseCaseProvider,
                    DaggerAppComponent.this.loadSeriesSessionUseCaseProvider,
                    DaggerAppComponent.this.videoItemCreatorProvider,
                    TvPlayerActivityComponentImpl.this.provideTvNavigator$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideTveStatusProvider,
                    tvScreenTrackerProvider,
                    DaggerAppComponent.this.provideAuthServiceProvider,
                    DaggerAppComponent.this.toasterProvider));
        // Takes the activity's Lifecycle directly, not the ObservableLifecycle that the
        // PlayerViewModel receives.
        this.provideAlexaPlayerViewModelProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvideAlexaPlayerViewModelFactory.create(
                    tvPlayerModule,
                    DaggerAppComponent.this.provideAlexaEventSubject$PlayPlex_androidReleaseProvider,
                    TvPlayerActivityComponentImpl.this.provideTvNavigator$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideAlexaEventReporter$PlayPlex_androidReleaseProvider,
                    TvPlayerActivityComponentImpl.this.getActivityLifecycle$PlayPlex_androidReleaseProvider));
        // Cached per component, and bound to the activity Lifecycle from
        // TvPlayerActivityComponentImpl.
        this.providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvidePlayerBackgroundStateManager$PlayPlex_androidReleaseFactory.create(
                    tvPlayerModule,
                    TvPlayerActivityComponentImpl.this.getActivityLifecycle$PlayPlex_androidReleaseProvider));
        // Not cached. Each PlayerContextBuilder instance pulls its own PluginWrapper.
        this.pluginWrapperProvider =
            PluginWrapper_Factory.create(DaggerAppComponent.this.provideFreewheelPluginBinderProvider);
        this.playerContextBuilderProvider =
            PlayerContextBuilder_Factory.create(
                DaggerAppComponent.this.provideApplicationProvider,
                pluginWrapperProvider,
                DaggerAppComponent.this.playplexGdprProvider);
        // Cached, so every PlayerMediator from getPlayerMediator shares this one wrapper. The
        // context pool and player thread come from DaggerAppComponent.
        this.providePlayerContextWrapper$PlayPlex_androidReleaseProvider =
            DoubleCheck.provider(
                TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory.create(
                    tvPlayerModule,
                    TvPlayerActivityComponentImpl.this.providePlayerConfig$PlayPlex_androidReleaseProvider,
                    DaggerAppComponent.this.provideVideoPlayerContextPoolProvider,
                    playerContextBuilderProvider,
                    DaggerAppComponent.this.providePlayerThreadProvider));
      }

      @Override
      public void inject(PlayerActivity playerActivity) {
        injectPlayerActivity(playerActivity);
      }

      @Override
      public void inject(PlayerMediatorWrapperView playerMediatorWrapperView) {
        injectPlayerMediatorWrapperView(playerMediatorWrapperView);
      }

      /**
       * Sets the base-activity crash reporting, then the player fields. Repeated calls set the
       * fields again, but the cached providers return the same view models and background state
       * manager.
       */
      private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
        com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(
            instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
        PlayerActivity_MembersInjector.injectViewModel(
            instance, providePlayerViewModel$PlayPlex_androidReleaseProvider.get());
        PlayerActivity_MembersInjector.injectAlexaPlayerViewModel(
            instance, provideAlexaPlayerViewModelProvider.get());
        PlayerActivity_MembersInjector.injectPlayerContextPool(
            instance, DaggerAppComponent.this.provideVideoPlayerContextPoolProvider.get());
        PlayerActivity_MembersInjector.injectPlayerBackgroundStateManager(
            instance, providePlayerBackgroundStateManager$PlayPlex_androidReleaseProvider.get());
        return instance;
      }

      private PlayerMediatorWrapperView injectPlayerMediatorWrapperView(
          PlayerMediatorWrapperView instance) {
        // Each injected view receives its own newly built PlayerMediator. Only the context wrapper
        // inside it is shared with other views.
        PlayerMediatorWrapperView_MembersInjector.injectPlayerMediator(instance, getPlayerMediator());
        PlayerMediatorWrapperView_MembersInjector.injectVideoAuthChecker(
            instance, DaggerAppComponent.this.provideVideoAuthCheckerProvider.get());
        PlayerMediatorWrapperView_MembersInjector.injectHardwareConfig(
            instance, DaggerAppComponent.this.provideHardwareConfigProvider.get());
        return instance;
      }
    }
  }

  /**
   * Component for the Bala activity. It holds its module and the activity-level navigator,
   * repository and view-model providers.
   *
   * Scope for the Bala notifier screens. The options and updates fragments injected through one
   * instance share every cached object below.
   */
  private final class TvBalaActivityComponentImpl implements TvBalaActivityComponent {
    private TvBalaActivityModule tvBalaActivityModule;

    private Provider<BalaNavigator> provideBalaNavigator$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierOptionsContract.Repository>
        provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider;

    private Provider<TvBalaOptionsViewModel> provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierShowUpdatesContract.Repository>
        provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider;

    private Provider<TvBalaUpdatesViewModel> provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider;

    private TvBalaActivityComponentImpl(TvBalaActivityModule tvBalaActivityModuleParam) {
      initialize(tvBalaActivityModuleParam);
    }

    /**
     * The order is required because provideBalaNavigator...Provider captures
     * provideTvNavigator...Provider, which must be assigned first.
     */
    private void initialize(final TvBalaActivityModule tvBalaActivityModule) {
      this.tvBalaActivityModule = Preconditions.checkNotNull(tvBalaActivityModule);
      // balaNotifierManagerProvider is not DoubleCheck-wrapped. This repository and the
      // show-updates repository each call get() on their own, so they receive separate manager
      // objects.
      provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              balaNotifierManagerProvider));
      // Uses the same factory as the series detail scope, but with this component's module. The
      // resulting navigator is cached only within this component.
      provideTvNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideDeviceDetectorProvider,
              provideIntentFactoryProvider,
              provideTvLastActivityTrackerProvider,
              provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      // The Bala navigator wraps this component's single TvNavigator, so navigation through either
      // one goes through the same instance.
      provideBalaNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideTvNavigator$PlayPlex_androidReleaseProvider));
      provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideResourcesProvider));
      // Built from the application Context, not an activity Context, so it can outlive a single
      // activity within this component.
      provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideContextProvider));
      provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              balaNotifierManagerProvider));
    }

    @Override
    public void inject(TvBalaOptionsFragment fragment) {
      injectTvBalaOptionsFragment(fragment);
    }

    @Override
    public void inject(TvBalaUpdatesFragment fragment) {
      injectTvBalaUpdatesFragment(fragment);
    }

    /**
     * The repository, navigator and view model are each cached, so re-injecting a fragment through
     * the same component gives it the same objects again.
     */
    private TvBalaOptionsFragment injectTvBalaOptionsFragment(TvBalaOptionsFragment instance) {
      TvBalaOptionsFragment_MembersInjector.injectRepository(instance, provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider.get());
      TvBalaOptionsFragment_MembersInjector.injectNavigator(instance, provideBalaNavigator$PlayPlex_androidReleaseProvider.get());
      TvBalaOptionsFragment_MembersInjector.injectBalaViewModel(instance, provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The view model and repository come from the same component as the options fragment. The
     * updates repository is a distinct object from the options repository.
     */
    private TvBalaUpdatesFragment injectTvBalaUpdatesFragment(TvBalaUpdatesFragment instance) {
      TvBalaUpdatesFragment_MembersInjector.injectBalaViewModel(instance, provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider.get());
      TvBalaUpdatesFragment_MembersInjector.injectRepository(instance, provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the series detail screen. Every DoubleCheck provider below is cached per instance of
   * this class, so an activity and fragment injected through the same instance share those
   * objects. A second instance gets fresh ones.
   */
  private final class TvSeriesDetailComponentImpl implements TvSeriesDetailComponent {
    private TvSeriesDetailsModule tvSeriesDetailsModule;

    private Provider<TransitionViewModel> provideTransitionViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private GetAllEpisodesFromSeriesUseCase_Factory getAllEpisodesFromSeriesUseCaseProvider;

    private GetClipsUseCase_Factory getClipsUseCaseProvider;

    private GetTvSeriesDetailsContent_Factory getTvSeriesDetailsContentProvider;

    private CardViewModelProvider_Factory cardViewModelProvider;

    private Provider<SeriesDetailsViewModel> getSeriesDetailsViewModelProvider;

    /**
     * Uses the enclosing component's provider fields as they are at this moment, so those fields
     * must already be assigned when this subcomponent is built.
     */
    private TvSeriesDetailComponentImpl(TvSeriesDetailsModule tvSeriesDetailsModule) {
      initialize(tvSeriesDetailsModule);
    }

    /**
     * A new tracker is built on each call, so each injected activity gets its own TvScreenTracker
     * over the shared notifier, tracker and reporter.
     */
    private TvScreenTracker getTvScreenTracker() {
      return new TvScreenTracker(
          providePageTrackingNotifierProvider.get(),
          provideTrackerProvider.get(),
          provideAlexaEventReporter$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Order matters: each create() captures the provider field as it is now. For example,
     * cardViewModelProvider needs provideTvNavigator...Provider assigned above it. Moving it
     * higher would hand it null.
     */
    private void initialize(final TvSeriesDetailsModule tvSeriesDetailsModule) {
      // A null module fails here with NullPointerException, before any provider is built.
      this.tvSeriesDetailsModule = Preconditions.checkNotNull(tvSeriesDetailsModule);
      // Cached per component, so the activity and the content rows fragment get the same
      // TransitionViewModel. That shared object is how the two coordinate transitions.
      provideTransitionViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory.create(this.tvSeriesDetailsModule));
      // This navigator is private to this component. The Bala component builds its own from the
      // same factory, so the two screens never share a TvNavigator instance.
      provideTvNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(this.tvSeriesDetailsModule,
              provideDeviceDetectorProvider,
              provideIntentFactoryProvider,
              provideTvLastActivityTrackerProvider,
              provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      getObservableLifecycleProvider = DoubleCheck.provider(
          TvSeriesDetailsModule_GetObservableLifecycleFactory.create(this.tvSeriesDetailsModule));
      // Not cached: each content object gets its own use case instances.
      getAllEpisodesFromSeriesUseCaseProvider = GetAllEpisodesFromSeriesUseCase_Factory.create(
          getSeasonsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
      getClipsUseCaseProvider = GetClipsUseCase_Factory.create(provideRepositoryProvider);
      getTvSeriesDetailsContentProvider = GetTvSeriesDetailsContent_Factory.create(
          getAllEpisodesFromSeriesUseCaseProvider, getClipsUseCaseProvider);
      // Unscoped, so every get() yields a new CardViewModelProvider. Only the navigator inside it
      // is shared across the component.
      cardViewModelProvider = CardViewModelProvider_Factory.create(loadSeriesSessionUseCaseProvider,
          provideEpisodeSessionBusProvider,
          provideTvNavigator$PlayPlex_androidReleaseProvider,
          provideTveStatusProvider, provideResourcesProvider,
          provideDateFormatterProvider,
          getEpisodeUseCaseProvider);
      // The view model is created once per component from all of the above. Later get() calls
      // return that same instance even if lifecycle or resources would now differ.
      getSeriesDetailsViewModelProvider = DoubleCheck.provider(
          TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory.create(this.tvSeriesDetailsModule,
              getObservableLifecycleProvider, provideResourcesProvider,
              getTvSeriesDetailsContentProvider, provideMainSchedulerProvider,
              cardViewModelProvider, labelProviderFactoryProvider,
              provideExceptionHandlerProvider,
              provideDisplayInfoProvider));
    }

    @Override
    public void inject(TvSeriesDetailActivity activity) {
      injectTvSeriesDetailActivity(activity);
    }

    @Override
    public void inject(TvSeriesDetailsContentRowsFragment fragment) {
      injectTvSeriesDetailsContentRowsFragment(fragment);
    }

    /**
     * Base class members are filled first, then the activity's own. Each call builds a new screen
     * tracker but reuses the component's navigator and transition model.
     */
    private TvSeriesDetailActivity injectTvSeriesDetailActivity(TvSeriesDetailActivity instance) {
      com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(
          instance, provideCrashReportingProvider.get());
      TvSeriesDetailActivity_MembersInjector.injectScreenTracker(instance, getTvScreenTracker());
      TvSeriesDetailActivity_MembersInjector.injectTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      TvSeriesDetailActivity_MembersInjector.injectTvNavigator(instance, provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      TvSeriesDetailActivity_MembersInjector.injectAlexaSearchAndPlayManager(instance, provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The fragment's transition model is the same instance the activity received, as long as both
     * were injected by this component instance.
     */
    private TvSeriesDetailsContentRowsFragment injectTvSeriesDetailsContentRowsFragment(
        TvSeriesDetailsContentRowsFragment instance) {
      TvSeriesDetailsContentRowsFragment_MembersInjector.injectSeriesDetailViewModel(instance, getSeriesDetailsViewModelProvider.get());
      TvSeriesDetailsContentRowsFragment_MembersInjector.injectSeriesDetailTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the policy screen. The policy view model is cached once per component instance.
   */
  private final class TvPolicyComponentImpl implements TvPolicyComponent {
    private TvPolicyModule tvPolicyModule;

    private GetPolicyUseCase_Factory getPolicyUseCaseProvider;

    private TvPolicyModule_GetHtmlConverterFactory getHtmlConverterProvider;

    private Provider<com.quadafen.playplex.tv.settings.PolicyViewModel> getPolicyViewModelProvider;

    private TvPolicyComponentImpl(TvPolicyModule tvPolicyModule) {
      initialize(tvPolicyModule);
    }

    /**
     * The tvPolicyModule parameter and the field hold the same non-null value after the check, so
     * the calls below can use either.
     */
    private void initialize(final TvPolicyModule tvPolicyModule) {
      this.tvPolicyModule = Preconditions.checkNotNull(tvPolicyModule);
      getPolicyUseCaseProvider = GetPolicyUseCase_Factory.create(provideRepositoryProvider);
      getHtmlConverterProvider = TvPolicyModule_GetHtmlConverterFactory.create(tvPolicyModule);
      // The use case and HTML converter factories are not cached, but the view model holding them
      // is. Each is therefore built once, on the first get().
      getPolicyViewModelProvider = DoubleCheck.provider(TvPolicyModule_GetPolicyViewModelFactory.create(tvPolicyModule,
          provideResourcesProvider, getPolicyUseCaseProvider,
          provideExceptionHandlerProvider, getHtmlConverterProvider));
    }

    @Override
    public void inject(TvPolicyFragment fragment) {
      injectTvPolicyFragment(fragment);
    }

    private TvPolicyFragment injectTvPolicyFragment(TvPolicyFragment instance) {
      TvPolicyFragment_MembersInjector.injectPolicyViewModel(instance, getPolicyViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Scope for general TV activities, holding a navigator and a TVE navigator.
   *
   * This is a non-static inner class. It reads app-level providers through
   * DaggerAppComponent.this, so those fields must already be set when an instance of this class is
   * built.
   */
  private final class TvActivityComponentImpl implements TvActivityComponent {
    private TvActivityModule tvActivityModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<com.quadafen.playplex.tv.ui.tve.TveNavigator> provideTveNavigator$PlayPlex_androidReleaseProvider;

    private TvActivityComponentImpl(TvActivityModule tvActivityModule) {
      initialize(tvActivityModule);
    }

    /**
     * Not cached: each call wraps the current application Context in a new GuidedStepActionColors.
     */
    private GuidedStepActionColors getGuidedStepActionColors() {
      return new GuidedStepActionColors(provideContextProvider.get());
    }

    /**
     * A new view model is built on every call and nothing is cached. Each injected
     * ActivationStepFragment therefore gets its own ActivationStepViewModel, while the
     * TveNavigator inside it is the shared one.
     */
    private ActivationStepViewModel getActivationStepViewModel() {
      return new ActivationStepViewModel(DaggerAppComponent.this.provideContextProvider.get(), provideTveNavigator$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideTveFlowProvider.get(), DaggerAppComponent.this.provideTveProviderStatusProvider.get());
    }

    private FirstIntroductionStepViewModel getFirstIntroductionStepViewModel() {
      return new FirstIntroductionStepViewModel(DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.provideTveFlowProvider.get(), DaggerAppComponent.this.provideExceptionHandlerProvider.get(), DaggerAppComponent.this.provideTveProviderStatusProvider.get());
    }

    private DeeplinkParser getDeeplinkParser() {
      return new DeeplinkParser(getDeeplinkScreenFactory(), DaggerAppComponent.this.provideMGIDFormatterProvider.get());
    }

    private DeeplinkTracker getDeeplinkTracker() {
      return new DeeplinkTracker(DaggerAppComponent.this.provideTrackerProvider.get());
    }

    private BridgeServiceUseCase getBridgeServiceUseCase() {
      return new BridgeServiceUseCase(DaggerAppComponent.this.provideRepositoryProvider.get());
    }

    /**
     * Every call builds a fresh parser, tracker and BridgeServiceUseCase, so separate
     * DeeplinkActivity injections share none of these objects.
     */
    private DeeplinkViewModel getDeeplinkViewModel() {
      return new DeeplinkViewModel(getDeeplinkParser(), getDeeplinkTracker(), DaggerAppComponent.this.provideStartupLoaderProvider.get(), DaggerAppComponent.this.provideAuthServiceProvider.get(), getBridgeServiceUseCase());
    }

    /**
     * This must run before any inject call, because the navigator provider fields stay null until
     * it runs. A null module fails here in checkNotNull with a NullPointerException rather than
     * later inside a factory.
     */
    private void initialize(final TvActivityModule tvActivityModuleParam) {
      this.tvActivityModule = Preconditions.checkNotNull(tvActivityModuleParam);
      // DoubleCheck memoizes the factory, so every inject on one TvActivityComponentImpl receives
      // the same TvNavigator instance. The app-level dependencies are passed as providers rather
      // than values, so none of them is resolved until the first get().
      this.provideTvNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(tvActivityModuleParam, DaggerAppComponent.this.provideDeviceDetectorProvider, DaggerAppComponent.this.provideIntentFactoryProvider, DaggerAppComponent.this.provideTvLastActivityTrackerProvider, DaggerAppComponent.this.provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      // Wrapped the same way as the TvNavigator: one TveNavigator per TvActivityComponentImpl,
      // shared by the guided-step fragments and TveGuideActivity.
      this.provideTveNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvActivityModule_ProvideTveNavigator$PlayPlex_androidReleaseFactory.create(tvActivityModuleParam));
    }

    @Override
    public void inject(ActivationStepFragment fragment) {
      injectActivationStepFragment(fragment);
    }

    @Override
    public void inject(TvSettingsFragmentContainerActivity activity) {
      injectTvSettingsFragmentContainerActivity(activity);
    }

    @Override
    public void inject(AlexaTutorialActivity activity) {
      injectAlexaTutorialActivity(activity);
    }

    /**
     * Only the navigator is injected here. It comes from the memoized provider, so it is the same
     * object that other activities injected through this component receive.
     */
    private TvBalaOptionsActivity injectTvBalaOptionsActivity(TvBalaOptionsActivity instance) {
      TvBalaOptionsActivity_MembersInjector.injectNavigator(instance, this.provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The TveFlowGuidedStepFragment base fields are set first and the subclass view model last.
     * This matches the standalone injection of the base fragment, so all three fragment paths
     * leave the base fields in the same state.
     */
    private ActivationStepFragment injectActivationStepFragment(ActivationStepFragment instance) {
      TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, getGuidedStepActionColors());
      TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, DaggerAppComponent.this.provideTveFlowProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      ActivationStepFragment_MembersInjector.injectActivationStepViewModel(instance, getActivationStepViewModel());
      return instance;
    }

    /**
     * The same base-field sequence as ActivationStepFragment is followed by this fragment's own
     * view model. If a field is added to TveFlowGuidedStepFragment, it must be injected in all
     * three of these methods.
     */
    private FirstStepIntroductionFragment injectFirstStepIntroductionFragment(FirstStepIntroductionFragment instance) {
      TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, getGuidedStepActionColors());
      TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, DaggerAppComponent.this.provideTveFlowProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      FirstStepIntroductionFragment_MembersInjector.injectFirstIntroductionsViewMode(instance, getFirstIntroductionStepViewModel());
      return instance;
    }

    private TveFlowGuidedStepFragment injectTveFlowGuidedStepFragment(
        TveFlowGuidedStepFragment instance) {
      TveFlowGuidedStepFragment_MembersInjector.injectColors(instance, getGuidedStepActionColors());
      TveFlowGuidedStepFragment_MembersInjector.injectTveFlow(instance, DaggerAppComponent.this.provideTveFlowProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectTveNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectProviderStatus(instance, DaggerAppComponent.this.provideTveProviderStatusProvider.get());
      TveFlowGuidedStepFragment_MembersInjector.injectPlayPlexBuildConfig(instance, DaggerAppComponent.this.providePlayPlexBuildConfigProvider.get());
      return instance;
    }

    /**
     * The authentication service comes from the app component, while the navigator is this
     * component's memoized TveNavigator.
     */
    private TveGuideActivity injectTveGuideActivity(TveGuideActivity instance) {
      TveGuideActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.provideAuthServiceProvider.get());
      TveGuideActivity_MembersInjector.injectNavigator(instance, this.provideTveNavigator$PlayPlex_androidReleaseProvider.get());
      TveGuideActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      return instance;
    }

    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      DeeplinkActivity_MembersInjector.injectViewModel(instance, getDeeplinkViewModel());
      DeeplinkActivity_MembersInjector.injectToaster(instance, getToaster());
      return instance;
    }

    /**
     * This activity receives only the crash-reporting field from the base activity injector and
     * has no screen-specific dependencies.
     */
    private TvSettingsFragmentContainerActivity injectTvSettingsFragmentContainerActivity(
        TvSettingsFragmentContainerActivity instance) {
      com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      return instance;
    }

    /**
     * As with the settings container, only the base crash-reporting field is set.
     */
    private AlexaTutorialActivity injectAlexaTutorialActivity(AlexaTutorialActivity instance) {
      com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(instance, DaggerAppComponent.this.provideCrashReportingProvider.get());
      return instance;
    }

    @Override
    public void inject(TvBalaOptionsActivity activity) {
      injectTvBalaOptionsActivity(activity);
    }

    @Override
    public void inject(FirstStepIntroductionFragment fragment) {
      injectFirstStepIntroductionFragment(fragment);
    }

    @Override
    public void inject(TveFlowGuidedStepFragment fragment) {
      injectTveFlowGuidedStepFragment(fragment);
    }

    @Override
    public void inject(TveGuideActivity activity) {
      injectTveGuideActivity(activity);
    }

    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }
  }

  /**
   * Each instance is tied to the TvMainActivityModule it was created with. Its memoized providers
   * live only as long as that instance.
   *
   * Non-static so it can read the enclosing component's providers directly. Every
   * DoubleCheck-wrapped provider below caches one instance per TvMainActivityComponentImpl. A
   * second component instance gets its own set, and nothing is shared between them.
   *
   * Activity-level child graph. Every TvLiveComponent it creates shares this instance's
   * navigation, transition and navigator providers.
   *
   * Inner class: its providers are resolved against the enclosing app component's fields.
   */
  private final class TvMainActivityComponentImpl implements TvMainActivityComponent {
    /**
     * Kept so each module-backed factory can call the module's provider methods. initialize sets
     * it before any factory is created.
     */
    private TvMainActivityModule tvMainActivityModule;

    private Provider<AllShowsArrayObjectAdapter> provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<AllShowsCardPresenter> provideAllShowsPresenter$PlayPlex_androidReleaseProvider;

    private Provider<AllShowsPagedListFactory> provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider;

    private Provider<com.quadafen.playplex.tv.home.allshows.AllShowsViewModel> provideAllShowsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierLifecycleManager> provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider;

    private Provider<DotsViewModel> provideDotsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedArrayObjectAdapter> provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<FeaturedCardPresenter> provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingArrayObjectAdapter> provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingCardPresenter> provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider;

    private Provider<ResumeWatchingViewModel> provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TransitionViewModel> provideTransitionViewModel$PlayPlex_androidReleaseProvider;

    private Provider<HomeViewModel> provideHomeViewModel$PlayPlex_androidReleaseProvider;

    private Provider<NavigationEventDispatcher> provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider;

    private Provider<NavigationViewModel> provideNavigationViewModel$PlayPlex_androidReleaseProvider;

    private CardViewModelProvider_Factory cardViewModelProvider;

    private AppLaunchDetector_Factory appLaunchDetectorProvider;

    private NavigationMapper_Factory navigationMapperProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private ResumeWatchingSessionReader_Factory resumeWatchingSessionReaderProvider;

    private TvScreenTracker_Factory tvScreenTrackerProvider;

    private Provider<FeaturedViewModel> provideFeaturedViewModel$PlayPlex_androidReleaseProvider;

    /**
     * Every provider field is assigned in initialize, so nothing in this component can be used
     * until the constructor has returned.
     */
    private TvMainActivityComponentImpl(TvMainActivityModule tvMainActivityModule) {
      initialize(tvMainActivityModule);
    }

    private SplashViewModel getSplashViewModel() {
      // A new SplashViewModel is created on each call. Only its two dependencies come from
      // app-level providers.
      return new SplashViewModel(DaggerAppComponent.this.provideExceptionHandlerUncaughtProvider.get(), DaggerAppComponent.this.provideConfigurationLoaderProvider.get());
    }

    private CardViewModelProvider getCardViewModelProvider() {
      // The date formatter is produced by calling the module method on every construction, with no
      // provider in between. The navigator is this component's own provider field, not the one
      // held by TvActivityComponentImpl.
      return new CardViewModelProvider(getLoadSeriesSessionUseCase(), DaggerAppComponent.this.provideEpisodeSessionBusProvider.get(), provideTvNavigator$PlayPlex_androidReleaseProvider.get(), DaggerAppComponent.this.provideTveStatusProvider.get(), getResources(), AppModule_ProvideDateFormatterFactory.proxyProvideDateFormatter(DaggerAppComponent.this.appModule), getGetEpisodeUseCase());
    }

    private BrowseAllViewModel getBrowseAllViewModel() {
      // Each call builds a new CardViewModelProvider, so two BrowseAllViewModel instances never
      // share one.
      return new BrowseAllViewModel(getCardViewModelProvider(), DaggerAppComponent.this.provideExceptionHandlerProvider.get(), DaggerAppComponent.this.provideMainSchedulerProvider.get(), DaggerAppComponent.this.provideAllShowsDataSourceProvider.get());
    }

    private SettingsCardsProvider getSettingsCardsProvider() {
      return new SettingsCardsProvider(getResources(), getFeaturesConfig());
    }

    /**
     * Builds a new SettingsGridViewModel on every call, with a new TvScreenTracker and
     * GetPolicyInfoUseCase each time. The TvNavigator and ExceptionHandler come from providers, so
     * the TvNavigator is the one instance shared with the rest of this component.
     */
    private SettingsGridViewModel getSettingsGridViewModel() {
      return new SettingsGridViewModel(
          getSettingsCardsProvider(),
          provideTvNavigator$PlayPlex_androidReleaseProvider.get(),
          getTvScreenTracker(),
          getGetPolicyInfoUseCase(),
          provideExceptionHandlerProvider.get());
    }

    /**
     * Each call makes a fresh tracker. It is a separate object from the trackers that
     * tvScreenTrackerProvider supplies to the navigation and home view models.
     */
    private TvScreenTracker getTvScreenTracker() {
      return new TvScreenTracker(
          providePageTrackingNotifierProvider.get(),
          provideTrackerProvider.get(),
          provideAlexaEventReporter$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Not cached; each call wraps the Repository provider's current result in a new use case.
     */
    private GetPolicyInfoUseCase getGetPolicyInfoUseCase() {
      return new GetPolicyInfoUseCase(provideRepositoryProvider.get());
    }

    /**
     * Order matters here. Each create() call captures the provider objects held in the named
     * fields at that moment. A field read before its own assignment below would be captured as
     * null. The enclosing component's fields are read here too, so they must already be set when
     * this runs.
     */
    private void initialize(final TvMainActivityModule module) {
      // Fails with a NullPointerException on a null module, before any provider is built.
      this.tvMainActivityModule = Preconditions.checkNotNull(module);
      // Assigned first because the navigation and home view models both take it. It is unwrapped,
      // so each of those gets its own tracker.
      this.tvScreenTrackerProvider =
          TvScreenTracker_Factory.create(
              providePageTrackingNotifierProvider,
              provideTrackerProvider,
              provideAlexaEventReporter$PlayPlex_androidReleaseProvider);
      // A single dispatcher per component. The navigation view model and the home view model
      // receive the same instance, so events pass through one object.
      this.provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideNavigationEventDispatcher$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule));
      this.navigationMapperProvider = NavigationMapper_Factory.create(provideContextProvider);
      // Needs tvScreenTrackerProvider, the dispatcher and navigationMapperProvider, all assigned
      // above. Cached, so the featured adapter gets this same instance.
      this.provideNavigationViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      tvScreenTrackerProvider,
                      provideTveProviderStatusProvider,
                      provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider,
                      provideFeaturesConfigProvider,
                      navigationMapperProvider));
      this.provideTransitionViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule));
      // Must precede appLaunchDetectorProvider and the notifier manager, which capture this
      // provider.
      this.provideActivity$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule));
      // Cached per component. The notifier manager, cardViewModelProvider and
      // getSettingsGridViewModel all receive this one navigator, so it must be assigned before
      // them.
      this.provideTvNavigator$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  provideDeviceDetectorProvider,
                  provideIntentFactoryProvider,
                  provideTvLastActivityTrackerProvider,
                  provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      // Unwrapped, so every get() builds a new detector around the cached activity.
      this.appLaunchDetectorProvider =
          AppLaunchDetector_Factory.create(provideActivity$PlayPlex_androidReleaseProvider);
      // Takes the activity, navigator and app-launch detector providers, so it has to come after
      // all three.
      this.provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideActivity$PlayPlex_androidReleaseProvider,
                      balaNotifierManagerProvider,
                      provideTvNavigator$PlayPlex_androidReleaseProvider,
                      provideFeaturesConfigProvider,
                      provideConfigReadyProvider,
                      appLaunchDetectorProvider));
      // Cached so the featured view model and the featured adapter share one DotsViewModel. It
      // must be assigned before both.
      this.provideDotsViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideDotsViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule));
      // Depends on the dots provider above.
      this.provideFeaturedViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  provideHomeListUseCaseProvider,
                  provideExceptionHandlerProvider,
                  provideDotsViewModel$PlayPlex_androidReleaseProvider));
      this.resumeWatchingSessionReaderProvider =
          ResumeWatchingSessionReader_Factory.create(provideVideoSessionRepositoryProvider);
      this.provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule, resumeWatchingSessionReaderProvider));
      this.provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsPagedListFactory$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule, provideAllShowsDataSourceProvider));
      // The home view model and the all-shows presenter both receive this one cached instance.
      this.provideAllShowsViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  provideRepositoryProvider,
                  provideAllShowsPagedListFactory$PlayPlex_androidReleaseProvider));
      // Assigned after the featured, resume-watching and all-shows view models because it captures
      // all three providers.
      this.provideHomeViewModel$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule,
                  tvScreenTrackerProvider,
                  provideDisplayInfoProvider,
                  provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider,
                  provideFeaturedViewModel$PlayPlex_androidReleaseProvider,
                  provideResumeWatchingViewModel$PlayPlex_androidReleaseProvider,
                  provideAllShowsViewModel$PlayPlex_androidReleaseProvider));
      // Must follow the all-shows view model provider it captures.
      this.provideAllShowsPresenter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsPresenter$PlayPlex_androidReleaseFactory.create(
                  tvMainActivityModule, provideAllShowsViewModel$PlayPlex_androidReleaseProvider));
      // Unwrapped and shared by all three array adapters below, so it must be assigned before
      // them. Each adapter still holds the same factory, not a cached card view model.
      this.cardViewModelProvider =
          CardViewModelProvider_Factory.create(
              loadSeriesSessionUseCaseProvider,
              provideEpisodeSessionBusProvider,
              provideTvNavigator$PlayPlex_androidReleaseProvider,
              provideTveStatusProvider,
              provideResourcesProvider,
              provideDateFormatterProvider,
              getEpisodeUseCaseProvider);
      // Pairs the cached all-shows presenter with the shared card view model factory.
      this.provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideAllShowsPresenter$PlayPlex_androidReleaseProvider,
                      cardViewModelProvider));
      this.provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule));
      this.provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideResumeWatchingPresenter$PlayPlex_androidReleaseProvider,
                      cardViewModelProvider));
      this.provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory
                  .create(tvMainActivityModule));
      // Last, because it needs the featured presenter, card view model factory, dots view model
      // and navigation view model. All four are assigned above.
      this.provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider =
          DoubleCheck.provider(
              TvMainActivityModule_ProvideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseFactory
                  .create(
                      tvMainActivityModule,
                      provideFeaturedCardPresenter$PlayPlex_androidReleaseProvider,
                      cardViewModelProvider,
                      provideDotsViewModel$PlayPlex_androidReleaseProvider,
                      provideNavigationViewModel$PlayPlex_androidReleaseProvider));
    }

    /**
     * Each inject overload only forwards to its matching injectX method.
     */
    @Override
    public void inject(TvMainActivity tvMainActivity) {
      injectTvMainActivity(tvMainActivity);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(com.quadafen.playplex.tv.browse.AllShowsFragment allShowsFragment) {
      injectAllShowsFragment(allShowsFragment);
    }

    @Override
    public void inject(SettingsGridFragment settingsGridFragment) {
      injectSettingsGridFragment(settingsGridFragment);
    }

    /**
     * Every call builds a separate live graph with its own scoped instances. Callers that need one
     * shared LiveTvViewModel must keep and reuse the returned component.
     */
    @Override
    public TvLiveComponent plus(TvLiveModule tvLiveModuleParam) {
      return new TvLiveComponentImpl(tvLiveModuleParam);
    }

    /**
     * Each value is read with get() at injection time. Later changes inside a provider do not
     * reach fields already set on the activity.
     */
    private TvMainActivity injectTvMainActivity(TvMainActivity instance) {
      com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      TvMainActivity_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectNavigationEventDispatcher(instance, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectSplashViewModel(instance, getSplashViewModel());
      TvMainActivity_MembersInjector.injectTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectBalaNotifierActivityManager(instance, provideBalaNotifierActivityManager$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectActivitiesSet(instance, provideActivitiesSetProvider.get());
      TvMainActivity_MembersInjector.injectFeaturesConfig(instance, getFeaturesConfig());
      TvMainActivity_MembersInjector.injectTvNavigator(instance, provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      TvMainActivity_MembersInjector.injectAlexaSearchAndPlayManager(instance, provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The NavigationViewModel and TransitionViewModel come from the same provider fields used for
     * TvMainActivity. Whether the fragment and the activity share one instance depends on how
     * those providers were built.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectHomeViewModel(instance, provideHomeViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectVideoSessionRepository(instance, getVideoSessionRepository());
      HomeFragment_MembersInjector.injectDotsViewModel(instance, provideDotsViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectNavigationViewModel(instance, provideNavigationViewModel$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectAllShowsCardsAdapter(instance, provideAllShowsArrayObjectAdapter$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectResumeWatchingCardsAdapter(instance, provideResumeWatchingArrayObjectAdapter$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectFeaturedCardsAdapter(instance, provideFeaturedArrayObjectAdapter$PlayPlex_androidReleaseProvider.get());
      HomeFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    private com.quadafen.playplex.tv.browse.AllShowsFragment injectAllShowsFragment(
        com.quadafen.playplex.tv.browse.AllShowsFragment instance) {
      com.quadafen.playplex.tv.browse.AllShowsFragment_MembersInjector.injectBrowseAllViewModel(instance, getBrowseAllViewModel());
      com.quadafen.playplex.tv.browse.AllShowsFragment_MembersInjector.injectNavigationEventDispatcher(instance, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider.get());
      com.quadafen.playplex.tv.browse.AllShowsFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    private SettingsGridFragment injectSettingsGridFragment(SettingsGridFragment instance) {
      SettingsGridFragment_MembersInjector.injectSettingsViewModel(instance, getSettingsGridViewModel());
      SettingsGridFragment_MembersInjector.injectNavigationEventDispatcher(instance, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider.get());
      SettingsGridFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
      return instance;
    }

    /**
     * Live-screen graph. Its own liveTvMapperProvider and endpointDecoratorProvider shadow the
     * outer fields of the same name, so initialize() assigns and uses the inner ones.
     *
     * Shares providers from both enclosing components, such as the navigator and the screen
     * tracker.
     */
    private final class TvLiveComponentImpl implements TvLiveComponent {
      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<LiveTvViewModel> provideLiveTvViewModelProvider;

      private LiveTvMapper_Factory liveTvMapperProvider;

      private EndpointDecorator_Factory endpointDecoratorProvider;

      private ApiLiveRepository_Factory apiLiveRepositoryProvider;

      private EpgInfo_Factory epgInfoProvider;

      private FetchLiveTvListUseCase_Factory fetchLiveTvListUseCaseProvider;

      private LoadStreamsUseCase_Factory loadStreamsUseCaseProvider;

      private LiveTvAuthViewModel_Factory liveTvAuthViewModelProvider;

      private PlayerConfigFactory_Factory playerConfigFactoryProvider;

      private Provider<PlayerConfig> providePlayerConfig$PlayPlex_androidReleaseProvider;

      private Provider<LabelProvider> provideLabelProvider$PlayPlex_androidReleaseProvider;

      private Provider<VideoPlayerViewFactory> provideViewFactoryProvider;

      private TvLiveModule tvLiveModule;

      /**
       * A null module is rejected in initialize() by Preconditions.checkNotNull, which throws
       * NullPointerException before any provider is built.
       */
      private TvLiveComponentImpl(TvLiveModule tvLiveModuleParam) {

        initialize(tvLiveModuleParam);

      }

      /**
       * Each player graph created here shares this live graph's PlayerConfig, LabelProvider and
       * view factory, because it reads them through the enclosing instance.
       */
      @Override
      public TvPlayerComponentForLive plus(TvPlayerModule tvPlayerModuleParam) {
        return new TvPlayerComponentForLiveImpl(tvPlayerModuleParam);
      }

      /**
       * Assignment order matters. Each create() call captures the field values present at that
       * moment, so every provider must be assigned before it is passed on. For example,
       * liveTvMapperProvider and endpointDecoratorProvider must be set before
       * apiLiveRepositoryProvider. Moving a line below its first use would capture null.
       */
      private void initialize(final TvLiveModule tvLiveModuleParam) {
        this.tvLiveModule = Preconditions.checkNotNull(tvLiveModuleParam);

        // DoubleCheck.provider memoizes the first result, so one ObservableLifecycle exists per
        // TvLiveComponentImpl. Bindings without the wrapper return a new object on every get().
        this.getObservableLifecycleProvider = DoubleCheck.provider(TvLiveModule_GetObservableLifecycleFactory.create(tvLiveModule));

        this.liveTvMapperProvider = LiveTvMapper_Factory.create(provideMGIDFormatterProvider);

        this.endpointDecoratorProvider = EndpointDecorator_Factory.create(provideBrandAndCountryProvider, provideTveProviderInfoProvider, provideFeaturesConfigProvider);

        this.apiLiveRepositoryProvider = ApiLiveRepository_Factory.create(provideAPIProvider, provideIOSchedulerProvider, provideMainSchedulerProvider, provideRepositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);

        // EpgInfo is unscoped. Each use case built from it gets a new EpgInfo over the time source
        // created here.
        this.epgInfoProvider = EpgInfo_Factory.create(SystemTimeProvider_Factory.create());

        this.fetchLiveTvListUseCaseProvider = FetchLiveTvListUseCase_Factory.create(apiLiveRepositoryProvider, epgInfoProvider);

        this.loadStreamsUseCaseProvider = LoadStreamsUseCase_Factory.create(fetchLiveTvListUseCaseProvider);

        // The navigator comes from the enclosing activity component, so the auth flow navigates
        // within the activity that created this live graph.
        this.liveTvAuthViewModelProvider = LiveTvAuthViewModel_Factory.create(provideTvNavigator$PlayPlex_androidReleaseProvider, provideTveStatusProvider);

        // Only the view model is memoized. The repository, use cases and auth model it depends on
        // are built from unscoped factories when it is first requested.
        this.provideLiveTvViewModelProvider = DoubleCheck.provider(TvLiveModule_ProvideLiveTvViewModelFactory.create(tvLiveModule, getObservableLifecycleProvider, videoItemCreatorProvider, loadStreamsUseCaseProvider, provideExceptionHandlerProvider, liveTvAuthViewModelProvider, provideNavigationEventDispatcher$PlayPlex_androidReleaseProvider));

        // The factory itself is unscoped. Because it is read only through the memoized provider
        // below, it builds a PlayerConfig at most once per live graph.
        this.playerConfigFactoryProvider = PlayerConfigFactory_Factory.create(provideAdvertisingIdStorageProvider, provideAuthBridgeProvider, provideFeaturesConfigProvider);

        this.providePlayerConfig$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvLiveModule_ProvidePlayerConfig$PlayPlex_androidReleaseFactory.create(tvLiveModule, playerConfigFactoryProvider));

        this.provideLabelProvider$PlayPlex_androidReleaseProvider = DoubleCheck.provider(TvLiveModule_ProvideLabelProvider$PlayPlex_androidReleaseFactory.create(tvLiveModule));

        // The view factory depends on the label and config providers assigned just above.
        // Reordering these three lines would break that dependency.
        this.provideViewFactoryProvider = DoubleCheck.provider(TvLiveModule_ProvideViewFactoryFactory.create(tvLiveModule, accessibilityUtilsProvider, provideLabelProvider$PlayPlex_androidReleaseProvider, providePlayerConfig$PlayPlex_androidReleaseProvider));
      }

      /**
       * Player graph nested under a live graph. Helpers below without a provider field build a new
       * object graph on every call.
       *
       * Player scope for live TV. Its providers wrapped in DoubleCheck hold one instance per
       * instance of this class.
       */
      private final class TvPlayerComponentForLiveImpl implements TvPlayerComponentForLive {
        private Provider<PlayerViewModel> providePlayerViewModel$PlayPlex_androidReleaseProvider;

        private Provider<ObservableLifecycle> getObservableLifecycleProvider;

        private Provider<PlayerContextWrapper> providePlayerContextWrapper$PlayPlex_androidReleaseProvider;

        private PluginWrapper_Factory pluginWrapperProvider;

        private UpNextUseCase_Factory upNextUseCaseProvider;

        private GetPreviousEpisodeUseCase_Factory getPreviousEpisodeUseCaseProvider;

        private GetClipsUseCase_Factory getClipsUseCaseProvider;

        private PlayerContextBuilder_Factory playerContextBuilderProvider;

        private TvPlayerModule tvPlayerModule;

        private TvPlayerComponentForLiveImpl(TvPlayerModule tvPlayerModuleParam) {

          initialize(tvPlayerModuleParam);

        }

        /**
         * This builds a fresh recommendations chain each time: a pagination use case from the
         * root, a wrapper without pagination, and a tile parser.
         */
        private GetRecommendationsUseCase getGetRecommendationsUseCase() {
          return new GetRecommendationsUseCase(getGetEpisodesWithNoPaginationUseCase(), getRecommendationTileParser());
        }

        /**
         * A new PosterManager is created per call, but it always receives the live graph's single
         * memoized PlayerConfig.
         */
        private PosterManager getPosterManager() {
          return new PosterManager(providePlayerConfig$PlayPlex_androidReleaseProvider.get());
        }

        private GetEpisodesWithNoPaginationUseCase getGetEpisodesWithNoPaginationUseCase() {
          return new GetEpisodesWithNoPaginationUseCase(DaggerAppComponent.this.getGetEpisodesWithPaginationUseCase());
        }

        private RecommendationTileParser getRecommendationTileParser() {
          return new RecommendationTileParser(DaggerAppComponent.this.getResources());
        }

        /**
         * Each call yields a new presenter with its own VideoErrorHandler and recommendations use
         * case. The other arguments are whatever the root providers return from get().
         */
        private PlayerErrorPresenter getPlayerErrorPresenter() {
          return new PlayerErrorPresenter(DaggerAppComponent.this.provideExceptionHandlerProvider.get(), getGetRecommendationsUseCase(), DaggerAppComponent.this.provideHomeDataManagerProvider.get(), new VideoErrorHandler(), DaggerAppComponent.this.provideHardwareConfigProvider.get(), DaggerAppComponent.this.provideTveProviderInfoProvider.get());
        }

        private MoatStatusProvider getMoatStatusProvider() {
          return new MoatStatusProvider(DaggerAppComponent.this.provideAppConfigurationProvider.get());
        }

        /**
         * Each call creates a new MoatStatusProvider. The cast manager and resources come from the
         * root graph.
         */
        private CastButtonLogic getCastButtonLogic() {
          return new CastButtonLogic(getMoatStatusProvider(), DaggerAppComponent.this.getResources(), DaggerAppComponent.this.provideCastManagerProvider2.get());
        }

        /**
         * Builds a new PlayerMediator on every call. The context wrapper, player config and view
         * factory passed in may still be shared, depending on how their providers memoize.
         */
        private PlayerMediator getPlayerMediator() {
          return new PlayerMediator(
              providePlayerContextWrapper$PlayPlex_androidReleaseProvider.get(),
              getAudioFocusManager(),
              provideVideoAuthCheckerProvider.get(),
              provideTveProviderStatusProvider.get(),
              provideExceptionHandlerProvider.get(),
              provideTrackerProvider.get(),
              providePlayerConfig$PlayPlex_androidReleaseProvider.get(),
              getPosterManager(),
              provideThirdPartyAnalyticsProvider.get(),
              getPlayerErrorPresenter(),
              new TimeTrackerDelegate(),
              getVideoItemCreator(),
              provideViewFactoryProvider.get(),
              provideCastSubjectHolderProvider.get(),
              getCastButtonLogic());
        }

        /**
         * Order matters here. Each create call captures the provider objects it is given at that
         * moment, so a provider must be assigned before any later factory uses it. Moving a line
         * up past its dependencies would pass null into that factory.
         */
        private void initialize(final TvPlayerModule tvPlayerModuleParam) {
          // Rejects a null module up front, because the factories below call into it lazily.
          this.tvPlayerModule = Preconditions.checkNotNull(tvPlayerModuleParam);
          // This field belongs to this component and hides the field of the same name in
          // TvLiveComponentImpl. The player view model below uses this one.
          this.getObservableLifecycleProvider =
              DoubleCheck.provider(TvPlayerModule_GetObservableLifecycleFactory.create(tvPlayerModule));
          this.getPreviousEpisodeUseCaseProvider =
              GetPreviousEpisodeUseCase_Factory.create(
                  getShowUseCaseProvider,
                  getEpisodesFromSeasonUseCaseProvider,
                  provideMGIDFormatterProvider);
          // Must come before upNextUseCaseProvider, which takes it as an argument.
          this.getClipsUseCaseProvider = GetClipsUseCase_Factory.create(provideRepositoryProvider);
          this.upNextUseCaseProvider =
              UpNextUseCase_Factory.create(getNextEpisodeUseCaseProvider, getClipsUseCaseProvider);
          // Wrapped in DoubleCheck, so every inject on this component gets the same
          // PlayerViewModel.
          this.providePlayerViewModel$PlayPlex_androidReleaseProvider =
              DoubleCheck.provider(
                  TvPlayerModule_ProvidePlayerViewModel$PlayPlex_androidReleaseFactory.create(
                      tvPlayerModule,
                      getObservableLifecycleProvider,
                      storeSessionUseCaseProvider,
                      getPreviousEpisodeUseCaseProvider,
                      upNextUseCaseProvider,
                      loadSeriesSessionUseCaseProvider,
                      videoItemCreatorProvider,
                      provideTvNavigator$PlayPlex_androidReleaseProvider,
                      provideTveStatusProvider,
                      tvScreenTrackerProvider,
                      provideAuthServiceProvider,
                      toasterProvider));
          // Not wrapped in DoubleCheck, so it is not memoized here. The builder below asks it for
          // a value each time it builds.
          this.pluginWrapperProvider =
              PluginWrapper_Factory.create(provideFreewheelPluginBinderProvider);
          // Needs pluginWrapperProvider assigned above.
          this.playerContextBuilderProvider =
              PlayerContextBuilder_Factory.create(
                  provideApplicationProvider, pluginWrapperProvider, playplexGdprProvider);
          // Memoized, so every PlayerMediator created by this component shares one
          // PlayerContextWrapper. Needs playerContextBuilderProvider assigned above.
          this.providePlayerContextWrapper$PlayPlex_androidReleaseProvider =
              DoubleCheck.provider(
                  TvPlayerModule_ProvidePlayerContextWrapper$PlayPlex_androidReleaseFactory.create(
                      tvPlayerModule,
                      providePlayerConfig$PlayPlex_androidReleaseProvider,
                      provideVideoPlayerContextPoolProvider,
                      playerContextBuilderProvider,
                      providePlayerThreadProvider));
        }

        /**
         * Both view models come from memoized providers. Injecting the same or another fragment
         * again hands over the same instances.
         */
        private LiveTvFragment injectLiveTvFragment(LiveTvFragment instance) {
          LiveTvFragment_MembersInjector.injectLiveTvViewModel(instance, provideLiveTvViewModelProvider.get());
          LiveTvFragment_MembersInjector.injectPlayerViewModel(instance, providePlayerViewModel$PlayPlex_androidReleaseProvider.get());
          return instance;
        }

        /**
         * Each view gets its own PlayerMediator. The auth checker and hardware config come
         * straight from the app-level providers.
         */
        private PlayerMediatorWrapperView injectPlayerMediatorWrapperView(
            PlayerMediatorWrapperView instance) {
          PlayerMediatorWrapperView_MembersInjector.injectPlayerMediator(instance, getPlayerMediator());
          PlayerMediatorWrapperView_MembersInjector.injectVideoAuthChecker(instance, provideVideoAuthCheckerProvider.get());
          PlayerMediatorWrapperView_MembersInjector.injectHardwareConfig(instance, provideHardwareConfigProvider.get());
          return instance;
        }

        @Override
        public void inject(LiveTvFragment liveTvFragment) {
          injectLiveTvFragment(liveTvFragment);
        }

        @Override
        public void inject(PlayerMediatorWrapperView playerMediatorWrapperView) {
          injectPlayerMediatorWrapperView(playerMediatorWrapperView);
        }
      }
    }
  }

  /**
   * Collects the modules and the application before the component is built. The application is
   * required; every other module has a no-argument default.
   */
  private static final class Builder implements AppComponent.Builder {
    private AdvertisingModule advertisingModule;

    private AlexaModule alexaModule;

    private AndroidModule androidModule;

    private AppModule appModule;

    private AuthModule authModule;

    private BalaModule balaModule;

    private CastModule castModule;

    private NetworkModule networkModule;

    private PlayPlexModule playPlexModule;

    private ThirdPartyModule thirdPartyModule;

    private TrackerModule trackerModule;

    private TvModule tvModule;

    private PlayPlexApplication application;

    private UseCaseModule useCaseModule;

    /**
     * Modules left unset get a default instance. They are stored in the builder, so calling build
     * a second time reuses those same module instances for the second component.
     */
    @Override
    public AppComponent build() {
      if (playPlexModule == null) {
        this.playPlexModule = new PlayPlexModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (alexaModule == null) {
        this.alexaModule = new AlexaModule();
      }
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      if (thirdPartyModule == null) {
        this.thirdPartyModule = new ThirdPartyModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (advertisingModule == null) {
        this.advertisingModule = new AdvertisingModule();
      }
      if (balaModule == null) {
        this.balaModule = new BalaModule();
      }
      if (castModule == null) {
        this.castModule = new CastModule();
      }
      if (tvModule == null) {
        this.tvModule = new TvModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // The check comes after the defaults have been filled in. A failure here still leaves the
      // default modules in the builder, and nothing else changes.
      if (application == null) {
        throw new IllegalStateException(PlayPlexApplication.class.getCanonicalName() + " must be set");
      }
      // From here on the component reads its modules from this builder.
      return new DaggerAppComponent(this);
    }

    /**
     * Required before build. A null argument fails here rather than later in build.
     */
    @Override
    public DaggerAppComponent.Builder application(PlayPlexApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
