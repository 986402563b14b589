/*
 * Builds EmailSupport by gathering eight collaborators and passing them to
 * AppModule.provideEmailSupport: Resources, BrandAndCountry, TveServiceSettingsHelper,
 * PlayPlexBuildConfig, LocaleDetails, HardwareConfig, AndroidVersions and EmailSender. The factory
 * stores the module plus one Provider per collaborator and resolves none of them until get() runs.
 * get() hands the providers to provideInstance, which resolves each in the fixed parameter order
 * and calls the static proxy. The proxy calls the module and throws NullPointerException if it
 * returns null. The constructor, create, provideInstance and the proxy share this exact parameter
 * order, so adding a dependency means changing all four together.
 */
package com.quadafen.playplex.dagger.module;

import android.content.res.Resources;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.config.PlayPlexBuildConfig;
import com.quadafen.playplex.settings.support.EmailSupport;
import com.quadafen.playplex.tve.impl.TveServiceSettingsHelper;
import com.quadafen.playplex.utils.LocaleDetails;
import com.quadafen.playplex.utils.email.EmailSender;
import com.quadafen.playplex.utils.system.AndroidVersions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEmailSupportFactory implements Factory<EmailSupport> {
  private final AppModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<BrandAndCountry> brandAndCountryHelperProvider;

  private final Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider;

  /**
   * Same type that AppModule_ProvidePlayPlexBuildConfigFactory produces from Resources.
   */
  private final Provider<PlayPlexBuildConfig> buildConfigProvider;

  private final Provider<LocaleDetails> localeDetailsProvider;

  /**
   * HardwareConfig is a parameter of both provideEmailSupport and provideCustomerSupport, and the
   * CustomerSupport factory also takes an EmailSupport.
   */
  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<AndroidVersions> androidVersionsProvider;

  private final Provider<EmailSender> emailSenderProvider;

  public AppModule_ProvideEmailSupportFactory(AppModule module, Provider<Resources> resourcesProvider, Provider<BrandAndCountry> brandAndCountryHelperProvider, Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider, Provider<PlayPlexBuildConfig> buildConfigProvider, Provider<LocaleDetails> localeDetailsProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<AndroidVersions> androidVersionsProvider, Provider<EmailSender> emailSenderProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.brandAndCountryHelperProvider = brandAndCountryHelperProvider;
    this.tveServiceSettingsHelperProvider = tveServiceSettingsHelperProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.localeDetailsProvider = localeDetailsProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.androidVersionsProvider = androidVersionsProvider;
    this.emailSenderProvider = emailSenderProvider;
  }

  @Override
  public EmailSupport get() {
    return provideInstance(module, resourcesProvider, brandAndCountryHelperProvider, tveServiceSettingsHelperProvider, buildConfigProvider, localeDetailsProvider, hardwareConfigProvider, androidVersionsProvider, emailSenderProvider);
  }

  public static EmailSupport provideInstance(AppModule module, Provider<Resources> resourcesProvider, Provider<BrandAndCountry> brandAndCountryHelperProvider, Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider, Provider<PlayPlexBuildConfig> buildConfigProvider, Provider<LocaleDetails> localeDetailsProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<AndroidVersions> androidVersionsProvider, Provider<EmailSender> emailSenderProvider) {
    // Arguments are evaluated left to right, so resourcesProvider is asked first and
    // emailSenderProvider last. If any provider throws, the rest are not called and no
    // EmailSupport is built.
    return proxyProvideEmailSupport(module, resourcesProvider.get(), brandAndCountryHelperProvider.get(), tveServiceSettingsHelperProvider.get(), buildConfigProvider.get(), localeDetailsProvider.get(), hardwareConfigProvider.get(), androidVersionsProvider.get(), emailSenderProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same nine arguments.
   */
  public static AppModule_ProvideEmailSupportFactory create(AppModule module, Provider<Resources> resourcesProvider, Provider<BrandAndCountry> brandAndCountryHelperProvider, Provider<TveServiceSettingsHelper> tveServiceSettingsHelperProvider, Provider<PlayPlexBuildConfig> buildConfigProvider, Provider<LocaleDetails> localeDetailsProvider, Provider<HardwareConfig> hardwareConfigProvider, Provider<AndroidVersions> androidVersionsProvider, Provider<EmailSender> emailSenderProvider) {
    return new AppModule_ProvideEmailSupportFactory(module, resourcesProvider, brandAndCountryHelperProvider, tveServiceSettingsHelperProvider, buildConfigProvider, localeDetailsProvider, hardwareConfigProvider, androidVersionsProvider, emailSenderProvider);
  }

  /**
   * Taking resolved values rather than providers lets callers that already hold the eight objects
   * build EmailSupport without this factory.
   */
  public static EmailSupport proxyProvideEmailSupport(AppModule instance, Resources resources, BrandAndCountry brandAndCountryHelper, TveServiceSettingsHelper tveServiceSettingsHelper, PlayPlexBuildConfig buildConfig, LocaleDetails localeDetails, HardwareConfig hardwareConfig, AndroidVersions androidVersions, EmailSender emailSender) {
    return Preconditions.checkNotNull(instance.provideEmailSupport(resources, brandAndCountryHelper, tveServiceSettingsHelper, buildConfig, localeDetails, hardwareConfig, androidVersions, emailSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
