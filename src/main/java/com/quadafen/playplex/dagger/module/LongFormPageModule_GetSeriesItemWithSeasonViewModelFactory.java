/*
 * Exposes the SeriesItemWithSeasonViewModel held by LongFormPageModule as a Dagger binding. get
 * calls getSeriesItemWithSeasonViewModel on the stored module through provideInstance and the
 * proxy, and the proxy rejects a null result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.series.SeriesItemWithSeasonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory implements Factory<SeriesItemWithSeasonViewModel> {
  private final LongFormPageModule module;

  public LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory(LongFormPageModule module) {
    this.module = module;
  }

  @Override
  public SeriesItemWithSeasonViewModel get() {
    return provideInstance(module);
  }

  public static SeriesItemWithSeasonViewModel provideInstance(LongFormPageModule module) {
    return proxyGetSeriesItemWithSeasonViewModel(module);
  }

  public static LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory create(LongFormPageModule module) {
    return new LongFormPageModule_GetSeriesItemWithSeasonViewModelFactory(module);
  }

  /**
   * Returns what the module method gives back; whether every call sees the same view model is
   * decided by the module.
   */
  public static SeriesItemWithSeasonViewModel proxyGetSeriesItemWithSeasonViewModel(LongFormPageModule instance) {
    return Preconditions.checkNotNull(instance.getSeriesItemWithSeasonViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
