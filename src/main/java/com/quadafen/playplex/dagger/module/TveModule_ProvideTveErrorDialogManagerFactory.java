/*
 * Supplies the TveErrorDialogManager by resolving a ConfirmationDialog, a PlayPlexBuildConfig and
 * an ITveAuthenticationService and handing them to TveModule.provideTveErrorDialogManager. create
 * stores the module and the three providers. get passes them to the static provideInstance, which
 * calls each provider and forwards the values to the proxy method that makes the module call and
 * refuses a null result. Nothing is cached, so each get builds the whole argument list again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.tve.TveErrorDialogManager;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.tve.views.ConfirmationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TveModule_ProvideTveErrorDialogManagerFactory implements Factory<TveErrorDialogManager> {
  private final TveModule module;

  /**
   * Asked once per get, so the manager receives whatever dialog this provider returns at that
   * moment.
   */
  private final Provider<ConfirmationDialog> tveErrorDialogProvider;

  private final Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider;

  private final Provider<ITveAuthenticationService> tveAuthServiceProvider;

  public TveModule_ProvideTveErrorDialogManagerFactory(TveModule module,
      Provider<ConfirmationDialog> tveErrorDialogProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<ITveAuthenticationService> tveAuthServiceProvider) {
    this.module = module;
    this.tveErrorDialogProvider = tveErrorDialogProvider;
    this.playPlexBuildConfigProvider = playPlexBuildConfigProvider;
    this.tveAuthServiceProvider = tveAuthServiceProvider;
  }

  @Override
  public TveErrorDialogManager get() {
    return provideInstance(module, tveErrorDialogProvider, playPlexBuildConfigProvider, tveAuthServiceProvider);
  }

  public static TveErrorDialogManager provideInstance(TveModule module,
      Provider<ConfirmationDialog> tveErrorDialogProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<ITveAuthenticationService> tveAuthServiceProvider) {
    // Providers are resolved in the order dialog, build config, authentication service; if one
    // throws, the rest are skipped and the module is not called.
    return proxyProvideTveErrorDialogManager(module, tveErrorDialogProvider.get(), playPlexBuildConfigProvider.get(), tveAuthServiceProvider.get());
  }

  public static TveModule_ProvideTveErrorDialogManagerFactory create(TveModule module,
      Provider<ConfirmationDialog> tveErrorDialogProvider,
      Provider<PlayPlexBuildConfig> playPlexBuildConfigProvider,
      Provider<ITveAuthenticationService> tveAuthServiceProvider) {
    return new TveModule_ProvideTveErrorDialogManagerFactory(module, tveErrorDialogProvider, playPlexBuildConfigProvider, tveAuthServiceProvider);
  }

  public static TveErrorDialogManager proxyProvideTveErrorDialogManager(TveModule instance,
      ConfirmationDialog tveErrorDialog, PlayPlexBuildConfig playPlexBuildConfig,
      ITveAuthenticationService tveAuthService) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTveErrorDialogManager(tveErrorDialog, playPlexBuildConfig, tveAuthService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
