/*
 * Builds SessionSaver objects for Dagger from a VideoSessionRepositoryWriter provider and an
 * EpisodeSessionBus provider. get routes through provideInstance, which reads both providers each
 * time it runs and constructs a new SessionSaver with the writer first and the bus second. create
 * packages the two providers into a factory, and newSessionSaver accepts finished dependencies
 * directly.
 */
package com.quadafen.playplex.domain.usecases.session;

import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.event.EpisodeSessionBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionSaver_Factory implements Factory<SessionSaver> {
  /**
   * Holds only the writer view of the video session repository; its value becomes the first
   * constructor argument of SessionSaver.
   */
  private final Provider<VideoSessionRepositoryWriter> videoSessionRepositoryProvider;

  private final Provider<EpisodeSessionBus> episodeSessionBusProvider;

  public SessionSaver_Factory(
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryProvider,
      Provider<EpisodeSessionBus> episodeSessionBusProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.episodeSessionBusProvider = episodeSessionBusProvider;
  }

  @Override
  public SessionSaver get() {
    return provideInstance(videoSessionRepositoryProvider, episodeSessionBusProvider);
  }

  public static SessionSaver provideInstance(
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryProvider,
      Provider<EpisodeSessionBus> episodeSessionBusProvider) {
    return new SessionSaver(videoSessionRepositoryProvider.get(), episodeSessionBusProvider.get());
  }

  public static SessionSaver_Factory create(
      Provider<VideoSessionRepositoryWriter> videoSessionRepositoryProvider,
      Provider<EpisodeSessionBus> episodeSessionBusProvider) {
    return new SessionSaver_Factory(videoSessionRepositoryProvider, episodeSessionBusProvider);
  }

  public static SessionSaver newSessionSaver(
      VideoSessionRepositoryWriter videoSessionRepository,
      EpisodeSessionBus episodeSessionBus) {
    return new SessionSaver(videoSessionRepository, episodeSessionBus);
  }
}
