/*
 * Dagger factory for SystemTimeProvider, which is built with no arguments. create always returns
 * the one shared factory, whereas get, provideInstance and newSystemTimeProvider build a new
 * SystemTimeProvider on each call.
 */
package com.quadafen.playplex.utils.system;

import dagger.internal.Factory;

public final class SystemTimeProvider_Factory implements Factory<SystemTimeProvider> {
  private static final SystemTimeProvider_Factory INSTANCE = new SystemTimeProvider_Factory();

  @Override
  public SystemTimeProvider get() {
    return provideInstance();
  }

  public static SystemTimeProvider provideInstance() {
    return new SystemTimeProvider();
  }

  public static SystemTimeProvider_Factory create() {
    return INSTANCE;
  }

  public static SystemTimeProvider newSystemTimeProvider() {
    return new SystemTimeProvider();
  }
}
