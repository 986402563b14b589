/*
 * Supplies PolicyViewModel.HtmlConverter by calling getHtmlConverter on the held TvPolicyModule,
 * which needs no other dependency. Each get() asks the module again, so a new converter object
 * comes back each time. A null result throws with the @Provides message.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.settings.PolicyViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvPolicyModule_GetHtmlConverterFactory implements Factory<PolicyViewModel.HtmlConverter> {
  private final TvPolicyModule module;

  public TvPolicyModule_GetHtmlConverterFactory(TvPolicyModule module) {
    this.module = module;
  }

  @Override
  public PolicyViewModel.HtmlConverter get() {
    return provideInstance(module);
  }

  public static PolicyViewModel.HtmlConverter provideInstance(TvPolicyModule module) {
    return proxyGetHtmlConverter(module);
  }

  public static TvPolicyModule_GetHtmlConverterFactory create(TvPolicyModule module) {
    return new TvPolicyModule_GetHtmlConverterFactory(module);
  }

  public static PolicyViewModel.HtmlConverter proxyGetHtmlConverter(TvPolicyModule instance) {
    return Preconditions.checkNotNull(instance.getHtmlConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
