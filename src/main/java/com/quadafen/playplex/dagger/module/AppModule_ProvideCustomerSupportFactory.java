/*
 * Assembles CustomerSupport through AppModule.provideCustomerSupport from four dependencies:
 * EmailSupport, FeaturesConfig, ApptentiveWrapper and HardwareConfig. Each is held as a Provider
 * and resolved in provideInstance, left to right in that argument order, only when get() is
 * called. The static proxy then calls the module and rejects a null result. Three of the four
 * provider types match bindings produced by other factories in this package: EmailSupport,
 * ApptentiveWrapper and HardwareConfig.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.settings.support.ApptentiveWrapper;
import com.quadafen.playplex.settings.support.CustomerSupport;
import com.quadafen.playplex.settings.support.EmailSupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomerSupportFactory implements Factory<CustomerSupport> {
  private final AppModule module;

  private final Provider<EmailSupport> emailSupportProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  private final Provider<ApptentiveWrapper> apptentiveProvider;

  /**
   * HardwareConfig is resolved from this package without an import, matching the type
   * AppModule_ProvideHardwareConfigFactory returns.
   */
  private final Provider<HardwareConfig> hardwareConfigProvider;

  public AppModule_ProvideCustomerSupportFactory(AppModule module, Provider<EmailSupport> emailSupportProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ApptentiveWrapper> apptentiveProvider, Provider<HardwareConfig> hardwareConfigProvider) {
    this.module = module;
    this.emailSupportProvider = emailSupportProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.apptentiveProvider = apptentiveProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  @Override
  public CustomerSupport get() {
    return provideInstance(module, emailSupportProvider, featuresConfigProvider, apptentiveProvider, hardwareConfigProvider);
  }

  public static CustomerSupport provideInstance(AppModule module, Provider<EmailSupport> emailSupportProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ApptentiveWrapper> apptentiveProvider, Provider<HardwareConfig> hardwareConfigProvider) {
    // Java evaluates these get() calls left to right, so emailSupport is resolved before
    // featuresConfig, apptentive and hardwareConfig. A throwing provider stops the later ones from
    // running.
    return proxyProvideCustomerSupport(module, emailSupportProvider.get(), featuresConfigProvider.get(), apptentiveProvider.get(), hardwareConfigProvider.get());
  }

  public static AppModule_ProvideCustomerSupportFactory create(AppModule module, Provider<EmailSupport> emailSupportProvider, Provider<FeaturesConfig> featuresConfigProvider, Provider<ApptentiveWrapper> apptentiveProvider, Provider<HardwareConfig> hardwareConfigProvider) {
    return new AppModule_ProvideCustomerSupportFactory(module, emailSupportProvider, featuresConfigProvider, apptentiveProvider, hardwareConfigProvider);
  }

  public static CustomerSupport proxyProvideCustomerSupport(AppModule instance, EmailSupport emailSupport, FeaturesConfig featuresConfig, ApptentiveWrapper apptentive, HardwareConfig hardwareConfig) {
    return Preconditions.checkNotNull(instance.provideCustomerSupport(emailSupport, featuresConfig, apptentive, hardwareConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
