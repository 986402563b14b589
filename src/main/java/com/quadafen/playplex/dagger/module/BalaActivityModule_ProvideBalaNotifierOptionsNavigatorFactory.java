/*
 * Builds BalaNotifierOptionsNavigator objects by resolving a Navigator and an Activity and passing
 * both to BalaActivityModule.provideBalaNotifierOptionsNavigator. get runs provideInstance, which
 * resolves the two providers, and then proxyProvideBalaNotifierOptionsNavigator, which calls the
 * module and refuses null. create mirrors the constructor. This class does no scoping itself, so
 * each get call invokes the module method again.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Activity;

import com.quadafen.playplex.bala.options.BalaNotifierOptionsNavigator;
import com.quadafen.playplex.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory implements Factory<BalaNotifierOptionsNavigator> {
  private final BalaActivityModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<Activity> activityProvider;

  public BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory(
      BalaActivityModule module,
      Provider<Navigator> navigatorProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BalaNotifierOptionsNavigator get() {
    return provideInstance(module, navigatorProvider, activityProvider);
  }

  public static BalaNotifierOptionsNavigator provideInstance(
      BalaActivityModule module,
      Provider<Navigator> navigatorProvider,
      Provider<Activity> activityProvider) {
    // Navigator is resolved before Activity because arguments are evaluated left to right; if the
    // navigator provider throws, the activity is never requested.
    return proxyProvideBalaNotifierOptionsNavigator(module, navigatorProvider.get(), activityProvider.get());
  }

  public static BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory create(
      BalaActivityModule module,
      Provider<Navigator> navigatorProvider,
      Provider<Activity> activityProvider) {
    return new BalaActivityModule_ProvideBalaNotifierOptionsNavigatorFactory(module, navigatorProvider, activityProvider);
  }

  public static BalaNotifierOptionsNavigator proxyProvideBalaNotifierOptionsNavigator(
      BalaActivityModule instance,
      Navigator navigator,
      Activity activity) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // The module method shown always returns a new object, so the check does not fire for it.
    return Preconditions.checkNotNull(instance.provideBalaNotifierOptionsNavigator(navigator, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
