/*
 * Builds a LiveRepository from the API, two Schedulers, a Repository, a LiveTvMapper and an
 * EndpointDecorator through NetworkModule. Six providers are captured at construction. Each get()
 * resolves all six in a fixed order and passes the values positionally to provideLiveRepository.
 * The proxy then rejects a null result. The two Scheduler providers share a type, so their order
 * is the one place where the compiler cannot catch a mix-up.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator;
import com.quadafen.playplex.domain.LiveRepository;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.LiveTvMapper;
import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideLiveRepositoryFactory implements Factory<LiveRepository> {
  private final NetworkModule module;

  private final Provider<API> apiProvider;

  /**
   * Passed to the module as ioScheduler, the second argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Passed as mainScheduler, the third argument. It has the same type as the field above.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  /**
   * Supplies the Repository handed to provideLiveRepository alongside the API.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<LiveTvMapper> liveTvMapperProvider;

  private final Provider<EndpointDecorator> endpointDecoratorProvider;

  /**
   * The io and main scheduler parameters are both Provider of Scheduler. Swapping them here or in
   * create still compiles, but the module would then receive the main scheduler as ioScheduler and
   * the other as mainScheduler.
   */
  public NetworkModule_ProvideLiveRepositoryFactory(NetworkModule module, Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Repository> repositoryProvider, Provider<LiveTvMapper> liveTvMapperProvider, Provider<EndpointDecorator> endpointDecoratorProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.liveTvMapperProvider = liveTvMapperProvider;
    this.endpointDecoratorProvider = endpointDecoratorProvider;
  }

  @Override
  public LiveRepository get() {
    // Passes the providers themselves, so values are resolved again on each call.
    return provideInstance(module, apiProvider, ioSchedulerProvider, mainSchedulerProvider, repositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);
  }

  public static LiveRepository provideInstance(NetworkModule module, Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Repository> repositoryProvider, Provider<LiveTvMapper> liveTvMapperProvider, Provider<EndpointDecorator> endpointDecoratorProvider) {
    // Resolution runs left to right: api, io scheduler, main scheduler, repository, mapper,
    // decorator. If, say, the mapper provider throws, the first four are already resolved but no
    // repository is built.
    return proxyProvideLiveRepository(module, apiProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get(), liveTvMapperProvider.get(), endpointDecoratorProvider.get());
  }

  public static NetworkModule_ProvideLiveRepositoryFactory create(NetworkModule module, Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainSchedulerProvider, Provider<Repository> repositoryProvider, Provider<LiveTvMapper> liveTvMapperProvider, Provider<EndpointDecorator> endpointDecoratorProvider) {
    // Only stores the six providers; nothing runs until get().
    return new NetworkModule_ProvideLiveRepositoryFactory(module, apiProvider, ioSchedulerProvider, mainSchedulerProvider, repositoryProvider, liveTvMapperProvider, endpointDecoratorProvider);
  }

  public static LiveRepository proxyProvideLiveRepository(NetworkModule instance, API api, Scheduler ioScheduler, Scheduler mainScheduler, Repository repository, LiveTvMapper liveTvMapper, EndpointDecorator endpointDecorator) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLiveRepository(api, ioScheduler, mainScheduler, repository, liveTvMapper, endpointDecorator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
