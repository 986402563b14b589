/*
 * Supplies a ClipsViewModel to Dagger by resolving thirteen providers and passing their values, in
 * a fixed order, to the ClipsModule method provideClipsViewModel$PlayPlex_androidRelease. The
 * constructor and create only store the module and the providers. Each get call goes through the
 * static provideInstance, which resolves every provider and hands the values to the static proxy
 * method. The proxy calls the module and rejects a null result, so nothing outside this class
 * reaches the module method directly.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.domain.model.Clip;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.page.clips.ClipFocusResolver;
import com.quadafen.playplex.main.page.clips.ClipsTracker;
import com.quadafen.playplex.main.page.clips.impl.ClipsViewModel;
import com.quadafen.playplex.main.pager.PageTrackerListener;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.ThirdPartyAnalytics;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory implements Factory<ClipsViewModel> {
  /**
   * The module whose provides method builds the view model; every get call invokes that method on
   * this same module object.
   */
  private final ClipsModule module;

  /**
   * Providers are stored instead of their values, so each get resolves them again; whether that
   * yields a new or a shared object depends on the binding behind each provider.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ClipsTracker> clipsTrackerProvider;

  private final Provider<PageTrackerListener> pageTrackerListenerProvider;

  private final Provider<PagedList<Clip>> pagedListProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<ClipFocusResolver> clipFocusResolverProvider;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ITveAuthenticationService> authServiceProvider;

  private final Provider<TveProviderStatus> tveProviderStatusProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider;

  private final Provider<PlaybackConfig> playbackConfigProvider;

  /**
   * Only stores references, so building the factory resolves no provider and creates no
   * dependency.
   */
  public ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory(ClipsModule module, Provider<Navigator> navigatorProvider, Provider<ClipsTracker> clipsTrackerProvider, Provider<PageTrackerListener> pageTrackerListenerProvider, Provider<PagedList<Clip>> pagedListProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ClipFocusResolver> clipFocusResolverProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<Toaster> toasterProvider, Provider<ITveAuthenticationService> authServiceProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider, Provider<PlaybackConfig> playbackConfigProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.clipsTrackerProvider = clipsTrackerProvider;
    this.pageTrackerListenerProvider = pageTrackerListenerProvider;
    this.pagedListProvider = pagedListProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.clipFocusResolverProvider = clipFocusResolverProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.toasterProvider = toasterProvider;
    this.authServiceProvider = authServiceProvider;
    this.tveProviderStatusProvider = tveProviderStatusProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.thirdPartyAnalyticsProvider = thirdPartyAnalyticsProvider;
    this.playbackConfigProvider = playbackConfigProvider;
  }

  /**
   * The factory keeps no cache, so each call builds a new ClipsViewModel; any scoping comes from
   * whatever wraps this factory.
   */
  @Override
  public ClipsViewModel get() {
    return provideInstance(module, navigatorProvider, clipsTrackerProvider, pageTrackerListenerProvider, pagedListProvider, featuresConfigProvider, clipFocusResolverProvider, lifecycleProvider, toasterProvider, authServiceProvider, tveProviderStatusProvider, exceptionHandlerProvider, thirdPartyAnalyticsProvider, playbackConfigProvider);
  }

  /**
   * Java evaluates the arguments left to right, so providers resolve in parameter order from
   * navigator to playbackConfig. If one provider throws, the later ones are never resolved and no
   * view model is built.
   */
  public static ClipsViewModel provideInstance(ClipsModule module, Provider<Navigator> navigatorProvider, Provider<ClipsTracker> clipsTrackerProvider, Provider<PageTrackerListener> pageTrackerListenerProvider, Provider<PagedList<Clip>> pagedListProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ClipFocusResolver> clipFocusResolverProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<Toaster> toasterProvider, Provider<ITveAuthenticationService> authServiceProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider, Provider<PlaybackConfig> playbackConfigProvider) {
    return proxyProvideClipsViewModel$PlayPlex_androidRelease(module, navigatorProvider.get(), clipsTrackerProvider.get(), pageTrackerListenerProvider.get(), pagedListProvider.get(), featuresConfigProvider.get(), clipFocusResolverProvider.get(), lifecycleProvider.get(), toasterProvider.get(), authServiceProvider.get(), tveProviderStatusProvider.get(), exceptionHandlerProvider.get(), thirdPartyAnalyticsProvider.get(), playbackConfigProvider.get());
  }

  /**
   * Static entry point that wires the factory; the arguments must come in the same order as the
   * constructor's parameters.
   */
  public static ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory create(ClipsModule module, Provider<Navigator> navigatorProvider, Provider<ClipsTracker> clipsTrackerProvider, Provider<PageTrackerListener> pageTrackerListenerProvider, Provider<PagedList<Clip>> pagedListProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ClipFocusResolver> clipFocusResolverProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<Toaster> toasterProvider, Provider<ITveAuthenticationService> authServiceProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<ThirdPartyAnalytics> thirdPartyAnalyticsProvider, Provider<PlaybackConfig> playbackConfigProvider) {
    return new ClipsModule_ProvideClipsViewModel$PlayPlex_androidReleaseFactory(module, navigatorProvider, clipsTrackerProvider, pageTrackerListenerProvider, pagedListProvider, featuresConfigProvider, clipFocusResolverProvider, lifecycleProvider, toasterProvider, authServiceProvider, tveProviderStatusProvider, exceptionHandlerProvider, thirdPartyAnalyticsProvider, playbackConfigProvider);
  }

  /**
   * Lets a caller that already holds instances skip the providers. The arguments go to the module
   * method in exactly this order, and checkNotNull throws a NullPointerException with the quoted
   * message if the module returns null, so null never reaches an injection site.
   */
  public static ClipsViewModel proxyProvideClipsViewModel$PlayPlex_androidRelease(ClipsModule instance, Navigator navigator, ClipsTracker clipsTracker, PageTrackerListener pageTrackerListener, PagedList<Clip> pagedList, FeaturesConfig featuresConfig, ClipFocusResolver clipFocusResolver, ObservableLifecycle lifecycle, Toaster toaster, ITveAuthenticationService authService, TveProviderStatus tveProviderStatus, ExceptionHandler exceptionHandler, ThirdPartyAnalytics thirdPartyAnalytics, PlaybackConfig playbackConfig) {
    return Preconditions.checkNotNull(instance.provideClipsViewModel$PlayPlex_androidRelease(navigator, clipsTracker, pageTrackerListener, pagedList, featuresConfig, clipFocusResolver, lifecycle, toaster, authService, tveProviderStatus, exceptionHandler, thirdPartyAnalytics, playbackConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
