/*
 * Supplies FacebookSdkWrapper from AppModule.provideFacebookSdkWrapper. get() forwards the stored
 * module through provideInstance to the static proxy, which needs no other dependencies and runs
 * again on every call.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.facebook.FacebookSdkWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFacebookSdkWrapperFactory implements Factory<FacebookSdkWrapper> {
  private final AppModule module;

  public AppModule_ProvideFacebookSdkWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FacebookSdkWrapper get() {
    return provideInstance(module);
  }

  public static FacebookSdkWrapper provideInstance(AppModule module) {
    return proxyProvideFacebookSdkWrapper(module);
  }

  public static AppModule_ProvideFacebookSdkWrapperFactory create(AppModule module) {
    return new AppModule_ProvideFacebookSdkWrapperFactory(module);
  }

  /**
   * A null wrapper from the module is turned into NullPointerException here.
   */
  public static FacebookSdkWrapper proxyProvideFacebookSdkWrapper(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideFacebookSdkWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
