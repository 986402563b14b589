/*
 * Supplies LiveTvMapper instances to Dagger, holding one provider for the MGID formatter. get()
 * routes through provideInstance, so each call resolves the formatter and constructs a separate
 * mapper.
 */
package com.quadafen.playplex.domain.mapper;

import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvMapper_Factory implements Factory<LiveTvMapper> {
  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  public LiveTvMapper_Factory(Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    this.mgidFormatterProvider = mgidFormatterProvider;
  }

  @Override
  public LiveTvMapper get() {
    return provideInstance(mgidFormatterProvider);
  }

  public static LiveTvMapper provideInstance(
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    // No instance is cached by this class; repeated get() calls yield distinct LiveTvMapper
    // objects.
    return new LiveTvMapper(mgidFormatterProvider.get());
  }

  /**
   * Wraps a provider without resolving it.
   */
  public static LiveTvMapper_Factory create(
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    return new LiveTvMapper_Factory(mgidFormatterProvider);
  }

  public static LiveTvMapper newLiveTvMapper(MGIDFormatterProvider mgidFormatter) {
    return new LiveTvMapper(mgidFormatter);
  }
}
