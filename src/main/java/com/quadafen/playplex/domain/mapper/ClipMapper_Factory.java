/*
 * Creates ClipMapper instances for Dagger from two providers, one for the MGID formatter and one
 * for the clip type mapper. get() passes the stored providers to provideInstance, which resolves
 * both and constructs a new ClipMapper each time.
 */
package com.quadafen.playplex.domain.mapper;

import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipMapper_Factory implements Factory<ClipMapper> {
  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  private final Provider<ClipTypeMapper> clipTypeMapperProvider;

  public ClipMapper_Factory(
      Provider<MGIDFormatterProvider> mgidFormatterProvider,
      Provider<ClipTypeMapper> clipTypeMapperProvider) {
    this.mgidFormatterProvider = mgidFormatterProvider;
    this.clipTypeMapperProvider = clipTypeMapperProvider;
  }

  @Override
  public ClipMapper get() {
    return provideInstance(mgidFormatterProvider, clipTypeMapperProvider);
  }

  public static ClipMapper provideInstance(
      Provider<MGIDFormatterProvider> mgidFormatterProvider,
      Provider<ClipTypeMapper> clipTypeMapperProvider) {
    // Both providers are resolved on every call, formatter first, then type mapper, matching the
    // constructor's parameter order.
    return new ClipMapper(mgidFormatterProvider.get(), clipTypeMapperProvider.get());
  }

  public static ClipMapper_Factory create(
      Provider<MGIDFormatterProvider> mgidFormatterProvider,
      Provider<ClipTypeMapper> clipTypeMapperProvider) {
    return new ClipMapper_Factory(mgidFormatterProvider, clipTypeMapperProvider);
  }

  /**
   * Takes already-resolved dependencies, for callers that build a ClipMapper outside a provider
   * graph.
   */
  public static ClipMapper newClipMapper(
      MGIDFormatterProvider mgidFormatter, ClipTypeMapper mapper) {
    return new ClipMapper(mgidFormatter, mapper);
  }
}
