/*
 * Builds a ResumeWatchingViewModel from a ResumeWatchingSessionReader by calling the module's
 * provideResumeWatchingViewModel$PlayPlex_androidRelease method. get() passes its stored module
 * and reader provider to the static provideInstance, which resolves the reader and calls the
 * static proxy; the proxy rejects a null view model. The HomeViewModel factory takes a provider of
 * this same view model type.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingSessionReader;
import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory implements Factory<ResumeWatchingViewModel> {
  private final TvMainActivityModule module;

  /**
   * The reader is fetched from this provider each time get() runs, not once at construction.
   */
  private final Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider;

  public TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory(TvMainActivityModule module, Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider) {
    this.module = module;
    this.resumeWatchingSessionReaderProvider = resumeWatchingSessionReaderProvider;
  }

  @Override
  public ResumeWatchingViewModel get() {
    return provideInstance(module, resumeWatchingSessionReaderProvider);
  }

  public static ResumeWatchingViewModel provideInstance(TvMainActivityModule module, Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider) {
    // If the reader provider throws, the module method is not called and the exception propagates
    // out of get().
    return proxyProvideResumeWatchingViewModel$PlayPlex_androidRelease(module, resumeWatchingSessionReaderProvider.get());
  }

  public static TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory create(TvMainActivityModule module, Provider<ResumeWatchingSessionReader> resumeWatchingSessionReaderProvider) {
    return new TvMainActivityModule_ProvideResumeWatchingViewModel$PlayPlex_androidReleaseFactory(module, resumeWatchingSessionReaderProvider);
  }

  public static ResumeWatchingViewModel proxyProvideResumeWatchingViewModel$PlayPlex_androidRelease(TvMainActivityModule instance, ResumeWatchingSessionReader resumeWatchingSessionReader) {
    // checkNotNull throws with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideResumeWatchingViewModel$PlayPlex_androidRelease(resumeWatchingSessionReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
