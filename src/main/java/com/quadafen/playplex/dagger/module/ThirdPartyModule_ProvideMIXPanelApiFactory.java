/*
 * Supplies the Mixpanel client, MixpanelAPI, by resolving an Android Context from its provider and
 * handing it to ThirdPartyModule.provideMIXPanelApi; a null result throws.
 */
package com.quadafen.playplex.dagger.module;

import android.content.Context;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyModule_ProvideMIXPanelApiFactory implements Factory<MixpanelAPI> {
  private final ThirdPartyModule module;

  private final Provider<Context> contextProvider;

  public ThirdPartyModule_ProvideMIXPanelApiFactory(ThirdPartyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideInstance(module, contextProvider);
  }

  public static MixpanelAPI provideInstance(ThirdPartyModule module, Provider<Context> contextProvider) {
    // The Context is fetched anew on each build, at the moment get runs.
    return proxyProvideMIXPanelApi(module, contextProvider.get());
  }

  public static ThirdPartyModule_ProvideMIXPanelApiFactory create(ThirdPartyModule module, Provider<Context> contextProvider) {
    return new ThirdPartyModule_ProvideMIXPanelApiFactory(module, contextProvider);
  }

  /**
   * Static, so a caller already holding a Context can build the client without a factory.
   */
  public static MixpanelAPI proxyProvideMIXPanelApi(ThirdPartyModule instance, Context context) {
    // A null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMIXPanelApi(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
