/*
 * A Dagger injector that fills six fields of a BaseDetailsFragment from providers handed over at
 * construction. injectMembers() pulls one value from each provider and sets them in a fixed order.
 * The crash reporter goes through the BaseFragment injector and the three video-playing members
 * through the VideoPlayingFragment injector. The page tracker and navigator come last, through
 * this class's own static methods, which can also be called without an instance.
 */
package com.quadafen.playplex.details;

import com.quadafen.playplex.accessibility.AccessibilityUtils;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.error.CrashReporting;
import com.quadafen.playplex.main.page.VideoPlayingFragment_MembersInjector;
import com.quadafen.playplex.navigation.Navigator;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;
import com.quadafen.playplex.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; nothing else is kept between calls.
 */
public final class BaseDetailsFragment_MembersInjector implements MembersInjector<BaseDetailsFragment> {
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<CastManagerProvider> castManagerProviderProvider;

  private final Provider<PageTrackingNotifier> pageTrackingNotifierProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * The providers are kept rather than their values, so each injectMembers() call asks them
   * afresh.
   */
  public BaseDetailsFragment_MembersInjector(Provider<CrashReporting> crashReportingProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Navigator> navigatorProvider) {
    this.crashReportingProvider = crashReportingProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.castManagerProviderProvider = castManagerProviderProvider;
    this.pageTrackingNotifierProvider = pageTrackingNotifierProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * A static factory equivalent to the constructor.
   */
  public static MembersInjector<BaseDetailsFragment> create(Provider<CrashReporting> crashReportingProvider, Provider<ITveAuthenticationService> tveAuthenticationServiceProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider, Provider<CastManagerProvider> castManagerProviderProvider, Provider<PageTrackingNotifier> pageTrackingNotifierProvider, Provider<Navigator> navigatorProvider) {
    return new BaseDetailsFragment_MembersInjector(crashReportingProvider, tveAuthenticationServiceProvider, accessibilityUtilsProvider, castManagerProviderProvider, pageTrackingNotifierProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseDetailsFragment instance) {
    // Each get() runs once per call; whether it returns a new object or a shared one depends on
    // how the provider is bound.
    BaseFragment_MembersInjector.injectCrashReporting(instance, crashReportingProvider.get());
    VideoPlayingFragment_MembersInjector.injectTveAuthenticationService(instance, tveAuthenticationServiceProvider.get());
    VideoPlayingFragment_MembersInjector.injectAccessibilityUtils(instance, accessibilityUtilsProvider.get());
    VideoPlayingFragment_MembersInjector.injectCastManagerProvider(instance, castManagerProviderProvider.get());
    injectPageTrackingNotifier(instance, pageTrackingNotifierProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPageTrackingNotifier(BaseDetailsFragment instance, PageTrackingNotifier pageTrackingNotifier) {
    // These are direct field writes, so these fields cannot be private.
    instance.pageTrackingNotifier = pageTrackingNotifier;
  }

  public static void injectNavigator(BaseDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
