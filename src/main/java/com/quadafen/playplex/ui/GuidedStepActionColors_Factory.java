/*
 * Dagger factory for GuidedStepActionColors. It keeps a Context provider and, on each get, asks
 * the provider for a Context and passes it to the constructor. create wraps a provider in a new
 * factory, and newGuidedStepActionColors builds an instance directly from a given Context without
 * any provider.
 */
package com.quadafen.playplex.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidedStepActionColors_Factory
    implements Factory<GuidedStepActionColors> {
  private final Provider<Context> contextProvider;

  public GuidedStepActionColors_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuidedStepActionColors get() {
    return provideInstance(contextProvider);
  }

  public static GuidedStepActionColors provideInstance(
      Provider<Context> contextProvider) {
    return new GuidedStepActionColors(contextProvider.get());
  }

  public static GuidedStepActionColors_Factory create(
      Provider<Context> contextProvider) {
    return new GuidedStepActionColors_Factory(contextProvider);
  }

  public static GuidedStepActionColors newGuidedStepActionColors(Context context) {
    return new GuidedStepActionColors(context);
  }
}
