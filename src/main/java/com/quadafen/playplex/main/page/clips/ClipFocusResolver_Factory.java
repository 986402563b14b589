/*
 * Supplies ClipFocusResolver objects. create always returns the one shared factory, while every
 * get call builds a new resolver, since the resolver needs no arguments.
 */
package com.quadafen.playplex.main.page.clips;

import dagger.internal.Factory;

public final class ClipFocusResolver_Factory implements Factory<ClipFocusResolver> {
  private static final ClipFocusResolver_Factory INSTANCE = new ClipFocusResolver_Factory();

  @Override
  public ClipFocusResolver get() {
    return provideInstance();
  }

  public static ClipFocusResolver provideInstance() {
    return new ClipFocusResolver();
  }

  public static ClipFocusResolver_Factory create() {
    return INSTANCE;
  }

  public static ClipFocusResolver newClipFocusResolver() {
    return new ClipFocusResolver();
  }
}
