/*
 * Gives Dagger a Factory for MultipleApiHandler. The get and provideInstance methods pull a
 * SupportedApi from the provider and build a new handler, create wraps a provider, and
 * newMultipleApiHandler builds one from a SupportedApi already at hand.
 */
package com.quadafen.playplex.data.services.home;

import com.quadafen.playplex.data.services.SupportedApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultipleApiHandler_Factory implements Factory<MultipleApiHandler> {
  private final Provider<SupportedApi> apiProvider;

  public MultipleApiHandler_Factory(Provider<SupportedApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MultipleApiHandler get() {
    return provideInstance(apiProvider);
  }

  public static MultipleApiHandler provideInstance(Provider<SupportedApi> apiProvider) {
    // A fresh handler on each call, so each one starts again at the first API version.
    return new MultipleApiHandler(apiProvider.get());
  }

  public static MultipleApiHandler_Factory create(Provider<SupportedApi> apiProvider) {
    return new MultipleApiHandler_Factory(apiProvider);
  }

  public static MultipleApiHandler newMultipleApiHandler(SupportedApi supportedApiList) {
    return new MultipleApiHandler(supportedApiList);
  }
}
