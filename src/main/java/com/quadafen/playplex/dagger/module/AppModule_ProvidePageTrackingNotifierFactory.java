/*
 * Dagger factory that builds a PageTrackingNotifier from a PageTrackingManager. Each get resolves
 * the manager provider and passes the value to the module's provider method, rejecting a null
 * result.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.reporting.PageTrackingManager;
import com.quadafen.playplex.reporting.PageTrackingNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePageTrackingNotifierFactory implements Factory<PageTrackingNotifier> {
  private final AppModule module;

  /**
   * Queried on every get, so the notifier receives whichever manager this provider hands back at
   * that moment.
   */
  private final Provider<PageTrackingManager> pageTrackingManagerProvider;

  public AppModule_ProvidePageTrackingNotifierFactory(AppModule module,
      Provider<PageTrackingManager> pageTrackingManagerProvider) {
    this.module = module;
    this.pageTrackingManagerProvider = pageTrackingManagerProvider;
  }

  @Override
  public PageTrackingNotifier get() {
    return provideInstance(module, pageTrackingManagerProvider);
  }

  public static PageTrackingNotifier provideInstance(AppModule module,
      Provider<PageTrackingManager> pageTrackingManagerProvider) {
    return proxyProvidePageTrackingNotifier(module, pageTrackingManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AppModule_ProvidePageTrackingNotifierFactory create(AppModule module,
      Provider<PageTrackingManager> pageTrackingManagerProvider) {
    return new AppModule_ProvidePageTrackingNotifierFactory(module, pageTrackingManagerProvider);
  }

  public static PageTrackingNotifier proxyProvidePageTrackingNotifier(AppModule instance,
      PageTrackingManager pageTrackingManager) {
    // A null return from the module throws NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(instance.providePageTrackingNotifier(pageTrackingManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
