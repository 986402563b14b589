/*
 * Supplies the Repository binding for Dagger by collecting thirteen Providers, one per parameter
 * of NetworkModule.provideRepository, and resolving them only when get() is called. get() forwards
 * to the static provideInstance, which resolves each Provider in turn and passes the values to
 * proxyProvideRepository. The proxy calls the module and rejects a null result. The factory keeps
 * no built Repository, so calling get() twice calls the module method twice; this class itself
 * does nothing to share the result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.domain.ConfigurationUrlProvider;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper;
import com.quadafen.playplex.domain.mapper.ClipsMapper;
import com.quadafen.playplex.domain.mapper.EpisodeMapper;
import com.quadafen.playplex.domain.mapper.EpisodesMapper;
import com.quadafen.playplex.domain.mapper.PromoItemMapper;
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper;
import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.utils.AppConfigurationUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<Repository> {
  /**
   * Module whose provideRepository builds the ApiRepository; it is passed to the proxy as its
   * instance argument.
   */
  private final NetworkModule module;

  private final Provider<API> apiProvider;

  /**
   * Both scheduler providers have the same type, so which qualified scheduler each holds depends
   * only on the argument position used in create or the constructor. Swapping them would compile
   * and silently run work on the wrong thread.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<AppConfigurationUpdater> appConfigurationUpdaterProvider;

  private final Provider<BrandAndCountry> brandAndCountryHelperProvider;

  /**
   * Named without the Provider suffix, but still a Provider that provideInstance resolves with
   * get().
   */
  private final Provider<ConfigurationUrlProvider> configurationUrlProvider;

  private final Provider<PromoItemMapper> promoItemMapperProvider;

  private final Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider;

  private final Provider<ClipsMapper> clipsMapperProvider;

  /**
   * EpisodeMapper and EpisodesMapper are distinct types held in separate fields; the order here
   * matches the module's parameter order, not ApiRepository's.
   */
  private final Provider<EpisodeMapper> episodeMapperProvider;

  private final Provider<EpisodesMapper> episodesMapperProvider;

  private final Provider<BridgeServiceMapper> bridgeServiceMapperProvider;

  private final Provider<ThumbnailImageConfig> thumbnailImageConfigProvider;

  /**
   * Stores the providers only; resolving them here would build the API and mappers as soon as the
   * factory exists.
   */
  public NetworkModule_ProvideRepositoryFactory(NetworkModule module,
      Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AppConfigurationUpdater> appConfigurationUpdaterProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider,
      Provider<ConfigurationUrlProvider> configurationUrlProvider,
      Provider<PromoItemMapper> promoItemMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<ThumbnailImageConfig> thumbnailImageConfigProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.appConfigurationUpdaterProvider = appConfigurationUpdaterProvider;
    this.brandAndCountryHelperProvider = brandAndCountryHelperProvider;
    this.configurationUrlProvider = configurationUrlProvider;
    this.promoItemMapperProvider = promoItemMapperProvider;
    this.universalItemsFeedMapperProvider = universalItemsFeedMapperProvider;
    this.clipsMapperProvider = clipsMapperProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.episodesMapperProvider = episodesMapperProvider;
    this.bridgeServiceMapperProvider = bridgeServiceMapperProvider;
    this.thumbnailImageConfigProvider = thumbnailImageConfigProvider;
  }

  /**
   * Delegates to provideInstance with the stored fields, so the instance path and the static path
   * resolve providers identically.
   */
  @Override
  public Repository get() {
    return provideInstance(module, apiProvider, ioSchedulerProvider, mainSchedulerProvider, appConfigurationUpdaterProvider, brandAndCountryHelperProvider, configurationUrlProvider, promoItemMapperProvider, universalItemsFeedMapperProvider, clipsMapperProvider, episodeMapperProvider, episodesMapperProvider, bridgeServiceMapperProvider, thumbnailImageConfigProvider);
  }

  public static Repository provideInstance(NetworkModule module,
      Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AppConfigurationUpdater> appConfigurationUpdaterProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider,
      Provider<ConfigurationUrlProvider> configurationUrlProvider,
      Provider<PromoItemMapper> promoItemMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<ThumbnailImageConfig> thumbnailImageConfigProvider) {
    // Arguments are evaluated left to right, so the API is resolved first and thumbnailImageConfig
    // last. An exception from any Provider stops the rest, and the module is never called.
    return proxyProvideRepository(module, apiProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), appConfigurationUpdaterProvider.get(), brandAndCountryHelperProvider.get(), configurationUrlProvider.get(), promoItemMapperProvider.get(), universalItemsFeedMapperProvider.get(), clipsMapperProvider.get(), episodeMapperProvider.get(), episodesMapperProvider.get(), bridgeServiceMapperProvider.get(), thumbnailImageConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; callers must pass the io
   * scheduler Provider before the main one.
   */
  public static NetworkModule_ProvideRepositoryFactory create(NetworkModule module,
      Provider<API> apiProvider, Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<AppConfigurationUpdater> appConfigurationUpdaterProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider,
      Provider<ConfigurationUrlProvider> configurationUrlProvider,
      Provider<PromoItemMapper> promoItemMapperProvider,
      Provider<UniversalItemsFeedMapper> universalItemsFeedMapperProvider,
      Provider<ClipsMapper> clipsMapperProvider, Provider<EpisodeMapper> episodeMapperProvider,
      Provider<EpisodesMapper> episodesMapperProvider,
      Provider<BridgeServiceMapper> bridgeServiceMapperProvider,
      Provider<ThumbnailImageConfig> thumbnailImageConfigProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, apiProvider, ioSchedulerProvider, mainSchedulerProvider, appConfigurationUpdaterProvider, brandAndCountryHelperProvider, configurationUrlProvider, promoItemMapperProvider, universalItemsFeedMapperProvider, clipsMapperProvider, episodeMapperProvider, episodesMapperProvider, bridgeServiceMapperProvider, thumbnailImageConfigProvider);
  }

  /**
   * Accepts already resolved dependencies in the module's parameter order, so a Repository can be
   * built without any Providers.
   */
  public static Repository proxyProvideRepository(NetworkModule instance, API api,
      Scheduler ioScheduler, Scheduler mainScheduler, AppConfigurationUpdater appConfigurationUpdater,
      BrandAndCountry brandAndCountryHelper, ConfigurationUrlProvider configurationUrlProvider,
      PromoItemMapper promoItemMapper, UniversalItemsFeedMapper universalItemsFeedMapper,
      ClipsMapper clipsMapper, EpisodeMapper episodeMapper, EpisodesMapper episodesMapper,
      BridgeServiceMapper bridgeServiceMapper, ThumbnailImageConfig thumbnailImageConfig) {
    // checkNotNull throws a NullPointerException with this message if provideRepository returns
    // null. As shown, that method returns the result of a constructor call, which cannot be null.
    return Preconditions.checkNotNull(instance.provideRepository(api, ioScheduler, mainScheduler, appConfigurationUpdater, brandAndCountryHelper, configurationUrlProvider, promoItemMapper, universalItemsFeedMapper, clipsMapper, episodeMapper, episodesMapper, bridgeServiceMapper, thumbnailImageConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
