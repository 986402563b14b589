/*
 * Supplies a StartupLoader to Dagger by delegating to AppModule.provideStartupLoader. The factory
 * stores the module plus one Provider per dependency. get() passes them to provideInstance, which
 * resolves each Provider once and hands the resulting objects to proxyProvideStartupLoader. That
 * step calls the module method and rejects a null result. Nothing is cached here, so every get()
 * runs the module method again; any reuse of one loader depends on how the component wraps this
 * factory.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.DownloadAdvertIdUseCase;
import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.AdvertisingIdStorage;
import com.quadafen.playplex.splash.ThirdPartySdkInitializer;
import com.quadafen.playplex.splash.TrackerInitializer;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStartupLoaderFactory implements Factory<StartupLoader> {
  /**
   * Module whose provideStartupLoader method does the actual construction; the same module object
   * is used on every get().
   */
  private final AppModule module;

  private final Provider<TrackerInitializer> trackerInitializerProvider;

  private final Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  private final Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  private final Provider<AdvertisingIdStorage> advertisingIdStorageProvider;

  private final Provider<PlayplexGdpr> gdprProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the module and the ten Providers. Nothing is resolved here, so creating the
   * factory does not build any dependency; that happens on each get().
   */
  public AppModule_ProvideStartupLoaderFactory(AppModule module,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider,
      Provider<Tracker> trackerProvider, Provider<Repository> repositoryProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<AdvertisingIdStorage> advertisingIdStorageProvider,
      Provider<PlayplexGdpr> gdprProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.trackerInitializerProvider = trackerInitializerProvider;
    this.thirdPartySdkInitializerProvider = thirdPartySdkInitializerProvider;
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.downloadAdvertIdUseCaseProvider = downloadAdvertIdUseCaseProvider;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
    this.advertisingIdStorageProvider = advertisingIdStorageProvider;
    this.gdprProvider = gdprProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates with the stored fields, so each call asks every Provider for its value again before
   * calling the module method.
   */
  @Override
  public StartupLoader get() {
    return provideInstance(module, trackerInitializerProvider, thirdPartySdkInitializerProvider, trackerProvider, repositoryProvider, authenticationServiceProvider, downloadAdvertIdUseCaseProvider, balaNotifierManagerProvider, advertisingIdStorageProvider, gdprProvider, contextProvider);
  }

  public static StartupLoader provideInstance(AppModule module,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider,
      Provider<Tracker> trackerProvider, Provider<Repository> repositoryProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<AdvertisingIdStorage> advertisingIdStorageProvider,
      Provider<PlayplexGdpr> gdprProvider, Provider<Context> contextProvider) {
    // Providers are resolved left to right in the module method's parameter order. If one of them
    // throws, the later ones are not asked and the module method is never reached.
    return proxyProvideStartupLoader(module, trackerInitializerProvider.get(), thirdPartySdkInitializerProvider.get(), trackerProvider.get(), repositoryProvider.get(), authenticationServiceProvider.get(), downloadAdvertIdUseCaseProvider.get(), balaNotifierManagerProvider.get(), advertisingIdStorageProvider.get(), gdprProvider.get(), contextProvider.get());
  }

  /**
   * Static way for a component to wire this factory; it does the same as calling the constructor
   * with the same arguments.
   */
  public static AppModule_ProvideStartupLoaderFactory create(AppModule module,
      Provider<TrackerInitializer> trackerInitializerProvider,
      Provider<ThirdPartySdkInitializer> thirdPartySdkInitializerProvider,
      Provider<Tracker> trackerProvider, Provider<Repository> repositoryProvider,
      Provider<ITveAuthenticationService> authenticationServiceProvider,
      Provider<DownloadAdvertIdUseCase> downloadAdvertIdUseCaseProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<AdvertisingIdStorage> advertisingIdStorageProvider,
      Provider<PlayplexGdpr> gdprProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideStartupLoaderFactory(module, trackerInitializerProvider, thirdPartySdkInitializerProvider, trackerProvider, repositoryProvider, authenticationServiceProvider, downloadAdvertIdUseCaseProvider, balaNotifierManagerProvider, advertisingIdStorageProvider, gdprProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding concrete objects can invoke
   * the module method without going through Providers.
   */
  public static StartupLoader proxyProvideStartupLoader(AppModule instance,
      TrackerInitializer trackerInitializer, ThirdPartySdkInitializer thirdPartySdkInitializer,
      Tracker tracker, Repository repository, ITveAuthenticationService authenticationService,
      DownloadAdvertIdUseCase downloadAdvertIdUseCase,
      BalaNotifierManager balaNotifierManager, AdvertisingIdStorage advertisingIdStorage,
      PlayplexGdpr gdpr, Context context) {
    // The module method is not marked @Nullable, so a null return becomes a NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideStartupLoader(trackerInitializer, thirdPartySdkInitializer, tracker, repository, authenticationService, downloadAdvertIdUseCase, balaNotifierManager, advertisingIdStorage, gdpr, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
