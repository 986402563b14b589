package com.quadafen.playplex.tv.home.resumewatching;

import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeWatchingSessionReader_Factory implements Factory<ResumeWatchingSessionReader> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  public ResumeWatchingSessionReader_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
  }

  @Override
  public ResumeWatchingSessionReader get() {
    return provideInstance(videoSessionRepositoryProvider);
  }

  public static ResumeWatchingSessionReader provideInstance(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider) {
    return new ResumeWatchingSessionReader(videoSessionRepositoryProvider.get());
  }

  public static ResumeWatchingSessionReader_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider) {
    return new ResumeWatchingSessionReader_Factory(videoSessionRepositoryProvider);
  }

  public static ResumeWatchingSessionReader newResumeWatchingSessionReader(
      VideoSessionRepository videoSessionRepository) {
    return new ResumeWatchingSessionReader(videoSessionRepository);
  }
}
