/*
 * Builds ParallaxManager instances for dependency injection from a context and a VideoScaleFactor.
 * get reads both providers again on each call, so each call makes a new manager. The static
 * helpers build one either from providers or from plain values.
 */
package com.quadafen.playplex.main.page.home.parallax;

import android.content.Context;
import com.quadafen.playplex.main.page.shortform.VideoScaleFactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParallaxManager_Factory implements Factory<ParallaxManager> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoScaleFactor> factorProvider;

  public ParallaxManager_Factory(Provider<Context> contextProvider, Provider<VideoScaleFactor> factorProvider) {
    this.contextProvider = contextProvider;
    this.factorProvider = factorProvider;
  }

  @Override
  public ParallaxManager get() {
    return provideInstance(contextProvider, factorProvider);
  }

  /**
   * Providers are read in constructor order: the context first, then the factor.
   */
  public static ParallaxManager provideInstance(Provider<Context> contextProvider, Provider<VideoScaleFactor> factorProvider) {
    return new ParallaxManager(contextProvider.get(), factorProvider.get());
  }

  public static ParallaxManager_Factory create(Provider<Context> contextProvider, Provider<VideoScaleFactor> factorProvider) {
    return new ParallaxManager_Factory(contextProvider, factorProvider);
  }

  public static ParallaxManager newParallaxManager(Context context, VideoScaleFactor factor) {
    return new ParallaxManager(context, factor);
  }
}
