/*
 * Provides VideoMapper instances to Dagger from an MGIDFormatterProvider provider; get() forwards
 * to provideInstance, which resolves the formatter and creates a new mapper each call.
 */
package com.quadafen.playplex.domain.mapper;

import com.quadafen.playplex.utils.MGIDFormatterProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoMapper_Factory implements Factory<VideoMapper> {
  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  public VideoMapper_Factory(Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    this.mgidFormatterProvider = mgidFormatterProvider;
  }

  @Override
  public VideoMapper get() {
    return provideInstance(mgidFormatterProvider);
  }

  public static VideoMapper provideInstance(Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    // Each call pulls a formatter from the provider before constructing, so one get() means one
    // provider lookup.
    return new VideoMapper(mgidFormatterProvider.get());
  }

  public static VideoMapper_Factory create(Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    return new VideoMapper_Factory(mgidFormatterProvider);
  }

  public static VideoMapper newVideoMapper(MGIDFormatterProvider mgidFormatter) {
    return new VideoMapper(mgidFormatter);
  }
}
