/*
 * Dagger factory that produces a Connectivities object from the Application, an ExceptionHandler
 * and the ConnectivityManager via the module's provider method. Each get resolves the three
 * providers, calls the module and null-checks the result. Nothing is cached, so repeated get calls
 * yield whatever repeated module calls return.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;
import android.net.ConnectivityManager;

import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.utils.Connectivities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityReceiverFactory implements Factory<Connectivities> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Resolved last, after the application and exception handler.
   */
  private final Provider<ConnectivityManager> managerProvider;

  public AppModule_ProvideConnectivityReceiverFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ConnectivityManager> managerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public Connectivities get() {
    return provideInstance(module, applicationProvider, exceptionHandlerProvider, managerProvider);
  }

  public static Connectivities provideInstance(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ConnectivityManager> managerProvider) {
    // Providers are resolved left to right before the module runs; a throw from any of them stops
    // the call before a Connectivities is built.
    return proxyProvideConnectivityReceiver(module, applicationProvider.get(), exceptionHandlerProvider.get(), managerProvider.get());
  }

  public static AppModule_ProvideConnectivityReceiverFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<ConnectivityManager> managerProvider) {
    return new AppModule_ProvideConnectivityReceiverFactory(module, applicationProvider, exceptionHandlerProvider, managerProvider);
  }

  /**
   * Static, so other generated code can build the value from plain arguments without a factory
   * instance.
   */
  public static Connectivities proxyProvideConnectivityReceiver(AppModule instance,
      Application application, ExceptionHandler exceptionHandler,
      ConnectivityManager connectivityManager) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConnectivityReceiver(application, exceptionHandler, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
