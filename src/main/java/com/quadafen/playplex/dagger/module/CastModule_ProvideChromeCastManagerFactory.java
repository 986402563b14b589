/*
 * Assembles a ChromeCastManager from eight cast-related inputs: a CastContextWrapper,
 * ExceptionHandler, VideoMetadataCreator, CastSubjectHolder, PlaybackHandler, CastResponseHandler,
 * CastRouting and CastMetadataResponseHandler. get() passes the stored providers to the static
 * provideInstance, which resolves one value from each and forwards them in the same order to
 * proxyProvideChromeCastManager. That method calls CastModule.provideChromeCastManager and throws
 * a NullPointerException if it returns null. Nothing is cached, so every get() resolves all eight
 * inputs again and calls the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.cast.CastMetadataResponseHandler;
import com.quadafen.playplex.cast.CastResponseHandler;
import com.quadafen.playplex.cast.CastRouting;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.ChromeCastManager;
import com.quadafen.playplex.cast.PlaybackHandler;
import com.quadafen.playplex.cast.VideoMetadataCreator;
import com.quadafen.playplex.cast.wrapper.CastContextWrapper;
import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CastModule_ProvideChromeCastManagerFactory implements Factory<ChromeCastManager> {
  /**
   * Must be non-null for the module call in proxyProvideChromeCastManager; the constructor does
   * not check it.
   */
  private final CastModule module;

  /**
   * Each provider field below maps to exactly one parameter of provideChromeCastManager. The order
   * of the fields, the constructor parameters and the module arguments is the same everywhere.
   */
  private final Provider<CastContextWrapper> castContextWrapperProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<VideoMetadataCreator> videoMetadataCreatorProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  private final Provider<PlaybackHandler> playbackHandlerProvider;

  private final Provider<CastResponseHandler> castResponseHandlerProvider;

  private final Provider<CastRouting> castRoutingProvider;

  /**
   * Its name differs from its type; it fills the last parameter of the module method,
   * chromecastMetadataResponseHandler.
   */
  private final Provider<CastMetadataResponseHandler> chromecastMetadataResponseHandlerProvider;

  /**
   * Stores all nine arguments without checking them. A null provider fails only when
   * provideInstance calls get() on it.
   */
  public CastModule_ProvideChromeCastManagerFactory(CastModule module, Provider<CastContextWrapper> castContextWrapperProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<VideoMetadataCreator> videoMetadataCreatorProvider, Provider<CastSubjectHolder> castSubjectHolderProvider, Provider<PlaybackHandler> playbackHandlerProvider, Provider<CastResponseHandler> castResponseHandlerProvider, Provider<CastRouting> castRoutingProvider, Provider<CastMetadataResponseHandler> chromecastMetadataResponseHandlerProvider) {
    this.module = module;
    this.castContextWrapperProvider = castContextWrapperProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.videoMetadataCreatorProvider = videoMetadataCreatorProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
    this.playbackHandlerProvider = playbackHandlerProvider;
    this.castResponseHandlerProvider = castResponseHandlerProvider;
    this.castRoutingProvider = castRoutingProvider;
    this.chromecastMetadataResponseHandlerProvider = chromecastMetadataResponseHandlerProvider;
  }

  @Override
  public ChromeCastManager get() {
    // Passes providers, not values, so resolution happens inside provideInstance on every call.
    return provideInstance(module, castContextWrapperProvider, exceptionHandlerProvider, videoMetadataCreatorProvider, castSubjectHolderProvider, playbackHandlerProvider, castResponseHandlerProvider, castRoutingProvider, chromecastMetadataResponseHandlerProvider);
  }

  public static ChromeCastManager provideInstance(CastModule module, Provider<CastContextWrapper> castContextWrapperProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<VideoMetadataCreator> videoMetadataCreatorProvider, Provider<CastSubjectHolder> castSubjectHolderProvider, Provider<PlaybackHandler> playbackHandlerProvider, Provider<CastResponseHandler> castResponseHandlerProvider, Provider<CastRouting> castRoutingProvider, Provider<CastMetadataResponseHandler> chromecastMetadataResponseHandlerProvider) {
    // Arguments are evaluated left to right, so the providers are asked in field order. For
    // example, if the PlaybackHandler provider throws, the CastResponseHandler, CastRouting and
    // metadata handler providers are never asked and no manager is built.
    return proxyProvideChromeCastManager(module, castContextWrapperProvider.get(), exceptionHandlerProvider.get(), videoMetadataCreatorProvider.get(), castSubjectHolderProvider.get(), playbackHandlerProvider.get(), castResponseHandlerProvider.get(), castRoutingProvider.get(), chromecastMetadataResponseHandlerProvider.get());
  }

  public static CastModule_ProvideChromeCastManagerFactory create(CastModule module, Provider<CastContextWrapper> castContextWrapperProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<VideoMetadataCreator> videoMetadataCreatorProvider, Provider<CastSubjectHolder> castSubjectHolderProvider, Provider<PlaybackHandler> playbackHandlerProvider, Provider<CastResponseHandler> castResponseHandlerProvider, Provider<CastRouting> castRoutingProvider, Provider<CastMetadataResponseHandler> chromecastMetadataResponseHandlerProvider) {
    // Gives the same result as calling the constructor with identical arguments.
    return new CastModule_ProvideChromeCastManagerFactory(module, castContextWrapperProvider, exceptionHandlerProvider, videoMetadataCreatorProvider, castSubjectHolderProvider, playbackHandlerProvider, castResponseHandlerProvider, castRoutingProvider, chromecastMetadataResponseHandlerProvider);
  }

  public static ChromeCastManager proxyProvideChromeCastManager(CastModule instance, CastContextWrapper castContextWrapper, ExceptionHandler exceptionHandler, VideoMetadataCreator videoMetadataCreator, CastSubjectHolder castSubjectHolder, PlaybackHandler playbackHandler, CastResponseHandler castResponseHandler, CastRouting castRouting, CastMetadataResponseHandler chromecastMetadataResponseHandler) {
    // Only the returned manager is null-checked; null inputs reach the module unchanged.
    return Preconditions.checkNotNull(instance.provideChromeCastManager(castContextWrapper, exceptionHandler, videoMetadataCreator, castSubjectHolder, playbackHandler, castResponseHandler, castRouting, chromecastMetadataResponseHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
