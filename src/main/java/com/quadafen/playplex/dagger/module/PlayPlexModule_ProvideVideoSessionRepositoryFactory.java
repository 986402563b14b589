/*
 * Builds a VideoSessionRepository from a DatabaseHelper through
 * PlayPlexModule.provideVideoSessionRepository. get() passes the stored helper provider to
 * provideInstance, which resolves one DatabaseHelper and calls the proxy. The proxy invokes the
 * module and rejects a null result. PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory uses
 * the same Provider<DatabaseHelper> input type, so both bindings are built on whatever helper the
 * graph supplies.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideVideoSessionRepositoryFactory implements Factory<VideoSessionRepository> {
  private final PlayPlexModule module;

  /**
   * Stored unresolved; no DatabaseHelper is obtained until get() runs.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public PlayPlexModule_ProvideVideoSessionRepositoryFactory(PlayPlexModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public VideoSessionRepository get() {
    return provideInstance(module, databaseHelperProvider);
  }

  public static VideoSessionRepository provideInstance(PlayPlexModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    // Each call resolves a helper and builds a new repository through the module; nothing is
    // cached here.
    return proxyProvideVideoSessionRepository(module, databaseHelperProvider.get());
  }

  public static PlayPlexModule_ProvideVideoSessionRepositoryFactory create(PlayPlexModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new PlayPlexModule_ProvideVideoSessionRepositoryFactory(module, databaseHelperProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message.
   */
  public static VideoSessionRepository proxyProvideVideoSessionRepository(PlayPlexModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideVideoSessionRepository(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
