/*
 * Makes UniversalItemsFeedMapper instances for Dagger from a PromoItemMapper provider, so the feed
 * mapper is built on top of the promo item mapper. get() calls provideInstance, which resolves the
 * promo mapper and constructs a new feed mapper each time.
 */
package com.quadafen.playplex.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalItemsFeedMapper_Factory implements Factory<UniversalItemsFeedMapper> {

  /**
   * Held unresolved until get() runs, so creating the factory builds no PromoItemMapper.
   */
  private final Provider<PromoItemMapper> promoItemMapperProvider;

  public UniversalItemsFeedMapper_Factory(Provider<PromoItemMapper> promoItemMapperProvider) {
    this.promoItemMapperProvider = promoItemMapperProvider;
  }

  @Override
  public UniversalItemsFeedMapper get() {
    return provideInstance(promoItemMapperProvider);
  }

  public static UniversalItemsFeedMapper provideInstance(
      Provider<PromoItemMapper> promoItemMapperProvider) {
    return new UniversalItemsFeedMapper(promoItemMapperProvider.get());
  }

  public static UniversalItemsFeedMapper_Factory create(
      Provider<PromoItemMapper> promoItemMapperProvider) {
    return new UniversalItemsFeedMapper_Factory(promoItemMapperProvider);
  }

  public static UniversalItemsFeedMapper newUniversalItemsFeedMapper(
      PromoItemMapper promoItemMapper) {
    return new UniversalItemsFeedMapper(promoItemMapper);
  }
}
