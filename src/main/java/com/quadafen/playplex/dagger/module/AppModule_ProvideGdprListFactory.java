/*
 * Dagger factory that builds a PlayplexGdprList by resolving a PlayplexGdpr and passing it to the
 * module's provider method on each get.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.gdpr.PlayplexGdpr;
import com.quadafen.playplex.gdpr.PlayplexGdprList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGdprListFactory implements Factory<PlayplexGdprList> {
  private final AppModule module;

  /**
   * Resolved anew on every get; whether that yields the same PlayplexGdpr each time depends on
   * this provider.
   */
  private final Provider<PlayplexGdpr> gdprProvider;

  public AppModule_ProvideGdprListFactory(AppModule module, Provider<PlayplexGdpr> gdprProvider) {
    this.module = module;
    this.gdprProvider = gdprProvider;
  }

  @Override
  public PlayplexGdprList get() {
    return provideInstance(module, gdprProvider);
  }

  public static PlayplexGdprList provideInstance(AppModule module,
      Provider<PlayplexGdpr> gdprProvider) {
    return proxyProvideGdprList(module, gdprProvider.get());
  }

  public static AppModule_ProvideGdprListFactory create(AppModule module,
      Provider<PlayplexGdpr> gdprProvider) {
    return new AppModule_ProvideGdprListFactory(module, gdprProvider);
  }

  public static PlayplexGdprList proxyProvideGdprList(AppModule instance, PlayplexGdpr gdpr) {
    // Throws NullPointerException with this message if the module returns null for the given gdpr
    // value.
    return Preconditions.checkNotNull(instance.provideGdprList(gdpr), "Cannot return null from a non-@Nullable @Provides method");
  }
}
