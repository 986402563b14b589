/*
 * Hands out ResumeWatchingCardPresenter objects from the module's
 * provideResumeWatchingPresenter$PlayPlex_androidRelease method, which takes no arguments, and
 * rejects a null result. The presenter is one of the inputs to the
 * ResumeWatchingArrayObjectAdapter factory's module method. No presenter is stored here, so each
 * get() calls the module once more.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.home.resumewatching.ResumeWatchingCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory implements Factory<ResumeWatchingCardPresenter> {
  private final TvMainActivityModule module;

  public TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory(TvMainActivityModule module) {
    this.module = module;
  }

  @Override
  public ResumeWatchingCardPresenter get() {
    return provideInstance(module);
  }

  public static ResumeWatchingCardPresenter provideInstance(TvMainActivityModule module) {
    return proxyProvideResumeWatchingPresenter$PlayPlex_androidRelease(module);
  }

  public static TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory create(TvMainActivityModule module) {
    return new TvMainActivityModule_ProvideResumeWatchingPresenter$PlayPlex_androidReleaseFactory(module);
  }

  public static ResumeWatchingCardPresenter proxyProvideResumeWatchingPresenter$PlayPlex_androidRelease(TvMainActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module gives back null.
    // This way the adapter factory that consumes the presenter never receives a null.
    return Preconditions.checkNotNull(instance.provideResumeWatchingPresenter$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
