/*
 * Supplies a BalaNotifierLifecycleManager to a Dagger graph by asking TvActivityModule to build
 * one from six dependencies. get() hands the stored module and providers to the static
 * provideInstance. That method resolves each provider and passes the values to the static proxy
 * method, which calls the module and rejects a null result. Nothing is cached here, so every get()
 * call runs the module method again with freshly resolved dependencies.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.app.Activity;

import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.configuration.ConfigReadyProvider;
import com.quadafen.playplex.tv.navigation.TvNavigator;
import com.quadafen.playplex.utils.AppLaunchDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory implements Factory<BalaNotifierLifecycleManager> {
  /**
   * The module whose provide method builds the result; it is passed along as-is and not
   * null-checked, so a null module fails only when the proxy calls into it.
   */
  private final TvActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  private final Provider<TvNavigator> navigatorProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<ConfigReadyProvider> configReadyProvider;

  private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

  /**
   * Only stores references; no provider is called, so resolving dependencies waits until get().
   */
  public TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory(
      TvActivityModule module, Provider<Activity> activityProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.balaNotifierManagerProvider = balaNotifierManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.configReadyProvider = configReadyProvider;
    this.appLaunchDetectorProvider = appLaunchDetectorProvider;
  }

  @Override
  public BalaNotifierLifecycleManager get() {
    // Delegates to the static path, which callers can also reach without an instance of this
    // factory.
    return provideInstance(
        module,
        activityProvider,
        balaNotifierManagerProvider,
        navigatorProvider,
        featuresConfigProvider,
        configReadyProvider,
        appLaunchDetectorProvider);
  }

  public static BalaNotifierLifecycleManager provideInstance(
      TvActivityModule module,
      Provider<Activity> activityProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<TvNavigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    // Java evaluates these arguments left to right: activity, notifier manager, navigator,
    // features config, config-ready, then launch detector. An exception from any provider stops
    // the later ones from being resolved, and the module is not called.
    return proxyProvideBalaNotifierActivityManager$PlayPlex_androidRelease(
        module,
        activityProvider.get(),
        balaNotifierManagerProvider.get(),
        navigatorProvider.get(),
        featuresConfigProvider.get(),
        configReadyProvider.get(),
        appLaunchDetectorProvider.get());
  }

  /**
   * Wraps the module and providers in a new factory without resolving any of them.
   */
  public static TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory
      create(
          TvActivityModule module,
          Provider<Activity> activityProvider,
          Provider<BalaNotifierManager> balaNotifierManagerProvider,
          Provider<TvNavigator> navigatorProvider,
          Provider<FeaturesConfig> featuresConfigProvider,
          Provider<ConfigReadyProvider> configReadyProvider,
          Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    return new TvActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory(
        module,
        activityProvider,
        balaNotifierManagerProvider,
        navigatorProvider,
        featuresConfigProvider,
        configReadyProvider,
        appLaunchDetectorProvider);
  }

  /**
   * Takes already-resolved values, so a caller can bypass the providers entirely; the result is
   * whatever the module method returns, after the null check below.
   */
  public static BalaNotifierLifecycleManager
      proxyProvideBalaNotifierActivityManager$PlayPlex_androidRelease(
          TvActivityModule instance,
          Activity activity,
          BalaNotifierManager balaNotifierManager,
          TvNavigator navigator,
          FeaturesConfig featuresConfig,
          ConfigReadyProvider configReadyProvider,
          AppLaunchDetector appLaunchDetector) {
    // Preconditions.checkNotNull returns a non-null value unchanged and otherwise throws
    // NullPointerException with this message, so a module method returning null fails at injection
    // time.
    return Preconditions.checkNotNull(
        instance.provideBalaNotifierActivityManager$PlayPlex_androidRelease(
            activity,
            balaNotifierManager,
            navigator,
            featuresConfig,
            configReadyProvider,
            appLaunchDetector),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
