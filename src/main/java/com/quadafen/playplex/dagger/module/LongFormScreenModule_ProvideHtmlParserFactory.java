/*
 * Exposes the HtmlUtil.HtmlParser from LongFormScreenModule.provideHtmlParser as a Dagger binding.
 * It needs no other dependency, and the proxy rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.utils.HtmlUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongFormScreenModule_ProvideHtmlParserFactory implements Factory<HtmlUtil.HtmlParser> {
  private final LongFormScreenModule module;

  public LongFormScreenModule_ProvideHtmlParserFactory(LongFormScreenModule module) {
    this.module = module;
  }

  @Override
  public HtmlUtil.HtmlParser get() {
    return provideInstance(module);
  }

  public static HtmlUtil.HtmlParser provideInstance(LongFormScreenModule module) {
    return proxyProvideHtmlParser(module);
  }

  public static LongFormScreenModule_ProvideHtmlParserFactory create(LongFormScreenModule module) {
    return new LongFormScreenModule_ProvideHtmlParserFactory(module);
  }

  /**
   * No caching here, so every call asks the module again; sharing one parser depends on what the
   * module returns.
   */
  public static HtmlUtil.HtmlParser proxyProvideHtmlParser(LongFormScreenModule instance) {
    return Preconditions.checkNotNull(instance.provideHtmlParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
