/*
 * Dagger members injector that fills the injectable fields of a SearchActivity. It holds one
 * Provider per dependency, received through the constructor or the static create factory in a
 * fixed order. injectMembers asks each provider for a value at the moment of injection. Fifteen
 * values are set through the shared BaseActivity_MembersInjector helpers, and the last one, the
 * search view model, is assigned directly by injectSearchViewModel.
 */
package com.quadafen.playplex.main.search;

import com.quadafen.playplex.BaseActivity_MembersInjector;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveMessagesAdapter;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.Connectivities;
import com.quadafen.playplex.utils.GoogleApi;
import com.quadafen.playplex.utils.log.MemoryWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    /**
     * The fields store providers rather than values, so each injectMembers call gets whatever
     * instance the provider hands out at that time, whether new or scoped.
     */
    private final Provider<MemoryWatcher> memoryWatcherProvider;

    private final Provider<Connectivities> connectivitiesProvider;

    private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

    private final Provider<Tracker> trackerProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<GDPRStartupLoader> startupLoaderProvider;

    private final Provider<ToolbarLogic> toolbarProvider;

    private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

    private final Provider<ExceptionHandler> exceptionHandlerProvider;

    private final Provider<CrashReporting> crashReportingProvider;

    private final Provider<CastErrorSubscriber> castErrorSubscriberProvider;

    private final Provider<GoogleApi> googleApiProvider;

    private final Provider<CastManagerProvider> castManagerProvider;

    private final Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider;

    private final Provider<TveMessagesAdapter> tveMessagesAdapterProvider;

    private final Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Each argument is stored unchanged and no null check is made here. A null provider would fail
     * only when injectMembers calls get on it.
     */
    public SearchActivity_MembersInjector(Provider<MemoryWatcher> memoryWatcherProvider, Provider<Connectivities> connectivitiesProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Tracker> trackerProvider, Provider<Navigator> navigatorProvider, Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ToolbarLogic> toolbarProvider, Provider<AppLaunchDetector> appLaunchDetectorProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<CrashReporting> crashReportingProvider, Provider<CastErrorSubscriber> castErrorSubscriberProvider, Provider<GoogleApi> googleApiProvider, Provider<CastManagerProvider> castManagerProvider, Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider, Provider<TveMessagesAdapter> tveMessagesAdapterProvider, Provider<SearchViewModel> searchViewModelProvider) {
        this.memoryWatcherProvider = memoryWatcherProvider;
        this.connectivitiesProvider = connectivitiesProvider;
        this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.startupLoaderProvider = startupLoaderProvider;
        this.toolbarProvider = toolbarProvider;
        this.appLaunchDetectorProvider = appLaunchDetectorProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.crashReportingProvider = crashReportingProvider;
        this.castErrorSubscriberProvider = castErrorSubscriberProvider;
        this.googleApiProvider = googleApiProvider;
        this.castManagerProvider = castManagerProvider;
        this.tveLoginMessageHelperProvider = tveLoginMessageHelperProvider;
        this.tveMessagesAdapterProvider = tveMessagesAdapterProvider;
        this.searchViewModelProvider = searchViewModelProvider;
    }

    /**
     * Static factory that does the same as the constructor but returns the result typed as the
     * MembersInjector interface. Arguments must be given in the same positional order.
     */
    public static MembersInjector<SearchActivity> create(Provider<MemoryWatcher> memoryWatcherProvider, Provider<Connectivities> connectivitiesProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Tracker> trackerProvider, Provider<Navigator> navigatorProvider, Provider<GDPRStartupLoader> startupLoaderProvider, Provider<ToolbarLogic> toolbarProvider, Provider<AppLaunchDetector> appLaunchDetectorProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<CrashReporting> crashReportingProvider, Provider<CastErrorSubscriber> castErrorSubscriberProvider, Provider<GoogleApi> googleApiProvider, Provider<CastManagerProvider> castManagerProvider, Provider<TveLoginMessageHelper> tveLoginMessageHelperProvider, Provider<TveMessagesAdapter> tveMessagesAdapterProvider, Provider<SearchViewModel> searchViewModelProvider) {
        return new SearchActivity_MembersInjector(memoryWatcherProvider, connectivitiesProvider, pageTrackingNotifierProvider, trackerProvider, navigatorProvider, startupLoaderProvider, toolbarProvider, appLaunchDetectorProvider, exceptionHandlerProvider, crashReportingProvider, castErrorSubscriberProvider, googleApiProvider, castManagerProvider, tveLoginMessageHelperProvider, tveMessagesAdapterProvider, searchViewModelProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Inherited fields are set before the activity's own field, which follows Dagger's order
        // of injecting supertype members first.
        BaseActivity_MembersInjector.injectMemoryWatcher(instance, memoryWatcherProvider.get());
        BaseActivity_MembersInjector.injectConnectivities(instance, connectivitiesProvider.get());
        BaseActivity_MembersInjector.injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
        BaseActivity_MembersInjector.injectTracker(instance, trackerProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The provider yields a GDPRStartupLoader, which the base helper stores as the activity's
        // startup loader.
        BaseActivity_MembersInjector.injectStartupLoader(instance, startupLoaderProvider.get());
        // The provider yields a ToolbarLogic, which is injected through injectToolbar.
        BaseActivity_MembersInjector.injectToolbar(instance, toolbarProvider.get());
        BaseActivity_MembersInjector.injectAppLaunchDetector(instance, appLaunchDetectorProvider.get());
        BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
        BaseActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
        BaseActivity_MembersInjector.injectCastErrorSubscriber(instance, castErrorSubscriberProvider.get());
        BaseActivity_MembersInjector.injectGoogleApi(instance, googleApiProvider.get());
        // castManagerProvider is a Provider of CastManagerProvider, so get() returns the
        // CastManagerProvider object itself, and that object is what gets injected.
        BaseActivity_MembersInjector.injectCastManagerProvider(instance, castManagerProvider.get());
        BaseActivity_MembersInjector.injectTveLoginMessageHelper(instance, tveLoginMessageHelperProvider.get());
        BaseActivity_MembersInjector.injectTveMessagesAdapter(instance, tveMessagesAdapterProvider.get());
        // This is the only field declared by SearchActivity itself, and it is set last, after
        // every inherited member.
        injectSearchViewModel(instance, searchViewModelProvider.get());
    }

    /**
     * Writes the field directly, so searchViewModel must be non-private and visible from this
     * package. The method is public and static, so it can also be called on its own with any view
     * model.
     */
    public static void injectSearchViewModel(SearchActivity instance, SearchViewModel searchViewModel) {
        instance.searchViewModel = searchViewModel;
    }
}
