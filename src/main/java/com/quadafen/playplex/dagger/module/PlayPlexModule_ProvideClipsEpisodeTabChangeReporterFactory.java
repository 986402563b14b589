/*
 * Builds ClipsEpisodeTabChangeReporter objects from a Tracker Provider and a
 * ClipsEpisodeTabChangeReportWatcher Provider. get() runs provideInstance, which resolves both
 * dependencies and passes them to proxyProvideClipsEpisodeTabChangeReporter. That method calls
 * PlayPlexModule.provideClipsEpisodeTabChangeReporter and rejects a null result. Because the
 * reporter is built with new, each get() yields a fresh reporter. Reporters share a watcher only
 * when the watcher Provider returns the same instance each time.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;
import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory implements Factory<ClipsEpisodeTabChangeReporter> {
    private final PlayPlexModule module;
    private final Provider<Tracker> trackerProvider;
    private final Provider<ClipsEpisodeTabChangeReportWatcher> clipsEpisodeTabChangeReportWatcherProvider;

    public PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory(
        PlayPlexModule module,
        Provider<Tracker> trackerProvider,
        Provider<ClipsEpisodeTabChangeReportWatcher> clipsEpisodeTabChangeReportWatcherProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
        this.clipsEpisodeTabChangeReportWatcherProvider = clipsEpisodeTabChangeReportWatcherProvider;
    }

    @Override
    public ClipsEpisodeTabChangeReporter get() {
        return provideInstance(module, trackerProvider, clipsEpisodeTabChangeReportWatcherProvider);
    }

    public static ClipsEpisodeTabChangeReporter provideInstance(
        PlayPlexModule module,
        Provider<Tracker> trackerProvider,
        Provider<ClipsEpisodeTabChangeReportWatcher> clipsEpisodeTabChangeReportWatcherProvider) {
        // The tracker is resolved before the watcher, and both are resolved on every call, so a
        // scoped watcher Provider hands the same watcher to each new reporter.
        return proxyProvideClipsEpisodeTabChangeReporter(
            module,
            trackerProvider.get(),
            clipsEpisodeTabChangeReportWatcherProvider.get());
    }

    public static PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory create(
        PlayPlexModule module,
        Provider<Tracker> trackerProvider,
        Provider<ClipsEpisodeTabChangeReportWatcher> clipsEpisodeTabChangeReportWatcherProvider) {
        return new PlayPlexModule_ProvideClipsEpisodeTabChangeReporterFactory(
            module,
            trackerProvider,
            clipsEpisodeTabChangeReportWatcherProvider);
    }

    public static ClipsEpisodeTabChangeReporter proxyProvideClipsEpisodeTabChangeReporter(
        PlayPlexModule instance,
        Tracker tracker,
        ClipsEpisodeTabChangeReportWatcher clipsEpisodeTabChangeReportWatcher) {
        // A null reporter from the module makes checkNotNull throw NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
            instance.provideClipsEpisodeTabChangeReporter(
                tracker,
                clipsEpisodeTabChangeReportWatcher),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
