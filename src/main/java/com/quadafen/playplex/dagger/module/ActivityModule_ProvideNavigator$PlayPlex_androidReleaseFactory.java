/*
 * Dagger factory that builds a Navigator from an IntentFactory, an ErrorHandler, EvidonScreens and
 * the build config. get resolves all four providers eagerly, then passes the values to the
 * module's provider method, whose result must not be null. Nothing is cached, so each get yields
 * whatever a new module call returns.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.gdpr.evidon.EvidonScreens;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.splash.deeplinks.ErrorHandler;
import com.quadafen.playplex.utils.intent.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory implements Factory<Navigator> {
  private final ActivityModule module;

  /**
   * This and the three providers below are resolved on every get, in the order the constructor
   * takes them.
   */
  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EvidonScreens> evidonScreenProvider;

  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  public ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory(ActivityModule module,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EvidonScreens> evidonScreenProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.evidonScreenProvider = evidonScreenProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public Navigator get() {
    return provideInstance(module, intentFactoryProvider, errorHandlerProvider, evidonScreenProvider, buildConfigProvider);
  }

  public static Navigator provideInstance(ActivityModule module,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EvidonScreens> evidonScreenProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    // Java evaluates these get calls left to right, so if one provider throws, the later ones and
    // the module method are never called. For example, an ErrorHandler failure leaves
    // EvidonScreens and the build config unresolved.
    return proxyProvideNavigator$PlayPlex_androidRelease(module, intentFactoryProvider.get(), errorHandlerProvider.get(), evidonScreenProvider.get(), buildConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same five arguments in the same order.
   */
  public static ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory create(
      ActivityModule module, Provider<IntentFactory> intentFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<EvidonScreens> evidonScreenProvider,
      Provider<PlayPlexBuildConfig> buildConfigProvider) {
    return new ActivityModule_ProvideNavigator$PlayPlex_androidReleaseFactory(module, intentFactoryProvider, errorHandlerProvider, evidonScreenProvider, buildConfigProvider);
  }

  public static Navigator proxyProvideNavigator$PlayPlex_androidRelease(ActivityModule instance,
      IntentFactory intentFactory, ErrorHandler errorHandler, EvidonScreens evidonScreens,
      PlayPlexBuildConfig buildConfig) {
    // The module's result is checked here; a null return throws NullPointerException with this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideNavigator$PlayPlex_androidRelease(intentFactory, errorHandler, evidonScreens, buildConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
