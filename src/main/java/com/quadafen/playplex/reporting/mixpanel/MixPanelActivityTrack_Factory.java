/*
 * Builds MixPanelActivityTrack for Dagger with no dependencies. create returns one shared factory,
 * but get and the static methods construct a new tracker on every call.
 */
package com.quadafen.playplex.reporting.mixpanel;

import dagger.internal.Factory;

public final class MixPanelActivityTrack_Factory implements Factory<MixPanelActivityTrack> {
  private static final MixPanelActivityTrack_Factory INSTANCE = new MixPanelActivityTrack_Factory();

  @Override
  public MixPanelActivityTrack get() {
    return provideInstance();
  }

  public static MixPanelActivityTrack provideInstance() {
    return new MixPanelActivityTrack();
  }

  public static MixPanelActivityTrack_Factory create() {
    return INSTANCE;
  }

  public static MixPanelActivityTrack newMixPanelActivityTrack() {
    return new MixPanelActivityTrack();
  }
}
