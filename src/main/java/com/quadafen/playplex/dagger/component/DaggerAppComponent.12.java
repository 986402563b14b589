package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.cast.handoff.HandOffToReceiverHandler_Factory;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.ClipsModule;
import com.quadafen.playplex.dagger.module.ClipsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.ShowsModule;
import com.quadafen.playplex.dagger.module.ShowsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvideAllShowsViewModelFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvideClipsEpisodesNavigationLogicFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvidePagedListFactory;
import com.quadafen.playplex.dagger.module.ShowsModule_ProvideSeriesAdapterItemDataSourceFactory;
import com.quadafen.playplex.dagger.module.UseCaseModule_ProvideAllShowsModelUseCaseFactory;
import com.quadafen.playplex.details.BaseDetailsFragment_MembersInjector;
import com.quadafen.playplex.details.epg.EpgDetailsFragment;
import com.quadafen.playplex.details.epg.EpgDetailsFragment_MembersInjector;
import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic;
import com.quadafen.playplex.main.allshows.AllShowsActivity;
import com.quadafen.playplex.main.allshows.AllShowsActivity_MembersInjector;
import com.quadafen.playplex.main.allshows.AllShowsFragment;
import com.quadafen.playplex.main.allshows.AllShowsFragment_MembersInjector;
import com.quadafen.playplex.main.allshows.AllShowsNavigator_Factory;
import com.quadafen.playplex.main.allshows.AllShowsTracker_Factory;
import com.quadafen.playplex.main.allshows.AllShowsViewModel;
import com.quadafen.playplex.main.allshows.SeriesAdapterItemDataSource;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.main.page.clips.impl.ClipVideoBinder_Factory;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledClipsReporter_Factory;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.Toaster_Factory;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.config.PaginationConfigProvider_Factory;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.log.MemoryWatcher;
import com.quadafen.playplex.video.mediator.config.PlayerConfigFactory_Factory;
import com.quadafen.playplex.video.mediator.config.PlayerContextBuilder_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. The inner subcomponent classes are non-static so they can reach
 * these through DaggerAppComponent.this and share the same instances.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Tracker> provideTrackerProvider;
    private Provider<PlaybackConfig> providePlaybackConfigProvider;
    private AppModule_ProvideGdprListFactory provideGdprListProvider;
    private Provider<ExceptionHandler> provideExceptionHandlerProvider;
    private Provider<TveUtils> provideTVEUtilsProvider;
    private Provider<ITveAuthenticationService> provideAuthServiceProvider;
    private UseCaseModule_ProvideAllShowsModelUseCaseFactory provideAllShowsModelUseCaseProvider;
    private Provider<CrashReporting> provideCrashReportingProvider;
    private Provider<AppConfigurationProvider> provideAppConfigurationProvider;
    private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;
    private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;
    private Provider<ThumbnailImageConfig> provideThumbnailImageConfigProvider;
    private AndroidModule_ProvideResourcesFactory provideResourcesProvider;
    private Toaster_Factory toasterProvider;
    private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;
    private Provider<MemoryWatcher> provideMemoryWatcherProvider;
    private Provider<Connectivities> provideConnectivityReceiverProvider;
    private Provider<StartupLoader> provideStartupLoaderProvider;
    private Provider<TveMessagesAdapter> provideTveMessagesProvider;
    private Provider<CastManagerProvider> provideCastManagerProvider2;
    private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

    /**
     * Holds the clip screen's factories. The module is kept so that module-based factories can be
     * created from it.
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

    private final class EpgComponentImpl implements EpgComponent {
        private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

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
}
