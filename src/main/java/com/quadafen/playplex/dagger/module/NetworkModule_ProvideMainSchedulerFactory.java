/*
 * Supplies the Scheduler returned by NetworkModule's provideMainScheduler through Dagger's Factory
 * chain of get(), provideInstance and proxy. The module is called on every request, and a null
 * Scheduler causes a NullPointerException. Its output type matches the IO scheduler factory, so
 * consumers are told apart only by wiring.
 */
package com.quadafen.playplex.dagger.module;

import io.reactivex.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  /**
   * The only state held here; there is no cached Scheduler.
   */
  private final NetworkModule module;

  public NetworkModule_ProvideMainSchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A new call into the module on each request.
    return provideInstance(module);
  }

  public static Scheduler provideInstance(NetworkModule module) {
    return proxyProvideMainScheduler(module);
  }

  public static NetworkModule_ProvideMainSchedulerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler proxyProvideMainScheduler(NetworkModule instance) {
    // Rejects a null Scheduler with the message shown.
    return Preconditions.checkNotNull(instance.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
