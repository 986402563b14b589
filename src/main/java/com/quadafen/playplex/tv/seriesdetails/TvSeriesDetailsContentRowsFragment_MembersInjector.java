/*
 * Sets the two view model fields of a TvSeriesDetailsContentRowsFragment. create or the
 * constructor captures one provider for the series details view model and one for the transition
 * view model. injectMembers resolves each provider once and writes the result through the static
 * helpers. The helpers can also be called on their own with values that are already resolved.
 */
package com.quadafen.playplex.tv.seriesdetails;

import com.quadafen.playplex.tv.transition.TransitionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvSeriesDetailsContentRowsFragment_MembersInjector implements
        MembersInjector<TvSeriesDetailsContentRowsFragment> {
  private final Provider<SeriesDetailsViewModel> seriesDetailViewModelProvider;

  private final Provider<TransitionViewModel> seriesDetailTransitionViewModelProvider;

  /**
   * Stores the providers without resolving them. A null provider fails only later, when
   * injectMembers calls get.
   */
  public TvSeriesDetailsContentRowsFragment_MembersInjector(
      Provider<SeriesDetailsViewModel> seriesDetailViewModelProvider,
      Provider<TransitionViewModel> seriesDetailTransitionViewModelProvider) {
    this.seriesDetailViewModelProvider = seriesDetailViewModelProvider;
    this.seriesDetailTransitionViewModelProvider = seriesDetailTransitionViewModelProvider;
  }

  public static MembersInjector<TvSeriesDetailsContentRowsFragment> create(
      Provider<SeriesDetailsViewModel> seriesDetailViewModelProvider,
      Provider<TransitionViewModel> seriesDetailTransitionViewModelProvider) {
    return new TvSeriesDetailsContentRowsFragment_MembersInjector(seriesDetailViewModelProvider, seriesDetailTransitionViewModelProvider);
  }

  @Override
  public void injectMembers(TvSeriesDetailsContentRowsFragment instance) {
    // The series details view model is resolved and set before the transition view model. If the
    // first provider throws, the transition field is left untouched.
    injectSeriesDetailViewModel(instance, seriesDetailViewModelProvider.get());
    injectSeriesDetailTransitionViewModel(instance, seriesDetailTransitionViewModelProvider.get());
  }

  /**
   * Direct assignment, so the fragment's field must be visible to this package. A later injection
   * replaces the value.
   */
  public static void injectSeriesDetailViewModel(TvSeriesDetailsContentRowsFragment instance,
      SeriesDetailsViewModel seriesDetailViewModel) {
    instance.seriesDetailViewModel = seriesDetailViewModel;
  }

  /**
   * Same pattern as the series details helper, writing the transition view model into its own
   * field.
   */
  public static void injectSeriesDetailTransitionViewModel(
      TvSeriesDetailsContentRowsFragment instance,
      TransitionViewModel seriesDetailTransitionViewModel) {
    instance.seriesDetailTransitionViewModel = seriesDetailTransitionViewModel;
  }
}
