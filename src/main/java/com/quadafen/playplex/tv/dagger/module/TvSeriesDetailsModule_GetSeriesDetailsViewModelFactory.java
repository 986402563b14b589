/*
 * Supplies a SeriesDetailsViewModel by resolving eight dependencies and passing them to
 * TvSeriesDetailsModule's view-model method. The dependencies include a lifecycle, Resources, a
 * content use case, an RxJava Scheduler and a DisplayInfo. The constructor only stores the module
 * and the eight providers, and nothing is resolved until get(). get() hands the stored providers
 * to provideInstance, which calls get() on each and forwards the values to
 * proxyGetSeriesDetailsViewModel. That method is the one place that calls the module and checks
 * the result for null. Its static form lets other code build the view model from ready values
 * without a factory instance.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.content.res.Resources;

import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.tv.cards.CardViewModelProvider;
import com.quadafen.playplex.tv.seriesdetails.GetTvSeriesDetailsContent;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsViewModel;
import com.quadafen.playplex.utils.DisplayInfo;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory implements Factory<SeriesDetailsViewModel> {
  /**
   * Held directly rather than through a provider, so every get() calls the same module object.
   */
  private final TvSeriesDetailsModule module;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<GetTvSeriesDetailsContent> getTvSeriesDetailsContentProvider;

  /**
   * Resolved once per get(), and the Scheduler it yields is passed straight to the module
   * untouched.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<CardViewModelProvider> cardViewModelProvider;

  private final Provider<LabelProviderFactory> labelProviderFactoryProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  /**
   * Stores references only and resolves nothing, so no dependency is created until the first
   * get().
   */
  public TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory(TvSeriesDetailsModule module,
      Provider<ObservableLifecycle> lifecycleProvider, Provider<Resources> resourcesProvider,
      Provider<GetTvSeriesDetailsContent> getTvSeriesDetailsContentProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CardViewModelProvider> cardViewModelProvider,
      Provider<LabelProviderFactory> labelProviderFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.resourcesProvider = resourcesProvider;
    this.getTvSeriesDetailsContentProvider = getTvSeriesDetailsContentProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.cardViewModelProvider = cardViewModelProvider;
    this.labelProviderFactoryProvider = labelProviderFactoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.displayInfoProvider = displayInfoProvider;
  }

  @Override
  public SeriesDetailsViewModel get() {
    // No instance is kept between calls, so two get() calls mean two rounds of provider lookups
    // and two module calls.
    return provideInstance(module, lifecycleProvider, resourcesProvider, getTvSeriesDetailsContentProvider, mainSchedulerProvider, cardViewModelProvider, labelProviderFactoryProvider, exceptionHandlerProvider, displayInfoProvider);
  }

  public static SeriesDetailsViewModel provideInstance(TvSeriesDetailsModule module,
      Provider<ObservableLifecycle> lifecycleProvider, Provider<Resources> resourcesProvider,
      Provider<GetTvSeriesDetailsContent> getTvSeriesDetailsContentProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CardViewModelProvider> cardViewModelProvider,
      Provider<LabelProviderFactory> labelProviderFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    // Providers are resolved left to right, lifecycle first and DisplayInfo last, before the
    // module method runs. If any of them throws, the module is never called.
    return proxyGetSeriesDetailsViewModel(module, lifecycleProvider.get(), resourcesProvider.get(), getTvSeriesDetailsContentProvider.get(), mainSchedulerProvider.get(), cardViewModelProvider.get(), labelProviderFactoryProvider.get(), exceptionHandlerProvider.get(), displayInfoProvider.get());
  }

  public static TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory create(
      TvSeriesDetailsModule module, Provider<ObservableLifecycle> lifecycleProvider,
      Provider<Resources> resourcesProvider,
      Provider<GetTvSeriesDetailsContent> getTvSeriesDetailsContentProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<CardViewModelProvider> cardViewModelProvider,
      Provider<LabelProviderFactory> labelProviderFactoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    return new TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory(module, lifecycleProvider, resourcesProvider, getTvSeriesDetailsContentProvider, mainSchedulerProvider, cardViewModelProvider, labelProviderFactoryProvider, exceptionHandlerProvider, displayInfoProvider);
  }

  public static SeriesDetailsViewModel proxyGetSeriesDetailsViewModel(
      TvSeriesDetailsModule instance, ObservableLifecycle lifecycle, Resources resources,
      GetTvSeriesDetailsContent getTvSeriesDetailsContent, Scheduler mainScheduler,
      CardViewModelProvider cardViewModelProvider,
      LabelProviderFactory labelProviderFactory, ExceptionHandler exceptionHandler,
      DisplayInfo displayInfo) {
    // A null from the module becomes a NullPointerException with this message instead of a null
    // view model reaching the caller.
    return Preconditions.checkNotNull(instance.getSeriesDetailsViewModel$PlayPlex_androidRelease(lifecycle, resources, getTvSeriesDetailsContent, mainScheduler, cardViewModelProvider, labelProviderFactory, exceptionHandler, displayInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
