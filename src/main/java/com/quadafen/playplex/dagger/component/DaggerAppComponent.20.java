package com.quadafen.playplex.dagger.component;
import android.content.Context;
import com.quadafen.bala.BalaNotifierManager_Factory;
import com.quadafen.bala.navigation.BalaNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsContract;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDateFormatterFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideDisplayInfoFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.AuthModule_ProvideDeviceDetectorFactory;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.GetAllEpisodesFromSeriesUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetClipsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodeUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetEpisodesFromSeasonUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase_Factory;
import com.quadafen.playplex.domain.usecases.GetSeasonsUseCase_Factory;
import com.quadafen.playplex.domain.usecases.LoadSeriesSessionUseCase_Factory;
import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory_Factory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.AlexaEventReporter;
import com.quadafen.playplex.session.event.EpisodeSessionBus;
import com.quadafen.playplex.tv.TvScreenTracker;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsFragment;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsFragment_MembersInjector;
import com.quadafen.playplex.tv.bala.options.TvBalaOptionsViewModel;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesFragment;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesFragment_MembersInjector;
import com.quadafen.playplex.tv.bala.updates.TvBalaUpdatesViewModel;
import com.quadafen.playplex.tv.cards.CardViewModelProvider_Factory;
import com.quadafen.playplex.tv.dagger.component.TvActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvBalaActivityComponent;
import com.quadafen.playplex.tv.dagger.component.TvPolicyComponent;
import com.quadafen.playplex.tv.dagger.component.TvSeriesDetailComponent;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule_GetHtmlConverterFactory;
import com.quadafen.playplex.tv.dagger.module.TvPolicyModule_GetPolicyViewModelFactory;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.tv.dagger.module.TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory;
import com.quadafen.playplex.tv.error.TvLastActivityTracker;
import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.seriesdetails.GetTvSeriesDetailsContent_Factory;
import com.quadafen.playplex.tv.seriesdetails.SeriesDetailsViewModel;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailActivity_MembersInjector;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailsContentRowsFragment;
import com.quadafen.playplex.tv.seriesdetails.TvSeriesDetailsContentRowsFragment_MembersInjector;
import com.quadafen.playplex.tv.settings.PolicyViewModel;
import com.quadafen.playplex.tv.settings.TvPolicyFragment;
import com.quadafen.playplex.tv.settings.TvPolicyFragment_MembersInjector;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector;
import com.quadafen.playplex.tv.ui.tve.TveNavigator;
import com.quadafen.playplex.tve.interfaces.TveStatus;
import com.quadafen.playplex.ui.GuidedStepActionColors;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Root object graph. Fields holding a DoubleCheck provider return one shared instance for the life
 * of this component. Fields typed as a concrete _Factory build a new object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private AuthModule_ProvideDeviceDetectorFactory provideDeviceDetectorProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<Repository> provideRepositoryProvider;

  private BalaNotifierManager_Factory balaNotifierManagerProvider;

  private Provider<PageTrackingNotifier> providePageTrackingNotifierProvider;

  private GetSeasonsUseCase_Factory getSeasonsUseCaseProvider;

  private GetEpisodesFromSeasonUseCase_Factory getEpisodesFromSeasonUseCaseProvider;

  private Provider<TvLastActivityTracker> provideTvLastActivityTrackerProvider;

  private AndroidModule_ProvideResourcesFactory provideResourcesProvider;

  private GetEpisodeUseCase_Factory getEpisodeUseCaseProvider;

  private LoadSeriesSessionUseCase_Factory loadSeriesSessionUseCaseProvider;

  private Provider<EpisodeSessionBus> provideEpisodeSessionBusProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private LabelProviderFactory_Factory labelProviderFactoryProvider;

  private Provider<TveStatus> provideTveStatusProvider;

  private Provider<AlexaEventReporter> provideAlexaEventReporter$PlayPlex_androidReleaseProvider;

  private Provider<AlexaPreferences> provideAlexaPreferences$PlayPlex_androidReleaseProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private AppModule_ProvideDateFormatterFactory provideDateFormatterProvider;

  private AppModule_ProvideDisplayInfoFactory provideDisplayInfoProvider;

  private Provider<AlexaSearchAndPlayManager> provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  /**
   * Scope for the series detail screen. Every DoubleCheck provider below is cached per instance of
   * this class, so an activity and fragment injected through the same instance share those
   * objects. A second instance gets fresh ones.
   */
  private final class TvSeriesDetailComponentImpl implements TvSeriesDetailComponent {
    private TvSeriesDetailsModule tvSeriesDetailsModule;

    private Provider<TransitionViewModel> provideTransitionViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private GetAllEpisodesFromSeriesUseCase_Factory getAllEpisodesFromSeriesUseCaseProvider;

    private GetClipsUseCase_Factory getClipsUseCaseProvider;

    private GetTvSeriesDetailsContent_Factory getTvSeriesDetailsContentProvider;

    private CardViewModelProvider_Factory cardViewModelProvider;

    private Provider<SeriesDetailsViewModel> getSeriesDetailsViewModelProvider;

    /**
     * Uses the enclosing component's provider fields as they are at this moment, so those fields
     * must already be assigned when this subcomponent is built.
     */
    private TvSeriesDetailComponentImpl(TvSeriesDetailsModule tvSeriesDetailsModule) {
      initialize(tvSeriesDetailsModule);
    }

    /**
     * A new tracker is built on each call, so each injected activity gets its own TvScreenTracker
     * over the shared notifier, tracker and reporter.
     */
    private TvScreenTracker getTvScreenTracker() {
      return new TvScreenTracker(
          providePageTrackingNotifierProvider.get(),
          provideTrackerProvider.get(),
          provideAlexaEventReporter$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * Order matters: each create() captures the provider field as it is now. For example,
     * cardViewModelProvider needs provideTvNavigator...Provider assigned above it. Moving it
     * higher would hand it null.
     */
    private void initialize(final TvSeriesDetailsModule tvSeriesDetailsModule) {
      // A null module fails here with NullPointerException, before any provider is built.
      this.tvSeriesDetailsModule = Preconditions.checkNotNull(tvSeriesDetailsModule);
      // Cached per component, so the activity and the content rows fragment get the same
      // TransitionViewModel. That shared object is how the two coordinate transitions.
      provideTransitionViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvActivityModule_ProvideTransitionViewModel$PlayPlex_androidReleaseFactory.create(this.tvSeriesDetailsModule));
      // This navigator is private to this component. The Bala component builds its own from the
      // same factory, so the two screens never share a TvNavigator instance.
      provideTvNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(this.tvSeriesDetailsModule,
              provideDeviceDetectorProvider,
              provideIntentFactoryProvider,
              provideTvLastActivityTrackerProvider,
              provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      getObservableLifecycleProvider = DoubleCheck.provider(
          TvSeriesDetailsModule_GetObservableLifecycleFactory.create(this.tvSeriesDetailsModule));
      // Not cached: each content object gets its own use case instances.
      getAllEpisodesFromSeriesUseCaseProvider = GetAllEpisodesFromSeriesUseCase_Factory.create(
          getSeasonsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider);
      getClipsUseCaseProvider = GetClipsUseCase_Factory.create(provideRepositoryProvider);
      getTvSeriesDetailsContentProvider = GetTvSeriesDetailsContent_Factory.create(
          getAllEpisodesFromSeriesUseCaseProvider, getClipsUseCaseProvider);
      // Unscoped, so every get() yields a new CardViewModelProvider. Only the navigator inside it
      // is shared across the component.
      cardViewModelProvider = CardViewModelProvider_Factory.create(loadSeriesSessionUseCaseProvider,
          provideEpisodeSessionBusProvider,
          provideTvNavigator$PlayPlex_androidReleaseProvider,
          provideTveStatusProvider, provideResourcesProvider,
          provideDateFormatterProvider,
          getEpisodeUseCaseProvider);
      // The view model is created once per component from all of the above. Later get() calls
      // return that same instance even if lifecycle or resources would now differ.
      getSeriesDetailsViewModelProvider = DoubleCheck.provider(
          TvSeriesDetailsModule_GetSeriesDetailsViewModelFactory.create(this.tvSeriesDetailsModule,
              getObservableLifecycleProvider, provideResourcesProvider,
              getTvSeriesDetailsContentProvider, provideMainSchedulerProvider,
              cardViewModelProvider, labelProviderFactoryProvider,
              provideExceptionHandlerProvider,
              provideDisplayInfoProvider));
    }

    @Override
    public void inject(TvSeriesDetailActivity activity) {
      injectTvSeriesDetailActivity(activity);
    }

    @Override
    public void inject(TvSeriesDetailsContentRowsFragment fragment) {
      injectTvSeriesDetailsContentRowsFragment(fragment);
    }

    /**
     * Base class members are filled first, then the activity's own. Each call builds a new screen
     * tracker but reuses the component's navigator and transition model.
     */
    private TvSeriesDetailActivity injectTvSeriesDetailActivity(TvSeriesDetailActivity instance) {
      BaseActivity_MembersInjector.injectCrashReporting(
          instance, provideCrashReportingProvider.get());
      TvSeriesDetailActivity_MembersInjector.injectScreenTracker(instance, getTvScreenTracker());
      TvSeriesDetailActivity_MembersInjector.injectTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      TvSeriesDetailActivity_MembersInjector.injectTvNavigator(instance, provideTvNavigator$PlayPlex_androidReleaseProvider.get());
      TvSeriesDetailActivity_MembersInjector.injectAlexaSearchAndPlayManager(instance, provideAlexaSearchAndPlayManager$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The fragment's transition model is the same instance the activity received, as long as both
     * were injected by this component instance.
     */
    private TvSeriesDetailsContentRowsFragment injectTvSeriesDetailsContentRowsFragment(
        TvSeriesDetailsContentRowsFragment instance) {
      TvSeriesDetailsContentRowsFragment_MembersInjector.injectSeriesDetailViewModel(instance, getSeriesDetailsViewModelProvider.get());
      TvSeriesDetailsContentRowsFragment_MembersInjector.injectSeriesDetailTransitionViewModel(instance, provideTransitionViewModel$PlayPlex_androidReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Scope for the policy screen. The policy view model is cached once per component instance.
   */
  private final class TvPolicyComponentImpl implements TvPolicyComponent {
    private TvPolicyModule tvPolicyModule;

    private GetPolicyUseCase_Factory getPolicyUseCaseProvider;

    private TvPolicyModule_GetHtmlConverterFactory getHtmlConverterProvider;

    private Provider<PolicyViewModel> getPolicyViewModelProvider;

    private TvPolicyComponentImpl(TvPolicyModule tvPolicyModule) {
      initialize(tvPolicyModule);
    }

    /**
     * The tvPolicyModule parameter and the field hold the same non-null value after the check, so
     * the calls below can use either.
     */
    private void initialize(final TvPolicyModule tvPolicyModule) {
      this.tvPolicyModule = Preconditions.checkNotNull(tvPolicyModule);
      getPolicyUseCaseProvider = GetPolicyUseCase_Factory.create(provideRepositoryProvider);
      getHtmlConverterProvider = TvPolicyModule_GetHtmlConverterFactory.create(tvPolicyModule);
      // The use case and HTML converter factories are not cached, but the view model holding them
      // is. Each is therefore built once, on the first get().
      getPolicyViewModelProvider = DoubleCheck.provider(TvPolicyModule_GetPolicyViewModelFactory.create(tvPolicyModule,
          provideResourcesProvider, getPolicyUseCaseProvider,
          provideExceptionHandlerProvider, getHtmlConverterProvider));
    }

    @Override
    public void inject(TvPolicyFragment fragment) {
      injectTvPolicyFragment(fragment);
    }

    private TvPolicyFragment injectTvPolicyFragment(TvPolicyFragment instance) {
      TvPolicyFragment_MembersInjector.injectPolicyViewModel(instance, getPolicyViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Scope for general TV activities, holding a navigator and a TVE navigator.
   */
  private final class TvActivityComponentImpl implements TvActivityComponent {
    private TvActivityModule tvActivityModule;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<TveNavigator> provideTveNavigator$PlayPlex_androidReleaseProvider;

    private TvActivityComponentImpl(TvActivityModule tvActivityModule) {
      initialize(tvActivityModule);
    }

    /**
     * Not cached: each call wraps the current application Context in a new GuidedStepActionColors.
     */
    private GuidedStepActionColors getGuidedStepActionColors() {
      return new GuidedStepActionColors(provideContextProvider.get());
    }

  }

  /**
   * Scope for the Bala notifier screens. The options and updates fragments injected through one
   * instance share every cached object below.
   */
  private final class TvBalaActivityComponentImpl implements TvBalaActivityComponent {
    private TvBalaActivityModule tvBalaActivityModule;

    private Provider<BalaNotifierOptionsContract.Repository> provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider;

    private Provider<TvNavigator> provideTvNavigator$PlayPlex_androidReleaseProvider;

    private Provider<BalaNavigator> provideBalaNavigator$PlayPlex_androidReleaseProvider;

    private Provider<TvBalaOptionsViewModel> provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider;

    private Provider<TvBalaUpdatesViewModel> provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider;

    private Provider<BalaNotifierShowUpdatesContract.Repository> provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider;

    private TvBalaActivityComponentImpl(TvBalaActivityModule tvBalaActivityModule) {
      initialize(tvBalaActivityModule);
    }

    /**
     * The order is required because provideBalaNavigator...Provider captures
     * provideTvNavigator...Provider, which must be assigned first.
     */
    private void initialize(final TvBalaActivityModule tvBalaActivityModule) {
      this.tvBalaActivityModule = Preconditions.checkNotNull(tvBalaActivityModule);
      // balaNotifierManagerProvider is not DoubleCheck-wrapped. This repository and the
      // show-updates repository each call get() on their own, so they receive separate manager
      // objects.
      provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideBalaNotifierOptionsRepository$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              balaNotifierManagerProvider));
      // Uses the same factory as the series detail scope, but with this component's module. The
      // resulting navigator is cached only within this component.
      provideTvNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvActivityModule_ProvideTvNavigator$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideDeviceDetectorProvider,
              provideIntentFactoryProvider,
              provideTvLastActivityTrackerProvider,
              provideAlexaPreferences$PlayPlex_androidReleaseProvider));
      // The Bala navigator wraps this component's single TvNavigator, so navigation through either
      // one goes through the same instance.
      provideBalaNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideBalaNavigator$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideTvNavigator$PlayPlex_androidReleaseProvider));
      provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideTvBalaOptionsViewModel$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideResourcesProvider));
      // Built from the application Context, not an activity Context, so it can outlive a single
      // activity within this component.
      provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideTvBalaUpdatesViewModel$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              provideContextProvider));
      provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider = DoubleCheck.provider(
          TvBalaActivityModule_ProvideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseFactory.create(this.tvBalaActivityModule,
              balaNotifierManagerProvider));
    }

    @Override
    public void inject(TvBalaOptionsFragment fragment) {
      injectTvBalaOptionsFragment(fragment);
    }

    @Override
    public void inject(TvBalaUpdatesFragment fragment) {
      injectTvBalaUpdatesFragment(fragment);
    }

    /**
     * The repository, navigator and view model are each cached, so re-injecting a fragment through
     * the same component gives it the same objects again.
     */
    private TvBalaOptionsFragment injectTvBalaOptionsFragment(TvBalaOptionsFragment instance) {
      TvBalaOptionsFragment_MembersInjector.injectRepository(instance, provideBalaNotifierOptionsRepository$PlayPlex_androidReleaseProvider.get());
      TvBalaOptionsFragment_MembersInjector.injectNavigator(instance, provideBalaNavigator$PlayPlex_androidReleaseProvider.get());
      TvBalaOptionsFragment_MembersInjector.injectBalaViewModel(instance, provideTvBalaOptionsViewModel$PlayPlex_androidReleaseProvider.get());
      return instance;
    }

    /**
     * The view model and repository come from the same component as the options fragment. The
     * updates repository is a distinct object from the options repository.
     */
    private TvBalaUpdatesFragment injectTvBalaUpdatesFragment(TvBalaUpdatesFragment instance) {
      TvBalaUpdatesFragment_MembersInjector.injectBalaViewModel(instance, provideTvBalaUpdatesViewModel$PlayPlex_androidReleaseProvider.get());
      TvBalaUpdatesFragment_MembersInjector.injectRepository(instance, provideBalaNotifierShowUpdatesRepository$PlayPlex_androidReleaseProvider.get());
      return instance;
    }
  }
}
