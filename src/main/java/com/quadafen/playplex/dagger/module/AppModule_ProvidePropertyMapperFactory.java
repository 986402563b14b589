/*
 * Provides PropertyMapper by calling AppModule.providePropertyMapper. Control flows from get() to
 * provideInstance to the static proxy, and the module is the only stored state.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.databinding.PropertyMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePropertyMapperFactory implements Factory<PropertyMapper> {
  private final AppModule module;

  public AppModule_ProvidePropertyMapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PropertyMapper get() {
    return provideInstance(module);
  }

  public static PropertyMapper provideInstance(AppModule module) {
    return proxyProvidePropertyMapper(module);
  }

  public static AppModule_ProvidePropertyMapperFactory create(AppModule module) {
    return new AppModule_ProvidePropertyMapperFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the fixed message if the module returns null.
   */
  public static PropertyMapper proxyProvidePropertyMapper(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePropertyMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
