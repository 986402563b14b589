/*
 * Supplies a Season by resolving a SeriesItemWithSeasonViewModel and passing it to
 * LongFormPageModule.provideSeason. get resolves the provider inside provideInstance and then
 * calls the proxy, which rejects a null result. The Season binding therefore depends on the view
 * model binding, which is resolved first.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.series.SeriesItemWithSeasonViewModel;
import com.quadafen.playplex.domain.model.Season;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LongFormPageModule_ProvideSeasonFactory implements Factory<Season> {
  private final LongFormPageModule module;

  /**
   * Resolved again on each get; when it is bound to the module's getSeriesItemWithSeasonViewModel,
   * the view model comes from that module.
   */
  private final Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider;

  public LongFormPageModule_ProvideSeasonFactory(LongFormPageModule module, Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider) {
    this.module = module;
    this.seriesItemWithSeasonViewModelProvider = seriesItemWithSeasonViewModelProvider;
  }

  @Override
  public Season get() {
    return provideInstance(module, seriesItemWithSeasonViewModelProvider);
  }

  /**
   * The view model is fetched before the module method runs, so a failure in that binding stops
   * the Season from being built.
   */
  public static Season provideInstance(LongFormPageModule module, Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider) {
    return proxyProvideSeason(module, seriesItemWithSeasonViewModelProvider.get());
  }

  public static LongFormPageModule_ProvideSeasonFactory create(LongFormPageModule module, Provider<SeriesItemWithSeasonViewModel> seriesItemWithSeasonViewModelProvider) {
    return new LongFormPageModule_ProvideSeasonFactory(module, seriesItemWithSeasonViewModelProvider);
  }

  /**
   * For callers that already hold the view model; a null Season from the module causes a
   * NullPointerException with the quoted message.
   */
  public static Season proxyProvideSeason(LongFormPageModule instance, SeriesItemWithSeasonViewModel seriesItemWithSeasonViewModel) {
    return Preconditions.checkNotNull(instance.provideSeason(seriesItemWithSeasonViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
