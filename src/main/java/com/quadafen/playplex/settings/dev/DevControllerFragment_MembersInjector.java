/*
 * Dagger members injector that pulls one value from each of four providers and sets them on an
 * existing DevControllerFragment. Crash reporting goes through BaseFragment_MembersInjector, while
 * the other three values are assigned directly to the fragment's fields by this class's own static
 * methods.
 */
package com.quadafen.playplex.settings.dev;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.config.BrandAndCountry;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevControllerFragment_MembersInjector implements MembersInjector<DevControllerFragment> {
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<BalaNotifierManager> balaManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<BrandAndCountry> brandAndCountryHelperProvider;

  public DevControllerFragment_MembersInjector(
      Provider<CrashReporting> crashReportingProvider,
      Provider<BalaNotifierManager> balaManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.balaManagerProvider = balaManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.brandAndCountryHelperProvider = brandAndCountryHelperProvider;
  }

  /**
   * Static factory that mirrors the constructor's parameter order.
   */
  public static MembersInjector<DevControllerFragment> create(
      Provider<CrashReporting> crashReportingProvider,
      Provider<BalaNotifierManager> balaManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BrandAndCountry> brandAndCountryHelperProvider) {
    return new DevControllerFragment_MembersInjector(
        crashReportingProvider,
        balaManagerProvider,
        navigatorProvider,
        brandAndCountryHelperProvider);
  }

  /**
   * The base-fragment member is set first, then the fragment's own three; each get() runs on every
   * call, so injecting two fragments fetches every value twice.
   */
  @Override
  public void injectMembers(DevControllerFragment instance) {
    BaseFragment_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    injectBalaManager(instance, balaManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBrandAndCountryHelper(instance, brandAndCountryHelperProvider.get());
  }

  /**
   * Assigns the field directly, so balaManager must stay non-private and this class must stay in
   * the fragment's package; the same holds for the two methods below.
   */
  public static void injectBalaManager(DevControllerFragment instance,
      BalaNotifierManager balaManager) {
    instance.balaManager = balaManager;
  }

  public static void injectNavigator(DevControllerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBrandAndCountryHelper(DevControllerFragment instance,
      BrandAndCountry brandAndCountryHelper) {
    instance.brandAndCountryHelper = brandAndCountryHelper;
  }
}
