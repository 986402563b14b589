/*
 * Provides a DateFormatter by delegating each get() through provideInstance to a static proxy that
 * calls AppModule.provideDateFormatter. No dependencies are needed, so only the module is stored.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.date.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDateFormatterFactory implements Factory<DateFormatter> {
  private final AppModule module;

  public AppModule_ProvideDateFormatterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DateFormatter get() {
    return provideInstance(module);
  }

  public static DateFormatter provideInstance(AppModule module) {
    return proxyProvideDateFormatter(module);
  }

  public static AppModule_ProvideDateFormatterFactory create(AppModule module) {
    return new AppModule_ProvideDateFormatterFactory(module);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static DateFormatter proxyProvideDateFormatter(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideDateFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
