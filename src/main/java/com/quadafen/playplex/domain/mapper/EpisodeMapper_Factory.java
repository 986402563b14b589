/*
 * Creates EpisodeMapper instances for Dagger from a single MGIDFormatterProvider provider; get()
 * delegates to provideInstance, which resolves the formatter and builds a new mapper per call.
 */
package com.quadafen.playplex.domain.mapper;

import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeMapper_Factory implements Factory<EpisodeMapper> {
  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  public EpisodeMapper_Factory(Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    this.mgidFormatterProvider = mgidFormatterProvider;
  }

  @Override
  public EpisodeMapper get() {
    return provideInstance(mgidFormatterProvider);
  }

  public static EpisodeMapper provideInstance(
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    // The formatter is fetched from its provider at this point, once for each mapper created.
    return new EpisodeMapper(mgidFormatterProvider.get());
  }

  public static EpisodeMapper_Factory create(
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    return new EpisodeMapper_Factory(mgidFormatterProvider);
  }

  /**
   * Skips the provider and uses a formatter the caller already holds.
   */
  public static EpisodeMapper newEpisodeMapper(MGIDFormatterProvider mgidFormatter) {
    return new EpisodeMapper(mgidFormatter);
  }
}
