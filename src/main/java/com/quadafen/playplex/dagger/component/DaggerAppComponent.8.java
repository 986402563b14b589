package com.quadafen.playplex.dagger.component;

import android.app.Activity;
import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastSubjectHolder;
import com.quadafen.playplex.cast.event.CastErrorHandler;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory;
import com.quadafen.playplex.dagger.module.AndroidModule_ProvideResourcesFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideGdprListFactory;
import com.quadafen.playplex.dagger.module.AppModule_ProvideIntentFactoryFactory;
import com.quadafen.playplex.dagger.module.DetailsModule;
import com.quadafen.playplex.dagger.module.DetailsModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.DetailsModule_ProvideDetailsViewModelFactory;
import com.quadafen.playplex.dagger.module.PolicyModule;
import com.quadafen.playplex.dagger.module.PolicyModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.PolicyModule_ProvidePolicyViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_GetObservableLifecycleFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_GetSettingsViewModelInitialValuesFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideHelpItemMapperFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideHelpSectionViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideSettingsTveViewModelFactory;
import com.quadafen.playplex.dagger.module.SettingsFrameModule_ProvideSettingsViewModelFactory;
import com.quadafen.playplex.details.DetailsViewModel;
import com.quadafen.playplex.details.FragmentFactory;
import com.quadafen.playplex.details.SeriesDetailsActivity;
import com.quadafen.playplex.domain.Repository;
import com.quadafen.playplex.domain.usecases.GetPolicyUseCase_Factory;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.settings.PlaybackConfig;
import com.quadafen.playplex.settings.SettingsFragment;
import com.quadafen.playplex.settings.SettingsFragment_MembersInjector;
import com.quadafen.playplex.settings.SettingsNavigator;
import com.quadafen.playplex.settings.SettingsTveViewModel;
import com.quadafen.playplex.settings.SettingsViewModel;
import com.quadafen.playplex.settings.SettingsViewModelInitialValues;
import com.quadafen.playplex.settings.helpsection.HelpItemMapper;
import com.quadafen.playplex.settings.helpsection.HelpSectionViewModel;
import com.quadafen.playplex.settings.policy.PolicyFragment;
import com.quadafen.playplex.settings.policy.PolicyFragment_MembersInjector;
import com.quadafen.playplex.settings.policy.PolicyViewModel;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.splash.loaders.GDPRStartupLoader;
import com.quadafen.playplex.splash.loaders.StartupLoader;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveLoginMessageHelper;
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper_Factory;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.interfaces.TveAuthenticationServiceCallbacks;
import com.quadafen.playplex.tve.interfaces.TveProviderInfo;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;
import com.quadafen.playplex.ui.ToolbarLogic;
import com.quadafen.playplex.utils.AppConfigurationProvider;
import com.quadafen.playplex.utils.AppLaunchDetector;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Inner component classes read these fields directly, so every subcomponent shares the app-level
 * bindings held here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ExceptionHandler> provideExceptionHandlerProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<TveUtils> provideTVEUtilsProvider;

  private Provider<ITveAuthenticationService> provideAuthServiceProvider;

  private Provider<TveProviderInfo> provideTveProviderInfoProvider;

  private Provider<TveAuthenticationServiceCallbacks> provideTveCallbacksProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<FeaturesConfig> provideFeaturesConfigProvider;

  private Provider<PlaybackConfig> providePlaybackConfigProvider;

  private Provider<PlayPlexBuildConfig> providePlayPlexBuildConfigProvider;

  private Provider<AppConfigurationProvider> provideAppConfigurationProvider;

  /**
   * This is held as a bare factory rather than a memoized provider, so each get() asks the module
   * again.
   */
  private AndroidModule_ProvideResourcesFactory provideResourcesProvider;

  private TveServiceSettingsHelper_Factory tveServiceSettingsHelperProvider;

  private Provider<CastSubjectHolder> provideCastSubjectHolderProvider;

  private Provider<CrashReporting> provideCrashReportingProvider;

  private AppModule_ProvideGdprListFactory provideGdprListProvider;

  private AppModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

  private Provider<StartupLoader> provideStartupLoaderProvider;

  private final class DetailsComponentImpl implements DetailsComponent {
    private Provider<Activity> provideActivity$PlayPlex_androidReleaseProvider;

    private Provider<ErrorHandler> provideErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<GDPRTrackerState> provideGDPRTrackerState$PlayPlex_androidReleaseProvider;

    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<EvidonWrapper> provideEvidonWrapper$PlayPlex_androidReleaseProvider;

    private Provider<EvidonScreens> provideEvidonScreens$PlayPlex_androidReleaseProvider;

    private Provider<GDPRStartupLoader> provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider;

    private Provider<CastErrorHandler> provideCastErrorHandler$PlayPlex_androidReleaseProvider;

    private Provider<ObservableLifecycle> getObservableLifecycleProvider;

    private Provider<DetailsViewModel> provideDetailsViewModelProvider;

    private DetailsModule detailsModule;

    private DetailsComponentImpl(DetailsModule detailsModule) {
      initialize(detailsModule);
    }

    /**
     * This is built fresh on every call, unlike the DoubleCheck fields. Callers get no shared
     * instance.
     */
    private ToolbarLogic getToolbarLogic() {
      return new ToolbarLogic(getAccessibilityUtils(), getVectorDrawableUtils());
    }

    private AppLaunchDetector getAppLaunchDetector() {
      return new AppLaunchDetector(provideActivity$PlayPlex_androidReleaseProvider.get());
    }

    /**
     * The subject holder and exception handler come from the enclosing component and are shared
     * across all activities. The cast error handler is per details component.
     */
    private CastErrorSubscriber getCastErrorSubscriber() {
      return new CastErrorSubscriber(provideCastSubjectHolderProvider.get(), provideCastErrorHandler$PlayPlex_androidReleaseProvider.get(), provideExceptionHandlerProvider.get());
    }

    private TveLoginMessageHelper getTveLoginMessageHelper() {
      return new TveLoginMessageHelper(provideAuthServiceProvider.get(), getTVELoginTypeResolver(), provideTVEUtilsProvider.get());
    }

    private FragmentFactory getFragmentFactory() {
      return new FragmentFactory(provideTveProviderInfoProvider.get());
    }

    /**
     * Each factory captures the provider fields as they are when it is created. Every provider
     * must therefore be assigned before a later one passes it on, or a null is captured. For
     * example, the error handler and Evidon screens must exist before the navigator line.
     */
    private void initialize(final DetailsModule detailsModule) {
      // This throws NullPointerException on a null module before any provider is built. The module
      // is kept for later use.
      this.detailsModule = Preconditions.checkNotNull(detailsModule);
      // DoubleCheck makes each binding a single lazily built instance for this component. A new
      // DetailsComponentImpl gets its own set.
      this.provideErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideErrorHandler$PlayPlex_androidReleaseFactory.create(detailsModule));
      this.provideGDPRTrackerState$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideGDPRTrackerState$PlayPlex_androidReleaseFactory.create(detailsModule));
      // The navigator and the Evidon wrapper depend on each other; a delegate breaks the cycle.
      this.provideNavigator$PlayPlex_androidReleaseProvider = new DelegateFactory<>();
      // The wrapper receives the unfilled delegate. Nothing calls get() during setup, so the
      // navigator only needs to exist by the time the wrapper first uses it.
      this.provideEvidonWrapper$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory.create(detailsModule, provideGDPRTrackerState$PlayPlex_androidReleaseProvider, provideGdprListProvider, provideNavigator$PlayPlex_androidReleaseProvider));
      this.provideEvidonScreens$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideEvidonScreens$PlayPlex_androidReleaseFactory.create(detailsModule, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // The cast has to happen here, while the field still holds the delegate. The next line
      // overwrites the field, and the Evidon wrapper has already captured the delegate.
      DelegateFactory<Navigator> factory = (DelegateFactory<Navigator>) provideNavigator$PlayPlex_androidReleaseProvider;
      // This memoized provider replaces the delegate in the field. Later readers, such as the
      // details view model, use it directly instead of going through the forwarding step.
      this.provideNavigator$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory.create(detailsModule, provideIntentFactoryProvider, provideErrorHandler$PlayPlex_androidReleaseProvider, provideEvidonScreens$PlayPlex_androidReleaseProvider, providePlayPlexBuildConfigProvider));
      // Until this call, get() on the delegate has no target. All navigator lookups made through
      // the Evidon wrapper only work after this line.
      factory.setDelegatedProvider(provideNavigator$PlayPlex_androidReleaseProvider);
      this.provideActivityAwareStartupLoader$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivityAwareStartupLoader$PlayPlex_androidReleaseFactory.create(detailsModule, provideStartupLoaderProvider, provideEvidonWrapper$PlayPlex_androidReleaseProvider));
      // This is assigned after the navigator. That order is fine only because none of the
      // providers above take the activity provider.
      this.provideActivity$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideActivity$PlayPlex_androidReleaseFactory.create(detailsModule));
      this.provideCastErrorHandler$PlayPlex_androidReleaseProvider = DoubleCheck.provider(ActivityModule_ProvideCastErrorHandler$PlayPlex_androidReleaseFactory.create(detailsModule));
      this.getObservableLifecycleProvider = DoubleCheck.provider(DetailsModule_GetObservableLifecycleFactory.create(detailsModule));
      this.provideDetailsViewModelProvider = DoubleCheck.provider(DetailsModule_ProvideDetailsViewModelFactory.create(detailsModule, getObservableLifecycleProvider, provideTveCallbacksProvider, provideNavigator$PlayPlex_androidReleaseProvider));
    }

    @Override
    public void inject(SeriesDetailsActivity seriesDetailsActivity) {
      injectSeriesDetailsActivity(seriesDetailsActivity);
    }
  }

  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<Navigator> provideNavigator$PlayPlex_androidReleaseProvider;

    private Provider<SettingsNavigator> provideSettingsNavigatorProvider;

    private final class SettingsFrameComponentImpl implements SettingsFrameComponent {
      private Provider<SettingsTveViewModel> provideSettingsTveViewModelProvider;

      private Provider<SettingsViewModel> provideSettingsViewModelProvider;

      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private Provider<SettingsViewModelInitialValues> getSettingsViewModelInitialValuesProvider;

      private Provider<HelpItemMapper> provideHelpItemMapperProvider;

      private Provider<HelpSectionViewModel> provideHelpSectionViewModelProvider;

      private SettingsFrameModule settingsFrameModule;

      private SettingsFrameComponentImpl(SettingsFrameModule settingsFrameModule) {
        initialize(settingsFrameModule);
      }

      /**
       * The lifecycle provider comes first because both the TVE and settings view models capture
       * it.
       */
      private void initialize(final SettingsFrameModule settingsFrameModule) {
        this.settingsFrameModule = Preconditions.checkNotNull(settingsFrameModule);
        this.getObservableLifecycleProvider = DoubleCheck.provider(SettingsFrameModule_GetObservableLifecycleFactory.create(settingsFrameModule));
        // This reads the enclosing component's navigator field at this moment. That field must
        // already be set when a frame component is created.
        this.provideSettingsTveViewModelProvider = DoubleCheck.provider(SettingsFrameModule_ProvideSettingsTveViewModelFactory.create(settingsFrameModule, getObservableLifecycleProvider, provideResourcesProvider, provideFeaturesConfigProvider, tveServiceSettingsHelperProvider, provideNavigator$PlayPlex_androidReleaseProvider));
        this.getSettingsViewModelInitialValuesProvider = DoubleCheck.provider(SettingsFrameModule_GetSettingsViewModelInitialValuesFactory.create(settingsFrameModule, providePlayPlexBuildConfigProvider, provideFeaturesConfigProvider, providePlaybackConfigProvider));
        // This receives the memoized TVE view model provider. The settings view model and any
        // other user within this frame component therefore share one TVE view model.
        this.provideSettingsViewModelProvider = DoubleCheck.provider(SettingsFrameModule_ProvideSettingsViewModelFactory.create(settingsFrameModule, provideTrackerProvider, getObservableLifecycleProvider, provideSettingsTveViewModelProvider, providePlaybackConfigProvider, getSettingsViewModelInitialValuesProvider));
        this.provideHelpItemMapperProvider = DoubleCheck.provider(SettingsFrameModule_ProvideHelpItemMapperFactory.create(settingsFrameModule, provideAppConfigurationProvider, provideFeaturesConfigProvider, providePlayPlexBuildConfigProvider));
        // The settings navigator is the enclosing component's provider. The help section shares it
        // with the fragment's own navigator field.
        this.provideHelpSectionViewModelProvider = DoubleCheck.provider(SettingsFrameModule_ProvideHelpSectionViewModelFactory.create(settingsFrameModule, provideSettingsNavigatorProvider, provideHelpItemMapperProvider));
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      /**
       * The base fragment field is set before the subclass fields. Injecting two fragments from
       * the same frame component hands both the same view model instances.
       */
      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BaseFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
        SettingsFragment_MembersInjector.injectSettingsViewModel(instance, provideSettingsViewModelProvider.get());
        SettingsFragment_MembersInjector.injectSettingsNavigator(instance, provideSettingsNavigatorProvider.get());
        SettingsFragment_MembersInjector.injectHelpSectionViewModel(instance, provideHelpSectionViewModelProvider.get());
        return instance;
      }
    }

    private final class PolicyComponentImpl implements PolicyComponent {
      private Provider<ObservableLifecycle> getObservableLifecycleProvider;

      private GetPolicyUseCase_Factory getPolicyUseCaseProvider;

      private Provider<PolicyViewModel> providePolicyViewModelProvider;

      private PolicyModule policyModule;

      private void initialize(final PolicyModule policyModule) {
        this.policyModule = Preconditions.checkNotNull(policyModule);
        this.getObservableLifecycleProvider = DoubleCheck.provider(PolicyModule_GetObservableLifecycleFactory.create(policyModule));
        // The use case factory is not wrapped in DoubleCheck, so each get() builds a new use case.
        // The memoized policy view model asks for it only once per component.
        this.getPolicyUseCaseProvider = GetPolicyUseCase_Factory.create(provideRepositoryProvider);
        this.providePolicyViewModelProvider = DoubleCheck.provider(PolicyModule_ProvidePolicyViewModelFactory.create(policyModule, getObservableLifecycleProvider, getPolicyUseCaseProvider, provideExceptionHandlerProvider));
      }

      @Override
      public void inject(PolicyFragment policyFragment) {
        injectPolicyFragment(policyFragment);
      }

      /**
       * The same ordering applies here: the crash reporting from the base fragment comes first,
       * then the policy view model, which is memoized for this component.
       */
      private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
        BaseFragment_MembersInjector.injectCrashReporting(instance, provideCrashReportingProvider.get());
        PolicyFragment_MembersInjector.injectPolicyViewModel(instance, providePolicyViewModelProvider.get());
        return instance;
      }
    }
  }
}
