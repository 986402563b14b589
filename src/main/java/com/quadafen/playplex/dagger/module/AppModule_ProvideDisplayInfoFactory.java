/*
 * Creates DisplayInfo from a Context by calling AppModule.provideDisplayInfo. The Context comes
 * from contextProvider, resolved inside provideInstance each time get() runs, and the static proxy
 * rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import com.quadafen.playplex.utils.DisplayInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDisplayInfoFactory implements Factory<DisplayInfo> {
  private final AppModule module;

  /**
   * Its type matches the Context binding that AppModule_ProvideContextFactory builds from the
   * Application.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDisplayInfoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayInfo get() {
    return provideInstance(module, contextProvider);
  }

  public static DisplayInfo provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideDisplayInfo(module, contextProvider.get());
  }

  public static AppModule_ProvideDisplayInfoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDisplayInfoFactory(module, contextProvider);
  }

  /**
   * Callable without a factory instance when the Context is already at hand.
   */
  public static DisplayInfo proxyProvideDisplayInfo(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideDisplayInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
