/*
 * Supplies FeaturedCardPresenter objects through Dagger's Factory interface by calling the
 * module's provideFeaturedCardPresenter$PlayPlex_androidRelease method. Both get() and the static
 * provideInstance route through the static proxy, and the proxy rejects a null result. The factory
 * stores no presenter, so every get() asks the module again.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.home.featured.FeaturedCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory implements Factory<FeaturedCardPresenter> {
  private final TvMainActivityModule module;

  public TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory(TvMainActivityModule module) {
    this.module = module;
  }

  @Override
  public FeaturedCardPresenter get() {
    return provideInstance(module);
  }

  public static FeaturedCardPresenter provideInstance(TvMainActivityModule module) {
    return proxyProvideFeaturedCardPresenter$PlayPlex_androidRelease(module);
  }

  public static TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory create(TvMainActivityModule module) {
    return new TvMainActivityModule_ProvideFeaturedCardPresenter$PlayPlex_androidReleaseFactory(module);
  }

  public static FeaturedCardPresenter proxyProvideFeaturedCardPresenter$PlayPlex_androidRelease(TvMainActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a missing presenter fails at injection time rather than later where the presenter is
    // used.
    return Preconditions.checkNotNull(instance.provideFeaturedCardPresenter$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
