/*
 * Supplies IntentFactory by calling AppModule.provideIntentFactory each time get() runs, routed
 * through provideInstance and the static proxy. The module is the only field.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIntentFactoryFactory implements Factory<IntentFactory> {
  private final AppModule module;

  public AppModule_ProvideIntentFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentFactory get() {
    return provideInstance(module);
  }

  public static IntentFactory provideInstance(AppModule module) {
    return proxyProvideIntentFactory(module);
  }

  public static AppModule_ProvideIntentFactoryFactory create(AppModule module) {
    return new AppModule_ProvideIntentFactoryFactory(module);
  }

  /**
   * A null result throws NullPointerException with the message shown, so injected IntentFactory
   * values are never null.
   */
  public static IntentFactory proxyProvideIntentFactory(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
