/*
 * Supplies ClipsEpisodesNavigationLogic by passing an AllShowsNavigator, resolved from its
 * provider at each get, to ShowsModule.provideClipsEpisodesNavigationLogic; a null result throws.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.ClipsEpisodesNavigationLogic;
import com.quadafen.playplex.main.allshows.AllShowsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsModule_ProvideClipsEpisodesNavigationLogicFactory implements Factory<ClipsEpisodesNavigationLogic> {
  private final ShowsModule module;

  /**
   * Typed as AllShowsNavigator, so only that type can feed the navigation logic built here.
   */
  private final Provider<AllShowsNavigator> navigatorProvider;

  public ShowsModule_ProvideClipsEpisodesNavigationLogicFactory(ShowsModule module, Provider<AllShowsNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ClipsEpisodesNavigationLogic get() {
    return provideInstance(module, navigatorProvider);
  }

  public static ClipsEpisodesNavigationLogic provideInstance(ShowsModule module, Provider<AllShowsNavigator> navigatorProvider) {
    // The navigator provider is called once per build, right before the module method.
    return proxyProvideClipsEpisodesNavigationLogic(module, navigatorProvider.get());
  }

  public static ShowsModule_ProvideClipsEpisodesNavigationLogicFactory create(ShowsModule module, Provider<AllShowsNavigator> navigatorProvider) {
    return new ShowsModule_ProvideClipsEpisodesNavigationLogicFactory(module, navigatorProvider);
  }

  public static ClipsEpisodesNavigationLogic proxyProvideClipsEpisodesNavigationLogic(ShowsModule instance, AllShowsNavigator navigator) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClipsEpisodesNavigationLogic(navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
