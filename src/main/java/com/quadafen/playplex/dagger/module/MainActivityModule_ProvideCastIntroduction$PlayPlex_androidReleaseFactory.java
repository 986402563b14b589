/*
 * Builds a CastIntroduction by resolving an Activity, a FeaturesConfig and a
 * LifeCycleAwareMainthread and handing them to the MainActivityModule method. The constructor and
 * create only store the module and the three providers. Every get() pulls fresh values from all
 * three providers, in that order, before the module is called. The result then passes a null
 * check.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Activity;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.cast.CastIntroduction;
import com.quadafen.playplex.main.LifeCycleAwareMainthread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideCastIntroduction$PlayPlex_androidReleaseFactory implements Factory<CastIntroduction> {
  private final MainActivityModule module;

  /**
   * Resolved on each get(). The object it yields is passed as the module method's first argument.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Second argument to the module method, resolved per request.
   */
  private final Provider<FeaturesConfig> featuresConfigProvider;

  /**
   * Third argument, resolved after the other two.
   */
  private final Provider<LifeCycleAwareMainthread> lifeCycleAwareMainthreadProvider;

  /**
   * Parameter order must match create and provideInstance. The three types differ, so a swap fails
   * to compile rather than misrouting values.
   */
  public MainActivityModule_ProvideCastIntroduction$PlayPlex_androidReleaseFactory(MainActivityModule module, Provider<Activity> activityProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<LifeCycleAwareMainthread> lifeCycleAwareMainthreadProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.lifeCycleAwareMainthreadProvider = lifeCycleAwareMainthreadProvider;
  }

  @Override
  public CastIntroduction get() {
    return provideInstance(module, activityProvider, featuresConfigProvider, lifeCycleAwareMainthreadProvider);
  }

  public static CastIntroduction provideInstance(MainActivityModule module, Provider<Activity> activityProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<LifeCycleAwareMainthread> lifeCycleAwareMainthreadProvider) {
    // Java evaluates the arguments left to right, so the activity is obtained first. If any
    // provider throws, the module method is never reached.
    return proxyProvideCastIntroduction$PlayPlex_androidRelease(module, activityProvider.get(), featuresConfigProvider.get(), lifeCycleAwareMainthreadProvider.get());
  }

  public static MainActivityModule_ProvideCastIntroduction$PlayPlex_androidReleaseFactory create(MainActivityModule module, Provider<Activity> activityProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<LifeCycleAwareMainthread> lifeCycleAwareMainthreadProvider) {
    // Only wires the providers; nothing is resolved until get().
    return new MainActivityModule_ProvideCastIntroduction$PlayPlex_androidReleaseFactory(module, activityProvider, featuresConfigProvider, lifeCycleAwareMainthreadProvider);
  }

  public static CastIntroduction proxyProvideCastIntroduction$PlayPlex_androidRelease(MainActivityModule instance, Activity activity, FeaturesConfig featuresConfig, LifeCycleAwareMainthread lifeCycleAwareMainthread) {
    // Throws NullPointerException with this message if the module returns null for the cast
    // introduction.
    return Preconditions.checkNotNull(instance.provideCastIntroduction$PlayPlex_androidRelease(activity, featuresConfig, lifeCycleAwareMainthread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
