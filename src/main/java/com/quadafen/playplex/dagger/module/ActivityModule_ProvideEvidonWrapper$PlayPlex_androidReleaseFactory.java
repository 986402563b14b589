/*
 * Dagger factory that builds an EvidonWrapper through the module's provider method. On each get,
 * the GDPR tracker state and GDPR list are resolved at once, while the Navigator is handed over
 * only as a Lazy, so no Navigator is built until the wrapper first asks for one. The module's
 * result is null-checked before it is returned.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.android.gdpr.GDPRTrackerState;
import com.quadafen.playplex.gdpr.PlayplexGdprList;
import com.quadafen.playplex.gdpr.evidon.EvidonWrapper;
import com.quadafen.playplex.navigation.Navigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory implements Factory<EvidonWrapper> {
  private final ActivityModule module;

  private final Provider<GDPRTrackerState> gdprTrackerStateProvider;

  private final Provider<PlayplexGdprList> playplexGdprListProvider;

  /**
   * Never resolved by this factory directly; it is only wrapped by DoubleCheck.lazy.
   */
  private final Provider<Navigator> navigatorProvider;

  public ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory(ActivityModule module,
      Provider<GDPRTrackerState> gdprTrackerStateProvider,
      Provider<PlayplexGdprList> playplexGdprListProvider,
      Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.gdprTrackerStateProvider = gdprTrackerStateProvider;
    this.playplexGdprListProvider = playplexGdprListProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EvidonWrapper get() {
    return provideInstance(module, gdprTrackerStateProvider, playplexGdprListProvider, navigatorProvider);
  }

  public static EvidonWrapper provideInstance(ActivityModule module,
      Provider<GDPRTrackerState> gdprTrackerStateProvider,
      Provider<PlayplexGdprList> playplexGdprListProvider,
      Provider<Navigator> navigatorProvider) {
    // Arguments are evaluated left to right, so the tracker state is fetched before the list. Each
    // call wraps the Navigator provider in a new Lazy, which caches its first Navigator for that
    // wrapper only.
    return proxyProvideEvidonWrapper$PlayPlex_androidRelease(module, gdprTrackerStateProvider.get(), playplexGdprListProvider.get(), DoubleCheck.lazy(navigatorProvider));
  }

  public static ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory create(
      ActivityModule module, Provider<GDPRTrackerState> gdprTrackerStateProvider,
      Provider<PlayplexGdprList> playplexGdprListProvider,
      Provider<Navigator> navigatorProvider) {
    return new ActivityModule_ProvideEvidonWrapper$PlayPlex_androidReleaseFactory(module, gdprTrackerStateProvider, playplexGdprListProvider, navigatorProvider);
  }

  public static EvidonWrapper proxyProvideEvidonWrapper$PlayPlex_androidRelease(
      ActivityModule instance, GDPRTrackerState gdprTrackerState, PlayplexGdprList gdprList,
      Lazy<Navigator> navigator) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEvidonWrapper$PlayPlex_androidRelease(gdprTrackerState, gdprList, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
