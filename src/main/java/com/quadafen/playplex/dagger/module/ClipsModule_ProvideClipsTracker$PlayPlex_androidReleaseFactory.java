/*
 * Supplies the ClipsTracker by combining a Tracker with three reporters:
 * ClipsEpisodeTabChangeReporter, VerticalScrollReporter and FullScreenToggledClipsReporter. get()
 * passes the four stored providers to the static provideInstance, which resolves one value from
 * each and forwards them to the proxy method. That method calls
 * ClipsModule.provideClipsTracker$PlayPlex_androidRelease and throws a NullPointerException on a
 * null result. Each get() repeats the whole path, so the module method runs once per request.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.main.page.clips.ClipsTracker;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.reporters.FullScreenToggledClipsReporter;
import com.quadafen.playplex.reporting.bento.reporters.VerticalScrollReporter;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory implements Factory<ClipsTracker> {
  private final ClipsModule module;

  /**
   * The general Tracker comes first in every parameter list here, matching the first parameter of
   * the module method.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider;

  private final Provider<VerticalScrollReporter> verticalScrollReporterProvider;

  private final Provider<FullScreenToggledClipsReporter> fullScreenToggledClipsReporterProvider;

  /**
   * Stores the providers without checking them. A null one fails only when provideInstance calls
   * get() on it.
   */
  public ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory(ClipsModule module, Provider<Tracker> trackerProvider, Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider, Provider<VerticalScrollReporter> verticalScrollReporterProvider, Provider<FullScreenToggledClipsReporter> fullScreenToggledClipsReporterProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.clipsEpisodeTabChangeReporterProvider = clipsEpisodeTabChangeReporterProvider;
    this.verticalScrollReporterProvider = verticalScrollReporterProvider;
    this.fullScreenToggledClipsReporterProvider = fullScreenToggledClipsReporterProvider;
  }

  @Override
  public ClipsTracker get() {
    // Makes the same call a static caller of provideInstance would make, so both entry points give
    // the same result.
    return provideInstance(module, trackerProvider, clipsEpisodeTabChangeReporterProvider, verticalScrollReporterProvider, fullScreenToggledClipsReporterProvider);
  }

  public static ClipsTracker provideInstance(ClipsModule module, Provider<Tracker> trackerProvider, Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider, Provider<VerticalScrollReporter> verticalScrollReporterProvider, Provider<FullScreenToggledClipsReporter> fullScreenToggledClipsReporterProvider) {
    // The providers are asked left to right. For example, if the VerticalScrollReporter provider
    // throws, the FullScreenToggledClipsReporter provider is never asked and no tracker is built.
    return proxyProvideClipsTracker$PlayPlex_androidRelease(module, trackerProvider.get(), clipsEpisodeTabChangeReporterProvider.get(), verticalScrollReporterProvider.get(), fullScreenToggledClipsReporterProvider.get());
  }

  public static ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory create(ClipsModule module, Provider<Tracker> trackerProvider, Provider<ClipsEpisodeTabChangeReporter> clipsEpisodeTabChangeReporterProvider, Provider<VerticalScrollReporter> verticalScrollReporterProvider, Provider<FullScreenToggledClipsReporter> fullScreenToggledClipsReporterProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new ClipsModule_ProvideClipsTracker$PlayPlex_androidReleaseFactory(module, trackerProvider, clipsEpisodeTabChangeReporterProvider, verticalScrollReporterProvider, fullScreenToggledClipsReporterProvider);
  }

  public static ClipsTracker proxyProvideClipsTracker$PlayPlex_androidRelease(ClipsModule instance, Tracker tracker, ClipsEpisodeTabChangeReporter clipsEpisodeTabChangeReporter, VerticalScrollReporter verticalScrollReporter, FullScreenToggledClipsReporter fullScreenToggledClipsReporter) {
    // Only the returned tracker is null-checked; a non-null one is returned unchanged.
    return Preconditions.checkNotNull(instance.provideClipsTracker$PlayPlex_androidRelease(tracker, clipsEpisodeTabChangeReporter, verticalScrollReporter, fullScreenToggledClipsReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
