/*
 * Dagger's factory for HandOffToSenderHandler, which has no dependencies. create always returns
 * one shared factory, but get builds a new handler each call, so a player set through with on one
 * handler is not seen by another.
 */
package com.quadafen.playplex.cast.handoff;

import dagger.internal.Factory;

public final class HandOffToSenderHandler_Factory implements Factory<HandOffToSenderHandler> {
  private static final HandOffToSenderHandler_Factory INSTANCE =
      new HandOffToSenderHandler_Factory();

  @Override
  public HandOffToSenderHandler get() {
    return provideInstance();
  }

  public static HandOffToSenderHandler provideInstance() {
    return new HandOffToSenderHandler();
  }

  public static HandOffToSenderHandler_Factory create() {
    return INSTANCE;
  }

  public static HandOffToSenderHandler newHandOffToSenderHandler() {
    return new HandOffToSenderHandler();
  }
}
