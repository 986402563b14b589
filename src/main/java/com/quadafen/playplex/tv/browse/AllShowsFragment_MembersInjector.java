/*
 * Sets the three @Inject fields of AllShowsFragment from Dagger providers, in this order: view
 * model, navigation dispatcher, crash reporting. injectMembers takes a value from each provider on
 * every call. Each static inject method makes a single assignment, so a caller holding ready
 * values can fill one field without the others. AllShowsFragment reads crashReporting and
 * navigationEventDispatcher right after injecting, so any of its lateinit fields left unset at
 * that point would throw.
 */
package com.quadafen.playplex.tv.browse;

import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllShowsFragment_MembersInjector implements MembersInjector<AllShowsFragment> {
  /**
   * Providers are stored instead of values, so each injection asks them again, and sharing depends
   * on their bindings.
   */
  private final Provider<BrowseAllViewModel> browseAllViewModelProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  public AllShowsFragment_MembersInjector(
      Provider<BrowseAllViewModel> browseAllViewModelProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.browseAllViewModelProvider = browseAllViewModelProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  public static MembersInjector<AllShowsFragment> create(
      Provider<BrowseAllViewModel> browseAllViewModelProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new AllShowsFragment_MembersInjector(
        browseAllViewModelProvider, navigationEventDispatcherProvider, crashReportingProvider);
  }

  @Override
  public void injectMembers(AllShowsFragment instance) {
    // All three assignments must complete for the fragment's later reads to succeed.
    injectBrowseAllViewModel(instance, browseAllViewModelProvider.get());
    injectNavigationEventDispatcher(instance, navigationEventDispatcherProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
  }

  public static void injectBrowseAllViewModel(
      AllShowsFragment instance, BrowseAllViewModel browseAllViewModel) {
    instance.browseAllViewModel = browseAllViewModel;
  }

  public static void injectNavigationEventDispatcher(
      AllShowsFragment instance, NavigationEventDispatcher navigationEventDispatcher) {
    instance.navigationEventDispatcher = navigationEventDispatcher;
  }

  public static void injectCrashReporting(AllShowsFragment instance, CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }
}
