/*
 * Supplies a ClipsEpisodeTabChangeReportWatcher to the Dagger graph by calling
 * PlayPlexModule.provideClipsEpisodeTabChangeReportWatcher, which takes no inputs. get() goes
 * through provideInstance to the proxy method, and the proxy rejects a null result. The factory
 * stores only the module and caches no watcher, so each get() asks the module again.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.bento.watcher.ClipsEpisodeTabChangeReportWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory implements Factory<ClipsEpisodeTabChangeReportWatcher> {
  private final PlayPlexModule module;

  public PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory(PlayPlexModule module) {
    this.module = module;
  }

  @Override
  public ClipsEpisodeTabChangeReportWatcher get() {
    return provideInstance(module);
  }

  public static ClipsEpisodeTabChangeReportWatcher provideInstance(PlayPlexModule module) {
    return proxyProvideClipsEpisodeTabChangeReportWatcher(module);
  }

  public static PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory create(PlayPlexModule module) {
    return new PlayPlexModule_ProvideClipsEpisodeTabChangeReportWatcherFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message when the module
   * returns null, so get() never hands out null.
   */
  public static ClipsEpisodeTabChangeReportWatcher proxyProvideClipsEpisodeTabChangeReportWatcher(PlayPlexModule instance) {
    return Preconditions.checkNotNull(instance.provideClipsEpisodeTabChangeReportWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
