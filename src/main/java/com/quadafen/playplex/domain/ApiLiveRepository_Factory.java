/*
 * A Dagger factory for `ApiLiveRepository`. Each `get()` resolves six providers and builds a new
 * repository: API, IO scheduler, main scheduler, repository, live TV mapper and endpoint
 * decorator. Both schedulers have the type `Scheduler`, so only parameter position keeps them
 * apart.
 */
package com.quadafen.playplex.domain;

import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator;
import com.quadafen.playplex.domain.mapper.LiveTvMapper;
import io.reactivex.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, not instances, so nothing is resolved before `get()`.
 */
public final class ApiLiveRepository_Factory implements Factory<ApiLiveRepository> {
  private final Provider<API> apiProvider;

  /**
   * The first of two `Scheduler` providers. Swapping it with `mainSchedulerProvider` would still
   * compile but would exchange the two schedulers.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Passed third to the repository, right after the IO scheduler.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<LiveTvMapper> liveTvMapperProvider;

  private final Provider<EndpointDecorator> endpointDecoratorProvider;

  /**
   * Stores the providers in the order they are later resolved.
   */
  public ApiLiveRepository_Factory(Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Repository> repositoryProvider, Provider<LiveTvMapper> liveTvMapperProvider, Provider<EndpointDecorator> endpointDecoratorProvider) {
    this.apiProvider = apiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.liveTvMapperProvider = liveTvMapperProvider;
    this.endpointDecoratorProvider = endpointDecoratorProvider;
  }

  @Override
  public ApiLiveRepository get() {
    // Builds a new repository on every call.
    return provideInstance(apiProvider, ioSchedulerProvider, mainSchedulerProvider, repositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);
  }

  public static ApiLiveRepository provideInstance(Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Repository> repositoryProvider, Provider<LiveTvMapper> liveTvMapperProvider, Provider<EndpointDecorator> endpointDecoratorProvider) {
    // The argument order must match the repository's constructor, above all for the two
    // schedulers.
    return new ApiLiveRepository(apiProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get(), liveTvMapperProvider.get(), endpointDecoratorProvider.get());
  }

  public static ApiLiveRepository_Factory create(Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Repository> repositoryProvider, Provider<LiveTvMapper> liveTvMapperProvider, Provider<EndpointDecorator> endpointDecoratorProvider) {
    return new ApiLiveRepository_Factory(apiProvider, ioSchedulerProvider, mainSchedulerProvider, repositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);
  }

  /**
   * Takes ready instances, with the IO scheduler before the main one.
   */
  public static ApiLiveRepository newApiLiveRepository(API api, Scheduler ioScheduler, Scheduler mainScheduler, Repository repository, LiveTvMapper liveTvMapper, EndpointDecorator endpointDecorator) {
    return new ApiLiveRepository(api, ioScheduler, mainScheduler, repository, liveTvMapper, endpointDecorator);
  }
}
