/*
 * Supplies the SeriesItem held by a LongFormScreenModule as a Dagger Factory. get(),
 * provideInstance and the proxy method form one chain that ends in the module's provideSeriesItem,
 * with a null check on the result. The module is called afresh on each get().
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.domain.model.SeriesItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongFormScreenModule_ProvideSeriesItemFactory implements Factory<SeriesItem> {
  /**
   * Only state here; the factory adds no caching of its own.
   */
  private final LongFormScreenModule module;

  public LongFormScreenModule_ProvideSeriesItemFactory(LongFormScreenModule module) {
    this.module = module;
  }

  @Override
  public SeriesItem get() {
    // No arguments are resolved because provideSeriesItem takes none.
    return provideInstance(module);
  }

  public static SeriesItem provideInstance(LongFormScreenModule module) {
    return proxyProvideSeriesItem(module);
  }

  public static LongFormScreenModule_ProvideSeriesItemFactory create(LongFormScreenModule module) {
    return new LongFormScreenModule_ProvideSeriesItemFactory(module);
  }

  public static SeriesItem proxyProvideSeriesItem(LongFormScreenModule instance) {
    // A null SeriesItem from the module ends in NullPointerException here rather than reaching
    // injected classes.
    return Preconditions.checkNotNull(instance.provideSeriesItem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
