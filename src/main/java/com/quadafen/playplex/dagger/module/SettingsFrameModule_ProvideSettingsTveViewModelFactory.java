/*
 * Builds a SettingsTveViewModel from the lifecycle, Android Resources, features config,
 * TveServiceSettingsHelper and Navigator, all handed to
 * SettingsFrameModule.provideSettingsTveViewModel. The five providers stay unresolved until get
 * runs, which resolves each once per call and passes the results in a fixed order. A null view
 * model from the module throws.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.settings.SettingsTveViewModel;
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper;
import com.quadafen.playplex.utils.lifecycle.ObservableLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFrameModule_ProvideSettingsTveViewModelFactory implements Factory<SettingsTveViewModel> {
  private final SettingsFrameModule module;

  private final Provider<ObservableLifecycle> lifecycleProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the module and providers; no dependency is created until get runs.
   */
  public SettingsFrameModule_ProvideSettingsTveViewModelFactory(SettingsFrameModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<Resources> resourcesProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider, Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
    this.resourcesProvider = resourcesProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.tveServiceSettingsHelperProvider = tveServiceSettingsHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SettingsTveViewModel get() {
    // No caching: two calls give two module calls, each with freshly resolved dependencies.
    return provideInstance(module, lifecycleProvider, resourcesProvider, featuresConfigProvider, tveServiceSettingsHelperProvider, navigatorProvider);
  }

  public static SettingsTveViewModel provideInstance(SettingsFrameModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<Resources> resourcesProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider, Provider<Navigator> navigatorProvider) {
    // Java evaluates these arguments left to right, so the lifecycle is resolved first and the
    // navigator last. If one provider throws, the ones after it are never called.
    return proxyProvideSettingsTveViewModel(module, lifecycleProvider.get(), resourcesProvider.get(), featuresConfigProvider.get(), tveServiceSettingsHelperProvider.get(), navigatorProvider.get());
  }

  public static SettingsFrameModule_ProvideSettingsTveViewModelFactory create(SettingsFrameModule module, Provider<ObservableLifecycle> lifecycleProvider, Provider<Resources> resourcesProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider, Provider<Navigator> navigatorProvider) {
    // Gives the same result as calling the constructor directly, offered as a static entry point.
    return new SettingsFrameModule_ProvideSettingsTveViewModelFactory(module, lifecycleProvider, resourcesProvider, featuresConfigProvider, tveServiceSettingsHelperProvider, navigatorProvider);
  }

  /**
   * Static, so a caller that already holds the dependency values, rather than providers, can build
   * the view model without a factory instance.
   */
  public static SettingsTveViewModel proxyProvideSettingsTveViewModel(SettingsFrameModule instance, ObservableLifecycle lifecycle, Resources resources, FeaturesConfig featuresConfig, TveServiceSettingsHelper tveServiceSettingsHelper, Navigator navigator) {
    // Null from the module throws NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideSettingsTveViewModel(lifecycle, resources, featuresConfig, tveServiceSettingsHelper, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
