/*
 * Supplies a BalaNotifierLifecycleManager to Dagger by calling MainActivityModule's provider
 * method with six dependencies, including the Activity itself. get() runs through provideInstance,
 * which resolves each stored Provider in declaration order and passes the values to the static
 * proxy. The proxy turns a null result from the module into a NullPointerException. No manager is
 * kept between calls; every get() resolves all six Providers and calls the module method afresh.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Activity;

import com.quadafen.bala.BalaNotifierLifecycleManager;
import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.configuration.ConfigReadyProvider;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.utils.AppLaunchDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory implements Factory<BalaNotifierLifecycleManager> {
  private final MainActivityModule module;

  /**
   * Resolved only at get() time, so the module receives whatever Activity this Provider yields at
   * that moment.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<BalaNotifierManager> balaNotifierManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  /**
   * The field name drops the usual Provider suffix but still holds a Provider of
   * ConfigReadyProvider, not the ConfigReadyProvider itself; provideInstance calls get() on it.
   */
  private final Provider<ConfigReadyProvider> configReadyProvider;

  private final Provider<AppLaunchDetector> appLaunchDetectorProvider;

  /**
   * Stores the module and providers without resolving any of them.
   */
  public MainActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory(
      MainActivityModule module,
      Provider<Activity> activityProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<Navigator> navigatorProvider,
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
    return provideInstance(module, activityProvider, balaNotifierManagerProvider, navigatorProvider, featuresConfigProvider, configReadyProvider, appLaunchDetectorProvider);
  }

  public static BalaNotifierLifecycleManager provideInstance(MainActivityModule module,
      Provider<Activity> activityProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    // Arguments are evaluated left to right, so a failure in an earlier Provider stops the later
    // ones from being resolved and the module method from running.
    return proxyProvideBalaNotifierActivityManager$PlayPlex_androidRelease(module, activityProvider.get(), balaNotifierManagerProvider.get(), navigatorProvider.get(), featuresConfigProvider.get(), configReadyProvider.get(), appLaunchDetectorProvider.get());
  }

  public static MainActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory create(
      MainActivityModule module,
      Provider<Activity> activityProvider,
      Provider<BalaNotifierManager> balaNotifierManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeaturesConfig> featuresConfigProvider,
      Provider<ConfigReadyProvider> configReadyProvider,
      Provider<AppLaunchDetector> appLaunchDetectorProvider) {
    return new MainActivityModule_ProvideBalaNotifierActivityManager$PlayPlex_androidReleaseFactory(module, activityProvider, balaNotifierManagerProvider, navigatorProvider, featuresConfigProvider, configReadyProvider, appLaunchDetectorProvider);
  }

  /**
   * Lets callers pass resolved objects directly; its parameter named configReadyProvider is the
   * resolved value, unlike the field of the same name.
   */
  public static BalaNotifierLifecycleManager proxyProvideBalaNotifierActivityManager$PlayPlex_androidRelease(MainActivityModule instance, Activity activity, BalaNotifierManager balaNotifierManager, Navigator navigator, FeaturesConfig featuresConfig, ConfigReadyProvider configReadyProvider, AppLaunchDetector appLaunchDetector) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // here.
    return Preconditions.checkNotNull(instance.provideBalaNotifierActivityManager$PlayPlex_androidRelease(activity, balaNotifierManager, navigator, featuresConfig, configReadyProvider, appLaunchDetector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
