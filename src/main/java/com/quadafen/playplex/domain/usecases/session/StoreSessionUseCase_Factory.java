/*
 * Builds StoreSessionUseCase objects for Dagger from providers of a VideoSessionRepository, a
 * UserSessionHelper and a SessionSaver. get hands the three providers to provideInstance, which
 * reads each one and constructs a new use case, so each get call yields a separate instance.
 * create keeps the providers in a factory, and newStoreSessionUseCase builds from values the
 * caller already holds.
 */
package com.quadafen.playplex.domain.usecases.session;

import com.quadafen.playplex.session.UserSessionHelper;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSessionUseCase_Factory implements Factory<StoreSessionUseCase> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<UserSessionHelper> userSessionHelperProvider;

  /**
   * The SessionSaver this yields is built from its own dependencies, a repository writer and an
   * episode session bus, separate from the repository passed here.
   */
  private final Provider<SessionSaver> sessionSaverProvider;

  public StoreSessionUseCase_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<UserSessionHelper> userSessionHelperProvider,
      Provider<SessionSaver> sessionSaverProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.userSessionHelperProvider = userSessionHelperProvider;
    this.sessionSaverProvider = sessionSaverProvider;
  }

  @Override
  public StoreSessionUseCase get() {
    return provideInstance(
        videoSessionRepositoryProvider, userSessionHelperProvider, sessionSaverProvider);
  }

  /**
   * Dependencies are read in constructor order: repository, then helper, then saver. Each provider
   * is asked once per call.
   */
  public static StoreSessionUseCase provideInstance(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<UserSessionHelper> userSessionHelperProvider,
      Provider<SessionSaver> sessionSaverProvider) {
    return new StoreSessionUseCase(
        videoSessionRepositoryProvider.get(),
        userSessionHelperProvider.get(),
        sessionSaverProvider.get());
  }

  public static StoreSessionUseCase_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<UserSessionHelper> userSessionHelperProvider,
      Provider<SessionSaver> sessionSaverProvider) {
    return new StoreSessionUseCase_Factory(
        videoSessionRepositoryProvider, userSessionHelperProvider, sessionSaverProvider);
  }

  public static StoreSessionUseCase newStoreSessionUseCase(
      VideoSessionRepository videoSessionRepository,
      UserSessionHelper userSessionHelper,
      SessionSaver sessionSaver) {
    return new StoreSessionUseCase(videoSessionRepository, userSessionHelper, sessionSaver);
  }
}
