/*
 * Dagger factory that returns the module's FontManager, calling the argument-free provider method
 * on every get without caching.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.ui.FontManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFontManagerFactory implements Factory<FontManager> {
  private final AppModule module;

  public AppModule_ProvideFontManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FontManager get() {
    return provideInstance(module);
  }

  /**
   * Delegates straight to the proxy; there are no providers to resolve first.
   */
  public static FontManager provideInstance(AppModule module) {
    return proxyProvideFontManager(module);
  }

  public static AppModule_ProvideFontManagerFactory create(AppModule module) {
    return new AppModule_ProvideFontManagerFactory(module);
  }

  public static FontManager proxyProvideFontManager(AppModule instance) {
    // A null FontManager from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFontManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
