/*
 * Assembles a HomeViewModel from six collaborators: a screen tracker, display info, a navigation
 * event dispatcher, and the featured, resume-watching and all-shows view models. The module's
 * provideHomeViewModel$PlayPlex_androidRelease method receives them. get() forwards the stored
 * module and providers to the static provideInstance, which resolves every provider and calls the
 * static proxy. The proxy then rejects a null result. Because no instance is kept, each get()
 * resolves all six providers and calls the module again. Whatever those providers return,
 * including possibly fresh child view models, goes into the new HomeViewModel.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.home.HomeViewModel;
import com.quadafen.playplex.tv.home.allshows.AllShowsViewModel;
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.utils.DisplayInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory implements Factory<HomeViewModel> {
  private final TvMainActivityModule module;

  private final Provider<TvScreenTracker> screenTrackerProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  /**
   * The child view models arrive through providers, so they are only built when a HomeViewModel is
   * requested. Whether they are shared with other consumers depends on the providers passed in,
   * not on this factory.
   */
  private final Provider<FeaturedViewModel> featuredViewModelProvider;

  private final Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider;

  private final Provider<AllShowsViewModel> allShowsViewModelProvider;

  /**
   * The seven arguments are positional and must match the order used by create and
   * provideInstance. Their types all differ, so a swapped pair is caught when the code compiles.
   */
  public TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<TvScreenTracker> screenTrackerProvider, Provider<DisplayInfo> displayInfoProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider, Provider<FeaturedViewModel> featuredViewModelProvider, Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider, Provider<AllShowsViewModel> allShowsViewModelProvider) {
    this.module = module;
    this.screenTrackerProvider = screenTrackerProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.featuredViewModelProvider = featuredViewModelProvider;
    this.resumeWatchingViewModelProvider = resumeWatchingViewModelProvider;
    this.allShowsViewModelProvider = allShowsViewModelProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideInstance(module, screenTrackerProvider, displayInfoProvider, navigationEventDispatcherProvider, featuredViewModelProvider, resumeWatchingViewModelProvider, allShowsViewModelProvider);
  }

  public static HomeViewModel provideInstance(TvMainActivityModule module, Provider<TvScreenTracker> screenTrackerProvider, Provider<DisplayInfo> displayInfoProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider, Provider<FeaturedViewModel> featuredViewModelProvider, Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider, Provider<AllShowsViewModel> allShowsViewModelProvider) {
    // Providers are resolved in argument order, from screen tracker through to all-shows view
    // model. An exception from any one stops the later ones and skips the module call. For
    // example, a failure in the FeaturedViewModel provider leaves the resume-watching and
    // all-shows providers untouched.
    return proxyProvideHomeViewModel$PlayPlex_androidRelease(module, screenTrackerProvider.get(), displayInfoProvider.get(), navigationEventDispatcherProvider.get(), featuredViewModelProvider.get(), resumeWatchingViewModelProvider.get(), allShowsViewModelProvider.get());
  }

  public static TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<TvScreenTracker> screenTrackerProvider, Provider<DisplayInfo> displayInfoProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider, Provider<FeaturedViewModel> featuredViewModelProvider, Provider<ResumeWatchingViewModel> resumeWatchingViewModelProvider, Provider<AllShowsViewModel> allShowsViewModelProvider) {
    return new TvMainActivityModule_ProvideHomeViewModel$PlayPlex_androidReleaseFactory(module, screenTrackerProvider, displayInfoProvider, navigationEventDispatcherProvider, featuredViewModelProvider, resumeWatchingViewModelProvider, allShowsViewModelProvider);
  }

  public static HomeViewModel proxyProvideHomeViewModel$PlayPlex_androidRelease(TvMainActivityModule instance, TvScreenTracker screenTracker, DisplayInfo displayInfo, NavigationEventDispatcher navigationEventDispatcher, FeaturedViewModel featuredViewModel, ResumeWatchingViewModel resumeWatchingViewModel, AllShowsViewModel allShowsViewModel) {
    // The module result is passed through checkNotNull. A null HomeViewModel therefore surfaces as
    // a NullPointerException carrying this message, instead of a null reaching the activity.
    return Preconditions.checkNotNull(instance.provideHomeViewModel$PlayPlex_androidRelease(screenTracker, displayInfo, navigationEventDispatcher, featuredViewModel, resumeWatchingViewModel, allShowsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
