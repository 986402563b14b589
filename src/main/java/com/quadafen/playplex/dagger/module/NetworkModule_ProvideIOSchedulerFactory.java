/*
 * Supplies the Scheduler returned by NetworkModule's provideIOScheduler as a Dagger Factory. get()
 * calls the module method each time through provideInstance and the proxy, and null is rejected.
 * This factory and NetworkModule_ProvideMainSchedulerFactory both produce a plain Scheduler, so
 * which one a consumer gets is fixed by how the factories are wired, not by type.
 */
package com.quadafen.playplex.dagger.module;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  private final NetworkModule module;

  public NetworkModule_ProvideIOSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // No inputs are needed, so nothing is resolved before the module call.
    return provideInstance(module);
  }

  public static Scheduler provideInstance(NetworkModule module) {
    return proxyProvideIOScheduler(module);
  }

  public static NetworkModule_ProvideIOSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideIOSchedulerFactory(module);
  }

  public static Scheduler proxyProvideIOScheduler(NetworkModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideIOScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
