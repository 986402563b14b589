/*
 * Supplies MixPanelTracker instances for Dagger from eight providers, one per constructor
 * argument. Both get() and provideInstance resolve every provider in constructor order and build a
 * new tracker on each call. create only wraps the providers in a factory, and newMixPanelTracker
 * builds a tracker directly from resolved objects. Because the tracker's constructor sets the
 * Mixpanel identity, every instance produced here repeats that identify call.
 */
package com.quadafen.playplex.reporting.tracker;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.quadafen.playplex.error.ExceptionHandler;
import com.quadafen.playplex.reporting.ReportUtils;
import com.quadafen.playplex.reporting.mixpanel.MixPanelActivityTrack;
import com.quadafen.playplex.reporting.mixpanel.MixPanelRepository;
import com.quadafen.playplex.reporting.mixpanel.SessionManager;
import com.quadafen.playplex.tve.interfaces.ITveAuthenticationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixPanelTracker_Factory implements Factory<MixPanelTracker> {
  /**
   * Supplies the activity tracker that provides the previous screen name. It is distinct from
   * mixpanelProvider below, which supplies the Mixpanel API client.
   */
  private final Provider<MixPanelActivityTrack> mixPanelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ReportUtils> reportUtilsProvider;

  /**
   * Supplies the Mixpanel API client. Its name differs from mixPanelProvider only in
   * capitalization, so check which one is meant when editing.
   */
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ITveAuthenticationService> tveAuthenticationServiceProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<MixPanelRepository> mixPanelRepositoryProvider;

  public MixPanelTracker_Factory(
      Provider<MixPanelActivityTrack> mixPanelProvider,
      Provider<Context> contextProvider,
      Provider<ReportUtils> reportUtilsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<MixPanelRepository> mixPanelRepositoryProvider) {
    this.mixPanelProvider = mixPanelProvider;
    this.contextProvider = contextProvider;
    this.reportUtilsProvider = reportUtilsProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tveAuthenticationServiceProvider = tveAuthenticationServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.mixPanelRepositoryProvider = mixPanelRepositoryProvider;
  }

  @Override
  public MixPanelTracker get() {
    // Delegates to the static builder, so every path through the factory builds the tracker the
    // same way.
    return provideInstance(
        mixPanelProvider,
        contextProvider,
        reportUtilsProvider,
        mixpanelProvider,
        sessionManagerProvider,
        tveAuthenticationServiceProvider,
        exceptionHandlerProvider,
        mixPanelRepositoryProvider);
  }

  public static MixPanelTracker provideInstance(
      Provider<MixPanelActivityTrack> mixPanelProvider,
      Provider<Context> contextProvider,
      Provider<ReportUtils> reportUtilsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<MixPanelRepository> mixPanelRepositoryProvider) {
    // Each provider is asked for a value on every call, in constructor order, and nothing is
    // cached here, so whether instances are shared depends on the providers passed in.
    return new MixPanelTracker(
        mixPanelProvider.get(),
        contextProvider.get(),
        reportUtilsProvider.get(),
        mixpanelProvider.get(),
        sessionManagerProvider.get(),
        tveAuthenticationServiceProvider.get(),
        exceptionHandlerProvider.get(),
        mixPanelRepositoryProvider.get());
  }

  public static MixPanelTracker_Factory create(
      Provider<MixPanelActivityTrack> mixPanelProvider,
      Provider<Context> contextProvider,
      Provider<ReportUtils> reportUtilsProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ITveAuthenticationService> tveAuthenticationServiceProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<MixPanelRepository> mixPanelRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new MixPanelTracker_Factory(
        mixPanelProvider,
        contextProvider,
        reportUtilsProvider,
        mixpanelProvider,
        sessionManagerProvider,
        tveAuthenticationServiceProvider,
        exceptionHandlerProvider,
        mixPanelRepositoryProvider);
  }

  public static MixPanelTracker newMixPanelTracker(
      MixPanelActivityTrack mixPanel,
      Context context,
      ReportUtils reportUtils,
      MixpanelAPI mixpanelAPI,
      SessionManager sessionManager,
      ITveAuthenticationService tveAuthenticationService,
      ExceptionHandler exceptionHandler,
      MixPanelRepository mixPanelRepository) {
    // Bypasses providers, so the caller supplies every dependency. Construction still triggers the
    // tracker's identify call.
    return new MixPanelTracker(
        mixPanel,
        context,
        reportUtils,
        mixpanelAPI,
        sessionManager,
        tveAuthenticationService,
        exceptionHandler,
        mixPanelRepository);
  }
}
