/*
 * Supplies a SessionManager to the Dagger graph by asking AppModule.provideSessionManager for one.
 * get() forwards to the static provideInstance, which takes one MixPanelSettings,
 * ActivityLifecycleSessionManagerWatcher, ITveAuthenticationService, ReportUtils and Tracker from
 * their providers and hands them to proxyProvideSessionManager. That last step rejects a null
 * result, so a module method that returns null fails here with a NullPointerException rather than
 * passing null on to injected code. No instance is cached, so each get() runs the module method
 * again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.ReportUtils;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.mixpanel.ActivityLifecycleSessionManagerWatcher;
import com.quadafen.playplex.reporting.mixpanel.MixPanelSettings;
import com.quadafen.playplex.reporting.mixpanel.SessionManager;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  /**
   * The module that builds the result; it must be non-null, since proxyProvideSessionManager calls
   * a method on it.
   */
  private final AppModule module;

  /**
   * Held as a Provider rather than a value, so the dependency is only obtained when get() runs,
   * not when the factory is built.
   */
  private final Provider<MixPanelSettings> mixPanelSettingsProvider;

  private final Provider<ActivityLifecycleSessionManagerWatcher> lifecycleWatcherProvider;

  private final Provider<ITveAuthenticationService> authenticationServiceProvider;

  private final Provider<ReportUtils> reportUtilsProvider;

  private final Provider<Tracker> trackerProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module, Provider<MixPanelSettings> mixPanelSettingsProvider, Provider<ActivityLifecycleSessionManagerWatcher> lifecycleWatcherProvider, Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<ReportUtils> reportUtilsProvider, Provider<Tracker> trackerProvider) {
    this.module = module;
    this.mixPanelSettingsProvider = mixPanelSettingsProvider;
    this.lifecycleWatcherProvider = lifecycleWatcherProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.reportUtilsProvider = reportUtilsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SessionManager get() {
    // Reads the same fields on every call, so repeated calls re-resolve all five dependencies each
    // time.
    return provideInstance(module, mixPanelSettingsProvider, lifecycleWatcherProvider, authenticationServiceProvider, reportUtilsProvider, trackerProvider);
  }

  public static SessionManager provideInstance(AppModule module, Provider<MixPanelSettings> mixPanelSettingsProvider, Provider<ActivityLifecycleSessionManagerWatcher> lifecycleWatcherProvider, Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<ReportUtils> reportUtilsProvider, Provider<Tracker> trackerProvider) {
    // Java evaluates these get() calls left to right, so dependencies are resolved in parameter
    // order. If one provider throws, the later ones are never asked.
    return proxyProvideSessionManager(module, mixPanelSettingsProvider.get(), lifecycleWatcherProvider.get(), authenticationServiceProvider.get(), reportUtilsProvider.get(), trackerProvider.get());
  }

  /**
   * Gives the same object as calling the constructor with identical arguments.
   */
  public static AppModule_ProvideSessionManagerFactory create(AppModule module, Provider<MixPanelSettings> mixPanelSettingsProvider, Provider<ActivityLifecycleSessionManagerWatcher> lifecycleWatcherProvider, Provider<ITveAuthenticationService> authenticationServiceProvider, Provider<ReportUtils> reportUtilsProvider, Provider<Tracker> trackerProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, mixPanelSettingsProvider, lifecycleWatcherProvider, authenticationServiceProvider, reportUtilsProvider, trackerProvider);
  }

  public static SessionManager proxyProvideSessionManager(AppModule instance, MixPanelSettings mixPanelSettings, ActivityLifecycleSessionManagerWatcher lifecycleWatcher, ITveAuthenticationService authenticationService, ReportUtils reportUtils, Tracker tracker) {
    // checkNotNull throws a NullPointerException with this message when the module returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideSessionManager(mixPanelSettings, lifecycleWatcher, authenticationService, reportUtils, tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
