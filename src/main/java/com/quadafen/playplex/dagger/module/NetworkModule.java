/*
 * Wires the networking layer. It builds the Retrofit API from two OkHttp clients, one with a disk
 * cache and one without, and exposes three RxJava schedulers under qualifier annotations. The URL
 * configuration and the repositories are built on top of these. Every binding is @Singleton, so
 * within one component each method runs at most once and later requests get the same object. The
 * Repository instance is both wrapped by LiveRepository and returned as the BalaNetworkGateway.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.bala.domain.BalaNetworkGateway;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.dagger.ComputationScheduler;
import com.quadafen.playplex.dagger.IoScheduler;
import com.quadafen.playplex.dagger.MainScheduler;
import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.EndpointDecorator;
import com.quadafen.playplex.data.network.ApiCacheProxy;
import com.quadafen.playplex.data.network.UrlConfiguration;
import com.quadafen.playplex.data.network.UrlConfigurationProvider;
import com.quadafen.playplex.domain.ApiLiveRepository;
import com.quadafen.playplex.domain.ApiRepository;
import com.quadafen.playplex.domain.ConfigurationUrlProvider;
import com.quadafen.playplex.domain.LiveRepository;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.mapper.BridgeServiceMapper;
import com.quadafen.playplex.domain.mapper.ClipsMapper;
import com.quadafen.playplex.domain.mapper.EpisodeMapper;
import com.quadafen.playplex.domain.mapper.EpisodesMapper;
import com.quadafen.playplex.domain.mapper.LiveTvMapper;
import com.quadafen.playplex.domain.mapper.PromoItemMapper;
import com.quadafen.playplex.domain.mapper.UniversalItemsFeedMapper;
import com.quadafen.playplex.domain.model.ThumbnailImageConfig;
import com.quadafen.playplex.settings.dev.DevSettings;
import com.quadafen.playplex.utils.AppConfigurationUpdater;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

  /**
   * Applied to connect, read and write alike in getOkHttpClient, so any of the three phases may
   * take up to 30 seconds before the call fails.
   */
  private static final int CONNECTION_TIMEOUT_SECONDS = 30;

  @Provides
  @Singleton
  API provideAPI(Context context) {
    // Both clients start from getOkHttpClient, so they share timeouts and redirect handling; they
    // differ only in the cache added to the second.
    final API api = createRetrofitAPI(getOkHttpClient().build());
    final OkHttpClient.Builder okHttpClientBuilder = getOkHttpClientCached(context);
    final API apiServiceCached = createRetrofitAPI(okHttpClientBuilder.build());

    // Both Retrofit instances implement the same API interface. ApiCacheProxy.createFor receives
    // the cached one first and the uncached one second, so keep that order when changing this
    // call.
    return ApiCacheProxy.createFor(API.class, apiServiceCached, api);
  }

  private static API createRetrofitAPI(OkHttpClient okHttpClient) {
    // Retrofit.Builder.build() throws if no base URL is set, so one is always supplied; any
    // relative path in API would resolve against this host.
    return new Retrofit.Builder()
        .baseUrl("http://IAmNotUsed.com/")
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(okHttpClient)
        .build()
        .create(API.class);
  }

  private static OkHttpClient.Builder getOkHttpClientCached(Context context) {
    final OkHttpClient.Builder okHttpClientBuilder = getOkHttpClient();
    // 10 * 1024 * 1024 = 10,485,760 bytes, the most the OkHttp cache may store in the app's cache
    // directory.
    final int cacheSize = 10 * 1024 * 1024; // 10 MB

    okHttpClientBuilder.cache(new Cache(context.getCacheDir(), cacheSize));

      return okHttpClientBuilder;
  }

  /**
   * Returns a new builder on each call, so adding the cache to one builder never affects the
   * client built from another.
   */
  private static OkHttpClient.Builder getOkHttpClient() {
    return new OkHttpClient.Builder()
        .followRedirects(true)
        .connectTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(CONNECTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
  }

  /**
   * The qualifiers let three bindings of the same Scheduler type coexist; injection sites must use
   * the matching annotation to get the intended thread.
   */
  @Provides
  @Singleton
  @IoScheduler
  Scheduler provideIOScheduler() {
    return Schedulers.io();
  }

  @Provides
  @Singleton
  @ComputationScheduler
  Scheduler provideComputationScheduler() {
    return Schedulers.computation();
  }

  @Provides
  @Singleton
  @MainScheduler
  Scheduler provideMainScheduler() {
    return AndroidSchedulers.mainThread();
  }

  @Provides
  @Singleton
  UrlConfiguration provideUrlConfiguration(
      DevSettings devSettings,
      UrlConfigurationProvider urlConfigurationProvider,
      BrandAndCountry brandAndCountryHelper) {
    // The feed version is read from DevSettings once, when this singleton is first built; later
    // changes to it do not reach the UrlConfiguration already handed out.
    return urlConfigurationProvider.getInstance(devSettings.getFeedVersion(),
        brandAndCountryHelper);
  }

  @Provides
  @Singleton
  Repository provideRepository(
      API api,
      @IoScheduler Scheduler ioScheduler,
      @MainScheduler Scheduler mainScheduler,
      AppConfigurationUpdater appConfigurationUpdater,
      BrandAndCountry brandAndCountryHelper,
      ConfigurationUrlProvider configurationUrlProvider,
      PromoItemMapper promoItemMapper,
      UniversalItemsFeedMapper universalItemsFeedMapper,
      ClipsMapper clipsMapper,
      EpisodeMapper episodeMapper,
      EpisodesMapper episodesMapper,
      BridgeServiceMapper bridgeServiceMapper,
      ThumbnailImageConfig thumbnailImageConfig) {
    // Arguments follow ApiRepository's constructor order, which differs from this method's
    // parameters: thumbnailImageConfig moves up to seventh and episodesMapper comes before
    // episodeMapper.
    return new ApiRepository(
        api,
        ioScheduler,
        mainScheduler,
        appConfigurationUpdater,
        brandAndCountryHelper,
        configurationUrlProvider,
        thumbnailImageConfig,
        promoItemMapper,
        universalItemsFeedMapper,
        clipsMapper,
        episodesMapper,
        episodeMapper,
        bridgeServiceMapper
    );
  }

  @Provides
  @Singleton
  LiveRepository provideLiveRepository(
      API api,
      @IoScheduler Scheduler ioScheduler,
      @MainScheduler Scheduler mainScheduler,
      Repository repository,
      LiveTvMapper liveTvMapper,
      EndpointDecorator endpointDecorator) {
    // The Repository passed in is the singleton from provideRepository, so live data calls reuse
    // the same repository as the rest of the app.
    return new ApiLiveRepository(
        api,
        ioScheduler,
        mainScheduler,
        repository,
        liveTvMapper,
        endpointDecorator
    );
  }

  @Provides
  @Singleton
  BalaNetworkGateway provideBalaNetworkGateway(Repository repository) {
    // Compiles only because Repository is a BalaNetworkGateway; the same singleton object answers
    // both bindings.
    return repository;
  }
}
