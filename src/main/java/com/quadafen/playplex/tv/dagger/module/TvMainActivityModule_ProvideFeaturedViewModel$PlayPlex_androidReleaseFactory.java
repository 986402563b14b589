/*
 * Builds a FeaturedViewModel by taking a HomeListUseCase, an ExceptionHandler and a DotsViewModel
 * from their providers and passing them to the module's
 * provideFeaturedViewModel$PlayPlex_androidRelease method. The instance method get() hands its
 * stored module and providers to the static provideInstance. That method resolves each dependency
 * and calls the static proxy, which checks the result for null. create builds the factory from the
 * same four inputs, and nothing is cached, so each get() resolves all three providers again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.domain.usecases.HomeListUseCase;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tv.dots.DotsViewModel;
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory implements Factory<FeaturedViewModel> {
  private final TvMainActivityModule module;

  /**
   * Providers are held rather than instances, so a dependency is only obtained when get() runs,
   * not when the factory is built.
   */
  private final Provider<HomeListUseCase> homeListUseCaseProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<DotsViewModel> dotsViewModelProvider;

  public TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<HomeListUseCase> homeListUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<DotsViewModel> dotsViewModelProvider) {
    this.module = module;
    this.homeListUseCaseProvider = homeListUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.dotsViewModelProvider = dotsViewModelProvider;
  }

  @Override
  public FeaturedViewModel get() {
    return provideInstance(module, homeListUseCaseProvider, exceptionHandlerProvider, dotsViewModelProvider);
  }

  public static FeaturedViewModel provideInstance(TvMainActivityModule module, Provider<HomeListUseCase> homeListUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<DotsViewModel> dotsViewModelProvider) {
    // The three providers are resolved left to right as arguments. If one of them throws, the
    // later ones are not asked and the module method is never reached.
    return proxyProvideFeaturedViewModel$PlayPlex_androidRelease(module, homeListUseCaseProvider.get(), exceptionHandlerProvider.get(), dotsViewModelProvider.get());
  }

  public static TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<HomeListUseCase> homeListUseCaseProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<DotsViewModel> dotsViewModelProvider) {
    return new TvMainActivityModule_ProvideFeaturedViewModel$PlayPlex_androidReleaseFactory(module, homeListUseCaseProvider, exceptionHandlerProvider, dotsViewModelProvider);
  }

  public static FeaturedViewModel proxyProvideFeaturedViewModel$PlayPlex_androidRelease(TvMainActivityModule instance, HomeListUseCase homeListUseCase, ExceptionHandler exceptionHandler, DotsViewModel dotsViewModel) {
    // A null view model from the module makes checkNotNull throw a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideFeaturedViewModel$PlayPlex_androidRelease(homeListUseCase, exceptionHandler, dotsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
