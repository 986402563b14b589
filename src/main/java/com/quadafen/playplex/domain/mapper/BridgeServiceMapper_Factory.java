/*
 * Dagger factory for BridgeServiceMapper, which takes no dependencies: create always returns the
 * one static factory, and each call to get, provideInstance or newBridgeServiceMapper builds a new
 * mapper.
 */
package com.quadafen.playplex.domain.mapper;

import dagger.internal.Factory;

public final class BridgeServiceMapper_Factory implements Factory<BridgeServiceMapper> {
  private static final BridgeServiceMapper_Factory INSTANCE = new BridgeServiceMapper_Factory();

  @Override
  public BridgeServiceMapper get() {
    return provideInstance();
  }

  public static BridgeServiceMapper provideInstance() {
    return new BridgeServiceMapper();
  }

  public static BridgeServiceMapper_Factory create() {
    return INSTANCE;
  }

  public static BridgeServiceMapper newBridgeServiceMapper() {
    return new BridgeServiceMapper();
  }
}
