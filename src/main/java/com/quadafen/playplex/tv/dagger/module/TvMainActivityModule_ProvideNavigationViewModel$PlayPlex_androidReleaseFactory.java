/*
 * Creates a NavigationViewModel from a screen tracker, a TveProviderStatus, a
 * NavigationEventDispatcher, a FeaturesConfig and a NavigationMapper, using the module's
 * provideNavigationViewModel$PlayPlex_androidRelease method. get() passes the stored module and
 * five providers to the static provideInstance. That method resolves them and calls the static
 * proxy, which refuses a null view model. create is the static entry that builds the factory from
 * the same inputs. Nothing is memoised, so every get() yields a fresh module call with freshly
 * resolved dependencies.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.navigation.NavigationMapper;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory implements Factory<NavigationViewModel> {
  private final TvMainActivityModule module;

  /**
   * Supplies the TvScreenTracker, which the module receives under the parameter name tracker.
   */
  private final Provider<TvScreenTracker> trackerProvider;

  /**
   * Each provider field is read only inside get(), so replacing a provider after construction is
   * not possible; the fields are final.
   */
  private final Provider<TveProviderStatus> tveProviderStatusProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  /**
   * The mapper is the last argument to the module method. Adding a dependency means keeping this
   * field, the constructor, create, provideInstance and the proxy in the same order.
   */
  private final Provider<NavigationMapper> navigationMapperProvider;

  /**
   * Argument order is module, tracker, TVE status, dispatcher, features config, mapper. The same
   * order appears in create and provideInstance.
   */
  public TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<TvScreenTracker> trackerProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<NavigationMapper> navigationMapperProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.tveProviderStatusProvider = tveProviderStatusProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.navigationMapperProvider = navigationMapperProvider;
  }

  @Override
  public NavigationViewModel get() {
    return provideInstance(module, trackerProvider, tveProviderStatusProvider, navigationEventDispatcherProvider, featuresConfigProvider, navigationMapperProvider);
  }

  public static NavigationViewModel provideInstance(TvMainActivityModule module, Provider<TvScreenTracker> trackerProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<NavigationMapper> navigationMapperProvider) {
    // The five providers are resolved left to right, then passed to the proxy. If the
    // TveProviderStatus provider throws, for example, the dispatcher, config and mapper providers
    // are never asked.
    return proxyProvideNavigationViewModel$PlayPlex_androidRelease(module, trackerProvider.get(), tveProviderStatusProvider.get(), navigationEventDispatcherProvider.get(), featuresConfigProvider.get(), navigationMapperProvider.get());
  }

  public static TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<TvScreenTracker> trackerProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<NavigationEventDispatcher> navigationEventDispatcherProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<NavigationMapper> navigationMapperProvider) {
    return new TvMainActivityModule_ProvideNavigationViewModel$PlayPlex_androidReleaseFactory(module, trackerProvider, tveProviderStatusProvider, navigationEventDispatcherProvider, featuresConfigProvider, navigationMapperProvider);
  }

  public static NavigationViewModel proxyProvideNavigationViewModel$PlayPlex_androidRelease(TvMainActivityModule instance, TvScreenTracker tracker, TveProviderStatus tveProviderStatus, NavigationEventDispatcher navigationEventDispatcher, FeaturesConfig featuresConfig, NavigationMapper navigationMapper) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Callers of get() therefore never receive a null view model.
    return Preconditions.checkNotNull(instance.provideNavigationViewModel$PlayPlex_androidRelease(tracker, tveProviderStatus, navigationEventDispatcher, featuresConfig, navigationMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
