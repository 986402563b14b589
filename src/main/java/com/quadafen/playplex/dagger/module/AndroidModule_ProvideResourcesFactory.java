/*
 * Dagger factory for the Resources that AndroidModule supplies from a Context. get resolves the
 * context provider through provideInstance, and the proxy calls the module method and rejects a
 * null result.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideResourcesFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * A context is fetched from its provider on each call, and the resulting Resources is not cached
   * here. Each injection asks the module method again with whatever context the provider returns.
   */
  public static Resources provideInstance(AndroidModule module, Provider<Context> contextProvider) {
    return proxyProvideResources(module, contextProvider.get());
  }

  public static AndroidModule_ProvideResourcesFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideResourcesFactory(module, contextProvider);
  }

  /**
   * A null Resources from the module method throws NullPointerException with this message.
   */
  public static Resources proxyProvideResources(AndroidModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
