/*
 * Dagger factory for ClipTypeMapper, which is built with no arguments: create always returns the
 * single static factory, and each get call returns a new ClipTypeMapper rather than a cached one.
 */
package com.quadafen.playplex.domain.mapper;

import dagger.internal.Factory;

public final class ClipTypeMapper_Factory implements Factory<ClipTypeMapper> {
  private static final ClipTypeMapper_Factory INSTANCE = new ClipTypeMapper_Factory();

  @Override
  public ClipTypeMapper get() {
    return provideInstance();
  }

  public static ClipTypeMapper provideInstance() {
    return new ClipTypeMapper();
  }

  public static ClipTypeMapper_Factory create() {
    return INSTANCE;
  }

  public static ClipTypeMapper newClipTypeMapper() {
    return new ClipTypeMapper();
  }
}
