/*
 * Supplies an EpgViewModelFactory by resolving fifteen providers and passing their values, in
 * order, to EpgModule.provideEpgViewModelFactory. The constructor and create only store the module
 * and the providers. get delegates to the static provideInstance, which resolves every provider
 * and calls the static proxy. The proxy invokes the module and throws if it gets null, so the
 * binding never yields null.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.PerformanceMeasuring;
import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.details.epg.EpgInfo;
import com.quadafen.playplex.details.epg.EpgTracker;
import com.quadafen.playplex.details.epg.EpgViewModelFactory;
import com.quadafen.playplex.details.epg.LoadStreamsUseCase;
import com.quadafen.playplex.details.epg.ScheduleNextUpdate;
import com.quadafen.playplex.details.epg.pagination.EpgPagedListFactory;
import com.quadafen.playplex.details.series.VideoItemCreator;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.mixpanel.MixPanelReportHelper;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.tve.interfaces.TveProviderStatus;
import com.quadafen.playplex.ui.Toaster;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgViewModelFactoryFactory implements Factory<EpgViewModelFactory> {
  /**
   * The module that builds the result; it also carries the fragment that the lifecycle binding is
   * tied to.
   */
  private final EpgModule module;

  /**
   * Resolved on each get; when it is bound to EpgModule.getObservableLifecycle, every call brings
   * a new lifecycle tied to the fragment.
   */
  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<MixPanelReportHelper> mixPanelReportHelperProvider;

  private final Provider<PerformanceMeasuring> performanceMeasuringProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * The factory for the screen's paged list is injected as a provider, not a list, so paging
   * objects are created inside the view model factory.
   */
  private final Provider<EpgPagedListFactory> epgPagedListFactoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<TveProviderStatus> tveProviderStatusProvider;

  private final Provider<EpgTracker> epgTrackerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<ScheduleNextUpdate> scheduleNextUpdateProvider;

  private final Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider;

  private final Provider<EpgInfo> epgInfoProvider;

  private final Provider<TveProviderInfo> tveProviderInfoProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  /**
   * Stores references only, so constructing the factory resolves no dependency; the parameter
   * order fixes which provider feeds which argument of the module method.
   */
  public EpgModule_ProvideEpgViewModelFactoryFactory(EpgModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<Tracker> trackerProvider, Provider<MixPanelReportHelper> mixPanelReportHelperProvider, Provider<PerformanceMeasuring> performanceMeasuringProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<EpgPagedListFactory> epgPagedListFactoryProvider, Provider<Toaster> toasterProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<EpgTracker> epgTrackerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<ScheduleNextUpdate> scheduleNextUpdateProvider, Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider, Provider<EpgInfo> epgInfoProvider, Provider<TveProviderInfo> tveProviderInfoProvider, Provider<VideoItemCreator> videoItemCreatorProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.trackerProvider = trackerProvider;
    this.mixPanelReportHelperProvider = mixPanelReportHelperProvider;
    this.performanceMeasuringProvider = performanceMeasuringProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.epgPagedListFactoryProvider = epgPagedListFactoryProvider;
    this.toasterProvider = toasterProvider;
    this.tveProviderStatusProvider = tveProviderStatusProvider;
    this.epgTrackerProvider = epgTrackerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.scheduleNextUpdateProvider = scheduleNextUpdateProvider;
    this.loadStreamsUseCaseProvider = loadStreamsUseCaseProvider;
    this.epgInfoProvider = epgInfoProvider;
    this.tveProviderInfoProvider = tveProviderInfoProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
  }

  /**
   * No caching happens here, so each call builds a new EpgViewModelFactory from freshly resolved
   * providers.
   */
  @Override
  public EpgViewModelFactory get() {
    return provideInstance(module, lifecycleProvider, trackerProvider, mixPanelReportHelperProvider, performanceMeasuringProvider, exceptionHandlerProvider, epgPagedListFactoryProvider, toasterProvider, tveProviderStatusProvider, epgTrackerProvider, accessibilityUtilsProvider, scheduleNextUpdateProvider, loadStreamsUseCaseProvider, epgInfoProvider, tveProviderInfoProvider, videoItemCreatorProvider);
  }

  /**
   * Java evaluates the arguments left to right, so lifecycle resolves first and videoItemCreator
   * last. If one provider throws, the ones after it are skipped and no view model factory is
   * built.
   */
  public static EpgViewModelFactory provideInstance(EpgModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<Tracker> trackerProvider, Provider<MixPanelReportHelper> mixPanelReportHelperProvider, Provider<PerformanceMeasuring> performanceMeasuringProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<EpgPagedListFactory> epgPagedListFactoryProvider, Provider<Toaster> toasterProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<EpgTracker> epgTrackerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<ScheduleNextUpdate> scheduleNextUpdateProvider, Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider, Provider<EpgInfo> epgInfoProvider, Provider<TveProviderInfo> tveProviderInfoProvider, Provider<VideoItemCreator> videoItemCreatorProvider) {
    return proxyProvideEpgViewModelFactory(module, lifecycleProvider.get(), trackerProvider.get(), mixPanelReportHelperProvider.get(), performanceMeasuringProvider.get(), exceptionHandlerProvider.get(), epgPagedListFactoryProvider.get(), toasterProvider.get(), tveProviderStatusProvider.get(), epgTrackerProvider.get(), accessibilityUtilsProvider.get(), scheduleNextUpdateProvider.get(), loadStreamsUseCaseProvider.get(), epgInfoProvider.get(), tveProviderInfoProvider.get(), videoItemCreatorProvider.get());
  }

  /**
   * Static way to obtain the factory; the argument order must match the constructor's exactly.
   */
  public static EpgModule_ProvideEpgViewModelFactoryFactory create(EpgModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<Tracker> trackerProvider, Provider<MixPanelReportHelper> mixPanelReportHelperProvider, Provider<PerformanceMeasuring> performanceMeasuringProvider, Provider<ExceptionHandler> exceptionHandlerProvider, Provider<EpgPagedListFactory> epgPagedListFactoryProvider, Provider<Toaster> toasterProvider, Provider<TveProviderStatus> tveProviderStatusProvider, Provider<EpgTracker> epgTrackerProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<ScheduleNextUpdate> scheduleNextUpdateProvider, Provider<LoadStreamsUseCase> loadStreamsUseCaseProvider, Provider<EpgInfo> epgInfoProvider, Provider<TveProviderInfo> tveProviderInfoProvider, Provider<VideoItemCreator> videoItemCreatorProvider) {
    return new EpgModule_ProvideEpgViewModelFactoryFactory(module, lifecycleProvider, trackerProvider, mixPanelReportHelperProvider, performanceMeasuringProvider, exceptionHandlerProvider, epgPagedListFactoryProvider, toasterProvider, tveProviderStatusProvider, epgTrackerProvider, accessibilityUtilsProvider, scheduleNextUpdateProvider, loadStreamsUseCaseProvider, epgInfoProvider, tveProviderInfoProvider, videoItemCreatorProvider);
  }

  /**
   * Used by callers that already hold the fifteen instances. The order matches
   * provideEpgViewModelFactory's parameters, and checkNotNull throws a NullPointerException with
   * the quoted message if that method returns null.
   */
  public static EpgViewModelFactory proxyProvideEpgViewModelFactory(EpgModule instance, ObservableLifecycle lifecycle, Tracker tracker, MixPanelReportHelper mixPanelReportHelper, PerformanceMeasuring performanceMeasuring, ExceptionHandler exceptionHandler, EpgPagedListFactory epgPagedListFactory, Toaster toaster, TveProviderStatus tveProviderStatus, EpgTracker epgTracker, AccessibilityUtils accessibilityUtils, ScheduleNextUpdate scheduleNextUpdate, LoadStreamsUseCase loadStreamsUseCase, EpgInfo epgInfo, TveProviderInfo tveProviderInfo, VideoItemCreator videoItemCreator) {
    return Preconditions.checkNotNull(instance.provideEpgViewModelFactory(lifecycle, tracker, mixPanelReportHelper, performanceMeasuring, exceptionHandler, epgPagedListFactory, toaster, tveProviderStatus, epgTracker, accessibilityUtils, scheduleNextUpdate, loadStreamsUseCase, epgInfo, tveProviderInfo, videoItemCreator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
