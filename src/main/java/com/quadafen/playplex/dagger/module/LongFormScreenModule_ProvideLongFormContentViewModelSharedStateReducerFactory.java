/*
 * Exposes the LongFormSharedState.Publisher from the LongFormScreenModule method
 * provideLongFormContentViewModelSharedStateReducer. get calls the method on the stored module
 * through provideInstance and the proxy, and the proxy rejects null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.series.LongFormSharedState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding's type is the Publisher, whatever the method name says, so injection sites ask for
 * LongFormSharedState.Publisher.
 */
public final class LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory implements Factory<LongFormSharedState.Publisher> {
  private final LongFormScreenModule module;

  public LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory(LongFormScreenModule module) {
    this.module = module;
  }

  @Override
  public LongFormSharedState.Publisher get() {
    return provideInstance(module);
  }

  public static LongFormSharedState.Publisher provideInstance(LongFormScreenModule module) {
    return proxyProvideLongFormContentViewModelSharedStateReducer(module);
  }

  public static LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory create(LongFormScreenModule module) {
    return new LongFormScreenModule_ProvideLongFormContentViewModelSharedStateReducerFactory(module);
  }

  /**
   * If several consumers must share one publisher, the module method has to return the same object
   * each time, because this factory creates nothing and caches nothing.
   */
  public static LongFormSharedState.Publisher proxyProvideLongFormContentViewModelSharedStateReducer(LongFormScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideLongFormContentViewModelSharedStateReducer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
