/*
 * Builds SinglePromosListUseCase objects for Dagger from three providers: a Repository, a function
 * from Modules to an endpoint String, and a ScreenType. get goes through the static
 * provideInstance, which reads each provider once when called and passes the values to the
 * constructor in that order. Every get call therefore constructs a new use case. create wraps a
 * set of providers in a factory, while newSinglePromosListUseCase skips providers and takes values
 * that are already built.
 */
package com.quadafen.playplex.domain.usecases;

import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.model.Modules;
import com.quadafen.playplex.navigation.ScreenType;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class SinglePromosListUseCase_Factory implements Factory<SinglePromosListUseCase> {
  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the function that maps a Modules value to the endpoint String the use case is built
   * with; the wildcard lets a function over any supertype of Modules fit.
   */
  private final Provider<Function1<? super Modules, String>> endpointFromProvider;

  private final Provider<ScreenType> screenTypeProvider;

  public SinglePromosListUseCase_Factory(
      Provider<Repository> repositoryProvider,
      Provider<Function1<? super Modules, String>> endpointFromProvider,
      Provider<ScreenType> screenTypeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.endpointFromProvider = endpointFromProvider;
    this.screenTypeProvider = screenTypeProvider;
  }

  @Override
  public SinglePromosListUseCase get() {
    return provideInstance(repositoryProvider, endpointFromProvider, screenTypeProvider);
  }

  public static SinglePromosListUseCase provideInstance(
      Provider<Repository> repositoryProvider,
      Provider<Function1<? super Modules, String>> endpointFromProvider,
      Provider<ScreenType> screenTypeProvider) {
    return new SinglePromosListUseCase(
        repositoryProvider.get(), endpointFromProvider.get(), screenTypeProvider.get());
  }

  public static SinglePromosListUseCase_Factory create(
      Provider<Repository> repositoryProvider,
      Provider<Function1<? super Modules, String>> endpointFromProvider,
      Provider<ScreenType> screenTypeProvider) {
    return new SinglePromosListUseCase_Factory(
        repositoryProvider, endpointFromProvider, screenTypeProvider);
  }

  public static SinglePromosListUseCase newSinglePromosListUseCase(
      Repository repository, Function1<? super Modules, String> endpointFrom, ScreenType screenType) {
    return new SinglePromosListUseCase(repository, endpointFrom, screenType);
  }
}
