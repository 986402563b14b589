/*
 * Dagger factory that exposes the PlayPlexApplication as the framework Application type through
 * AppModule. Other bindings, such as the local broadcast manager and the session watcher, can then
 * depend on Application alone. get resolves the application provider and passes the instance
 * through the proxy to the module method.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;
import com.quadafen.playplex.PlayPlexApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<PlayPlexApplication> applicationProvider;

  public AppModule_ProvideApplicationFactory(AppModule module, Provider<PlayPlexApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, applicationProvider);
  }

  /**
   * The application provider is called on every request, so this factory returns whatever that
   * provider supplies, passed through the module method.
   */
  public static Application provideInstance(AppModule module, Provider<PlayPlexApplication> applicationProvider) {
    return proxyProvideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module, Provider<PlayPlexApplication> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  /**
   * A null from the module method throws NullPointerException with this message.
   */
  public static Application proxyProvideApplication(AppModule instance, PlayPlexApplication application) {
    return Preconditions.checkNotNull(instance.provideApplication(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
