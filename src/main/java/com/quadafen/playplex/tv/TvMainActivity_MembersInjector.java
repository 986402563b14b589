/*
 * Fills the injected fields of a TvMainActivity from ten providers. injectMembers pulls one value
 * from each provider and hands it to a static setter that assigns the activity's field directly.
 * It starts with the crash reporting field, which is set through BaseActivity_MembersInjector. The
 * static setters can also be called one at a time, while create and the constructor only store the
 * providers.
 */
package com.quadafen.playplex.tv;

import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.playplex.ActivitiesSet;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.tv.firetv.alexa.AlexaSearchAndPlayManager;
import com.quadafen.playplex.tv.home.SplashViewModel;
import com.quadafen.playplex.tv.navigation.NavigationEventDispatcher;
import com.quadafen.playplex.tv.navigation.NavigationViewModel;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.tv.transition.TransitionViewModel;
import com.quadafen.playplex.tv.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvMainActivity_MembersInjector implements MembersInjector<TvMainActivity> {
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<NavigationEventDispatcher> navigationEventDispatcherProvider;

  private final Provider<SplashViewModel> splashViewModelProvider;

  private final Provider<TransitionViewModel> transitionViewModelProvider;

  private final Provider<BalaNotifierLifecycleManager> balaNotifierActivityManagerProvider;

  private final Provider<ActivitiesSet> activitiesSetProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<TvNavigator> tvNavigatorProvider;

  private final Provider<AlexaSearchAndPlayManager> alexaSearchAndPlayManagerProvider;

  /**
   * Providers are stored unresolved, and nothing is requested from them until injectMembers runs.
   */
  public TvMainActivity_MembersInjector(Provider<CrashReporting> crashReportingProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<TransitionViewModel> transitionViewModelProvider,
      Provider<BalaNotifierLifecycleManager> balaNotifierActivityManagerProvider,
      Provider<ActivitiesSet> activitiesSetProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<TvNavigator> tvNavigatorProvider,
      Provider<AlexaSearchAndPlayManager> alexaSearchAndPlayManagerProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.navigationEventDispatcherProvider = navigationEventDispatcherProvider;
    this.splashViewModelProvider = splashViewModelProvider;
    this.transitionViewModelProvider = transitionViewModelProvider;
    this.balaNotifierActivityManagerProvider = balaNotifierActivityManagerProvider;
    this.activitiesSetProvider = activitiesSetProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.tvNavigatorProvider = tvNavigatorProvider;
    this.alexaSearchAndPlayManagerProvider = alexaSearchAndPlayManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<TvMainActivity>, so callers depend only on the
   * interface and not on this class.
   */
  public static MembersInjector<TvMainActivity> create(
      Provider<CrashReporting> crashReportingProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<NavigationEventDispatcher> navigationEventDispatcherProvider,
      Provider<SplashViewModel> splashViewModelProvider,
      Provider<TransitionViewModel> transitionViewModelProvider,
      Provider<BalaNotifierLifecycleManager> balaNotifierActivityManagerProvider,
      Provider<ActivitiesSet> activitiesSetProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<TvNavigator> tvNavigatorProvider,
      Provider<AlexaSearchAndPlayManager> alexaSearchAndPlayManagerProvider) {
    return new TvMainActivity_MembersInjector(
        crashReportingProvider,
        navigationViewModelProvider,
        navigationEventDispatcherProvider,
        splashViewModelProvider,
        transitionViewModelProvider,
        balaNotifierActivityManagerProvider,
        activitiesSetProvider,
        featuresConfigProvider,
        tvNavigatorProvider,
        alexaSearchAndPlayManagerProvider);
  }

  @Override
  public void injectMembers(TvMainActivity instance) {
    // The crash reporting field belongs to the base activity, so its setter lives in
    // BaseActivity_MembersInjector. It is set before any of the activity's own fields.
    BaseActivity_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    // The remaining fields are set in the order the providers are declared. No setter reads
    // another field, so the order only decides when each provider's get runs.
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectNavigationEventDispatcher(instance, navigationEventDispatcherProvider.get());
    injectSplashViewModel(instance, splashViewModelProvider.get());
    injectTransitionViewModel(instance, transitionViewModelProvider.get());
    injectBalaNotifierActivityManager(instance, balaNotifierActivityManagerProvider.get());
    injectActivitiesSet(instance, activitiesSetProvider.get());
    injectFeaturesConfig(instance, featuresConfigProvider.get());
    injectTvNavigator(instance, tvNavigatorProvider.get());
    injectAlexaSearchAndPlayManager(instance, alexaSearchAndPlayManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly with no check, so the field must be visible from
   * this package, and a null argument is stored as null.
   */
  public static void injectNavigationViewModel(
      TvMainActivity instance, NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  public static void injectNavigationEventDispatcher(
      TvMainActivity instance, NavigationEventDispatcher navigationEventDispatcher) {
    instance.navigationEventDispatcher = navigationEventDispatcher;
  }

  public static void injectSplashViewModel(TvMainActivity instance, SplashViewModel splashViewModel) {
    instance.splashViewModel = splashViewModel;
  }

  public static void injectTransitionViewModel(
      TvMainActivity instance, TransitionViewModel transitionViewModel) {
    instance.transitionViewModel = transitionViewModel;
  }

  public static void injectBalaNotifierActivityManager(
      TvMainActivity instance,
      BalaNotifierLifecycleManager balaNotifierActivityManager) {
    // The field is named balaNotifierActivityManager although its type is
    // BalaNotifierLifecycleManager; the provider and setter follow the field's name.
    instance.balaNotifierActivityManager = balaNotifierActivityManager;
  }

  public static void injectActivitiesSet(TvMainActivity instance, ActivitiesSet activitiesSet) {
    // Only the reference is stored; the activity is not added to the ActivitiesSet here.
    instance.activitiesSet = activitiesSet;
  }

  public static void injectFeaturesConfig(TvMainActivity instance, FeaturesConfig featuresConfig) {
    instance.featuresConfig = featuresConfig;
  }

  public static void injectTvNavigator(TvMainActivity instance, TvNavigator tvNavigator) {
    instance.tvNavigator = tvNavigator;
  }

  public static void injectAlexaSearchAndPlayManager(
      TvMainActivity instance, AlexaSearchAndPlayManager alexaSearchAndPlayManager) {
    instance.alexaSearchAndPlayManager = alexaSearchAndPlayManager;
  }
}
