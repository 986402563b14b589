/*
 * Hands out the ApptentiveWrapper built by AppModule.provideApptentive. get() routes through
 * provideInstance to the static proxy, and no instance is kept, so each get() asks the module
 * again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.settings.support.ApptentiveWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApptentiveFactory implements Factory<ApptentiveWrapper> {
  private final AppModule module;

  public AppModule_ProvideApptentiveFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApptentiveWrapper get() {
    return provideInstance(module);
  }

  public static ApptentiveWrapper provideInstance(AppModule module) {
    return proxyProvideApptentive(module);
  }

  public static AppModule_ProvideApptentiveFactory create(AppModule module) {
    return new AppModule_ProvideApptentiveFactory(module);
  }

  /**
   * A null from the module method fails here with NullPointerException instead of reaching
   * injection sites.
   */
  public static ApptentiveWrapper proxyProvideApptentive(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApptentive(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
