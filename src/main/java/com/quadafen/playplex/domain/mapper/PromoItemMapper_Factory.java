/*
 * Builds PromoItemMapper instances for Dagger from providers of the two mappers it composes,
 * VideoMapper and RibbonMapper. get() hands both providers to provideInstance, which resolves each
 * and constructs a new PromoItemMapper per call.
 */
package com.quadafen.playplex.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoItemMapper_Factory implements Factory<PromoItemMapper> {
  private final Provider<VideoMapper> videoMapperProvider;

  private final Provider<RibbonMapper> ribbonMapperProvider;

  public PromoItemMapper_Factory(
      Provider<VideoMapper> videoMapperProvider, Provider<RibbonMapper> ribbonMapperProvider) {
    this.videoMapperProvider = videoMapperProvider;
    this.ribbonMapperProvider = ribbonMapperProvider;
  }

  @Override
  public PromoItemMapper get() {
    return provideInstance(videoMapperProvider, ribbonMapperProvider);
  }

  public static PromoItemMapper provideInstance(
      Provider<VideoMapper> videoMapperProvider, Provider<RibbonMapper> ribbonMapperProvider) {
    // Resolution order is video mapper, then ribbon mapper, matching the constructor's parameters;
    // whether those are shared objects depends on their own bindings.
    return new PromoItemMapper(videoMapperProvider.get(), ribbonMapperProvider.get());
  }

  public static PromoItemMapper_Factory create(
      Provider<VideoMapper> videoMapperProvider, Provider<RibbonMapper> ribbonMapperProvider) {
    return new PromoItemMapper_Factory(videoMapperProvider, ribbonMapperProvider);
  }

  /**
   * Direct construction from mappers already in hand.
   */
  public static PromoItemMapper newPromoItemMapper(
      VideoMapper videoMapper, RibbonMapper ribbonMapper) {
    return new PromoItemMapper(videoMapper, ribbonMapper);
  }
}
