/*
 * Assembles a TveService from seven dependencies and passes them to AuthModule.provideTveService:
 * the Application, a BrandAndCountry value, a TveDelegate, a TVEComponent, TveUtils, an
 * Environment and an IDeviceTypeDetector. The module and the seven providers are stored at
 * construction. get forwards them to provideInstance, which resolves every provider, and
 * proxyProvideTveService makes the module call and refuses a null result. The parameter order is
 * the same in the constructor, create, provideInstance and the proxy, so adding or removing a
 * dependency means changing all four in step.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Application;

import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import com.quadafen.android.tveauthcomponent.utils.IDeviceTypeDetector;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.tve.TveUtils;
import com.quadafen.playplex.tve.impl.TveDelegate;
import com.quadafen.playplex.tve.impl.TveService;
import com.quadafen.playplex.utils.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideTveServiceFactory implements Factory<TveService> {
  private final AuthModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the BrandAndCountry provider; its value reaches the module under the parameter name
   * helper.
   */
  private final Provider<BrandAndCountry> helperProvider;

  private final Provider<TveDelegate> tveDelegateProvider;

  private final Provider<TVEComponent> tveComponentProvider;

  private final Provider<TveUtils> tveUtilsProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<IDeviceTypeDetector> deviceTypeDetectorProvider;

  public AuthModule_ProvideTveServiceFactory(
      AuthModule module,
      Provider<Application> applicationProvider,
      Provider<BrandAndCountry> helperProvider,
      Provider<TveDelegate> tveDelegateProvider,
      Provider<TVEComponent> tveComponentProvider,
      Provider<TveUtils> tveUtilsProvider,
      Provider<Environment> environmentProvider,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.helperProvider = helperProvider;
    this.tveDelegateProvider = tveDelegateProvider;
    this.tveComponentProvider = tveComponentProvider;
    this.tveUtilsProvider = tveUtilsProvider;
    this.environmentProvider = environmentProvider;
    this.deviceTypeDetectorProvider = deviceTypeDetectorProvider;
  }

  @Override
  public TveService get() {
    // All seven providers are passed through unresolved; resolution waits for provideInstance.
    return provideInstance(module, applicationProvider, helperProvider, tveDelegateProvider, tveComponentProvider, tveUtilsProvider, environmentProvider, deviceTypeDetectorProvider);
  }

  public static TveService provideInstance(
      AuthModule module,
      Provider<Application> applicationProvider,
      Provider<BrandAndCountry> helperProvider,
      Provider<TveDelegate> tveDelegateProvider,
      Provider<TVEComponent> tveComponentProvider,
      Provider<TveUtils> tveUtilsProvider,
      Provider<Environment> environmentProvider,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider) {
    // Java evaluates these arguments left to right, so the Application is resolved first and the
    // device type detector last. If any provider throws, the later providers are not consulted and
    // the module is not called.
    return proxyProvideTveService(module, applicationProvider.get(), helperProvider.get(), tveDelegateProvider.get(), tveComponentProvider.get(), tveUtilsProvider.get(), environmentProvider.get(), deviceTypeDetectorProvider.get());
  }

  public static AuthModule_ProvideTveServiceFactory create(
      AuthModule module,
      Provider<Application> applicationProvider,
      Provider<BrandAndCountry> helperProvider,
      Provider<TveDelegate> tveDelegateProvider,
      Provider<TVEComponent> tveComponentProvider,
      Provider<TveUtils> tveUtilsProvider,
      Provider<Environment> environmentProvider,
      Provider<IDeviceTypeDetector> deviceTypeDetectorProvider) {
    return new AuthModule_ProvideTveServiceFactory(module, applicationProvider, helperProvider, tveDelegateProvider, tveComponentProvider, tveUtilsProvider, environmentProvider, deviceTypeDetectorProvider);
  }

  public static TveService proxyProvideTveService(
      AuthModule instance,
      Application application,
      BrandAndCountry helper,
      TveDelegate delegate,
      TVEComponent tveComponent,
      TveUtils tveUtils,
      Environment environment,
      IDeviceTypeDetector deviceTypeDetector) {
    // If provideTveService returns null, checkNotNull throws a NullPointerException with this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideTveService(application, helper, delegate, tveComponent, tveUtils, environment, deviceTypeDetector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
