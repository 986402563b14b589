/*
 * Fills a TveGuideActivity's authentication service, navigator and crash-reporting fields from
 * three providers stored at construction. injectMembers resolves each provider once per call, in
 * that order, and assigns the results directly. The static setters can set any single field
 * without an injector.
 */
package com.quadafen.playplex.tv.ui.tve;

import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TveGuideActivity_MembersInjector implements MembersInjector<TveGuideActivity> {
  private final Provider<ITveAuthenticationService> serviceProvider;

  private final Provider<TveNavigator> navigatorProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  public TveGuideActivity_MembersInjector(Provider<ITveAuthenticationService> serviceProvider,
      Provider<TveNavigator> navigatorProvider,
      Provider<CrashReporting> crashReportingProvider) {
    this.serviceProvider = serviceProvider;
    this.navigatorProvider = navigatorProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  /**
   * Same parameter order as the constructor; the three type arguments differ, so a swap does not
   * compile.
   */
  public static MembersInjector<TveGuideActivity> create(
      Provider<ITveAuthenticationService> serviceProvider,
      Provider<TveNavigator> navigatorProvider,
      Provider<CrashReporting> crashReportingProvider) {
    return new TveGuideActivity_MembersInjector(serviceProvider, navigatorProvider, crashReportingProvider);
  }

  @Override
  public void injectMembers(TveGuideActivity instance) {
    // A null instance throws NullPointerException here, after serviceProvider.get() has already
    // run. If a later provider throws, service stays set while navigator and crashReporting do
    // not.
    injectService(instance, serviceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCrashReporting(instance, crashReportingProvider.get());
  }

  /**
   * Direct field write; service must be visible from this package.
   */
  public static void injectService(TveGuideActivity instance, ITveAuthenticationService service) {
    instance.service = service;
  }

  public static void injectNavigator(TveGuideActivity instance, TveNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCrashReporting(TveGuideActivity instance,
      CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }
}
