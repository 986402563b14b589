/*
 * Produces a VideoSessionRepositoryWriter from a DatabaseHelper by calling
 * PlayPlexModule.provideVideoSessionRepositoryWriter. get() hands the stored provider to
 * provideInstance, which resolves one helper. The proxy passes that helper to the module and
 * enforces a non-null result. Its input type matches
 * PlayPlexModule_ProvideVideoSessionRepositoryFactory, so the repository and its writer are each
 * built from whatever helper the graph supplies.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory implements Factory<VideoSessionRepositoryWriter> {
  private final PlayPlexModule module;

  /**
   * The helper provider is stored, not resolved, so no database object is touched while the graph
   * is being wired.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory(PlayPlexModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public VideoSessionRepositoryWriter get() {
    return provideInstance(module, databaseHelperProvider);
  }

  public static VideoSessionRepositoryWriter provideInstance(PlayPlexModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    // The helper is resolved on every call; whether calls share one helper depends on the provider
    // passed to create or the constructor.
    return proxyProvideVideoSessionRepositoryWriter(module, databaseHelperProvider.get());
  }

  public static PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory create(PlayPlexModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new PlayPlexModule_ProvideVideoSessionRepositoryWriterFactory(module, databaseHelperProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static VideoSessionRepositoryWriter proxyProvideVideoSessionRepositoryWriter(PlayPlexModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideVideoSessionRepositoryWriter(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
