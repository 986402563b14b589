/*
 * Produces an ImageService by calling PlayPlexModule.provideImageService with an
 * AppConfigurationProvider and the Application, both resolved from providers at the moment get()
 * is called. get() delegates to provideInstance, which resolves them and forwards them to
 * proxyProvideImageService, where a null result is rejected. Nothing is kept between calls.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;

import com.quadafen.playplex.ImageService;
import com.quadafen.playplex.utils.AppConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final PlayPlexModule module;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  /**
   * The Application from this provider reaches the module as its context parameter.
   */
  private final Provider<Application> applicationProvider;

  public PlayPlexModule_ProvideImageServiceFactory(
      PlayPlexModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageService get() {
    return provideInstance(module, appConfigurationProvider, applicationProvider);
  }

  public static ImageService provideInstance(
      PlayPlexModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Application> applicationProvider) {
    // The configuration is resolved before the application, in argument order; if that lookup
    // throws, the application provider is never asked.
    return proxyProvideImageService(
        module, appConfigurationProvider.get(), applicationProvider.get());
  }

  public static PlayPlexModule_ProvideImageServiceFactory create(
      PlayPlexModule module,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<Application> applicationProvider) {
    return new PlayPlexModule_ProvideImageServiceFactory(
        module, appConfigurationProvider, applicationProvider);
  }

  /**
   * Throws a NullPointerException with the message below when the module returns null.
   */
  public static ImageService proxyProvideImageService(
      PlayPlexModule instance,
      AppConfigurationProvider appConfigurationProvider,
      Application context) {
    return Preconditions.checkNotNull(
        instance.provideImageService(appConfigurationProvider, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
