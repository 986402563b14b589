/*
 * Returns the CastSubjectHolder made by CastModule.provideCastSubjectHolder and needs nothing but
 * the module. The chain runs from get() through provideInstance to proxyProvideCastSubjectHolder
 * and ends in a null check.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.cast.CastSubjectHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastModule_ProvideCastSubjectHolderFactory implements Factory<CastSubjectHolder> {
  private final CastModule module;

  public CastModule_ProvideCastSubjectHolderFactory(CastModule module) {
    this.module = module;
  }

  @Override
  public CastSubjectHolder get() {
    return provideInstance(module);
  }

  public static CastSubjectHolder provideInstance(CastModule module) {
    return proxyProvideCastSubjectHolder(module);
  }

  public static CastModule_ProvideCastSubjectHolderFactory create(CastModule module) {
    return new CastModule_ProvideCastSubjectHolderFactory(module);
  }

  public static CastSubjectHolder proxyProvideCastSubjectHolder(CastModule instance) {
    // Each call reaches the module again, because this factory stores no earlier result.
    return Preconditions.checkNotNull(instance.provideCastSubjectHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
