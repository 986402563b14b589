/*
 * A Dagger Factory for TveTrackerToggle: get builds a new toggle around the provider's current
 * TVEComponent, and the static helpers build a factory or a toggle from a provider or a component.
 */
package com.quadafen.android.gdpr.components;

import com.quadafen.android.tveauthcomponent.component.TVEComponent;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TveTrackerToggle_Factory implements Factory<TveTrackerToggle> {
  private final Provider<TVEComponent> tveComponentProvider;

  public TveTrackerToggle_Factory(Provider<TVEComponent> tveComponentProvider) {
    this.tveComponentProvider = tveComponentProvider;
  }

  @Override
  public TveTrackerToggle get() {
    // No instance is kept, so each call returns a new toggle.
    return provideInstance(tveComponentProvider);
  }

  public static TveTrackerToggle provideInstance(Provider<TVEComponent> tveComponentProvider) {
    return new TveTrackerToggle(tveComponentProvider.get());
  }

  public static TveTrackerToggle_Factory create(Provider<TVEComponent> tveComponentProvider) {
    return new TveTrackerToggle_Factory(tveComponentProvider);
  }

  public static TveTrackerToggle newTveTrackerToggle(TVEComponent tveComponent) {
    return new TveTrackerToggle(tveComponent);
  }
}
