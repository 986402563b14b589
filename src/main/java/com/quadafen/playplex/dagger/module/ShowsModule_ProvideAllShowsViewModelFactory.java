/*
 * Builds an AllShowsViewModel through ShowsModule.provideAllShowsViewModel from six collaborators:
 * a paged list of SeriesAdapterItem, the lifecycle, a CastManagerProvider, an AllShowsTracker, a
 * PageTrackingNotifier and an ExceptionHandler. Each sits behind a Provider held in a field and is
 * resolved only when get runs. A call resolves all six in order, passes them to the module, and
 * throws if the module returns null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.main.allshows.AllShowsTracker;
import com.quadafen.playplex.main.allshows.AllShowsViewModel;
import com.quadafen.playplex.main.allshows.SeriesAdapterItem;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import com.quadafen.playplex.utils.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsModule_ProvideAllShowsViewModelFactory implements Factory<AllShowsViewModel> {
  private final ShowsModule module;

  /**
   * Typed with its element type, so only a PagedList of SeriesAdapterItem can be supplied here.
   */
  private final Provider<PagedList<SeriesAdapterItem>> pagedListProvider;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  /**
   * A Provider of a CastManagerProvider: calling get on this field yields the CastManagerProvider
   * itself, which the module receives as is.
   */
  private final Provider<CastManagerProvider> castManagerProviderProvider;

  private final Provider<AllShowsTracker> allShowsTrackerProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Stores the seven references without calling any provider, so no dependency is created when the
   * factory is constructed.
   */
  public ShowsModule_ProvideAllShowsViewModelFactory(ShowsModule module, Provider<PagedList<SeriesAdapterItem>> pagedListProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<AllShowsTracker> allShowsTrackerProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.module = module;
    this.pagedListProvider = pagedListProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.castManagerProviderProvider = castManagerProviderProvider;
    this.allShowsTrackerProvider = allShowsTrackerProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public AllShowsViewModel get() {
    // Every call builds again; the factory keeps no instance between calls.
    return provideInstance(module, pagedListProvider, lifecycleProvider, castManagerProviderProvider, allShowsTrackerProvider, pageTrackingNotifierProvider, exceptionHandlerProvider);
  }

  public static AllShowsViewModel provideInstance(ShowsModule module, Provider<PagedList<SeriesAdapterItem>> pagedListProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<AllShowsTracker> allShowsTrackerProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // Left-to-right evaluation resolves the paged list first and the exception handler last. If an
    // earlier provider fails, the later ones are not called for that attempt.
    return proxyProvideAllShowsViewModel(module, pagedListProvider.get(), lifecycleProvider.get(), castManagerProviderProvider.get(), allShowsTrackerProvider.get(), pageTrackingNotifierProvider.get(), exceptionHandlerProvider.get());
  }

  public static ShowsModule_ProvideAllShowsViewModelFactory create(ShowsModule module, Provider<PagedList<SeriesAdapterItem>> pagedListProvider, Provider<ObservableLifecycle> lifecycleProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<AllShowsTracker> allShowsTrackerProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new ShowsModule_ProvideAllShowsViewModelFactory(module, pagedListProvider, lifecycleProvider, castManagerProviderProvider, allShowsTrackerProvider, pageTrackingNotifierProvider, exceptionHandlerProvider);
  }

  /**
   * Static, so the view model can be built from already-resolved values without a factory or
   * providers.
   */
  public static AllShowsViewModel proxyProvideAllShowsViewModel(ShowsModule instance, PagedList<SeriesAdapterItem> pagedList, ObservableLifecycle lifecycle, CastManagerProvider castManagerProvider, AllShowsTracker allShowsTracker, PageTrackingNotifier pageTrackingNotifier, ExceptionHandler exceptionHandler) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAllShowsViewModel(pagedList, lifecycle, castManagerProvider, allShowsTracker, pageTrackingNotifier, exceptionHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
