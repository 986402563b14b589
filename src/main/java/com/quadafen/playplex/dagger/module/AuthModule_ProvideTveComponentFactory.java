/*
 * Dagger factory for TVEComponent. get() resolves the Application and TveDelegate Providers and
 * passes both to AuthModule.provideTveComponent, which obtains the component through
 * TVEComponent.createSingleton. A null component is rejected with a NullPointerException.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;

import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.playplex.tve.impl.TveDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveComponentFactory implements Factory<TVEComponent> {
  private final AuthModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<TveDelegate> delegateProvider;

  public AuthModule_ProvideTveComponentFactory(AuthModule module,
      Provider<Application> applicationProvider, Provider<TveDelegate> delegateProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public TVEComponent get() {
    return provideInstance(module, applicationProvider, delegateProvider);
  }

  public static TVEComponent provideInstance(AuthModule module,
      Provider<Application> applicationProvider, Provider<TveDelegate> delegateProvider) {
    // The Application is resolved before the delegate, matching the module method's parameter
    // order.
    return proxyProvideTveComponent(module, applicationProvider.get(), delegateProvider.get());
  }

  public static AuthModule_ProvideTveComponentFactory create(AuthModule module,
      Provider<Application> applicationProvider, Provider<TveDelegate> delegateProvider) {
    return new AuthModule_ProvideTveComponentFactory(module, applicationProvider, delegateProvider);
  }

  public static TVEComponent proxyProvideTveComponent(AuthModule instance, Application application,
      TveDelegate tveDelegate) {
    // Throws NullPointerException with this message if provideTveComponent returns null.
    return Preconditions.checkNotNull(instance.provideTveComponent(application, tveDelegate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
