/*
 * Dagger factory that builds a PlayerConfigFactory from providers of advertising-id storage, the
 * auth bridge and the feature config. get() delegates to the static provideInstance, which calls
 * get() on each provider and passes the results to the constructor in that fixed order. create
 * wraps the three providers in a factory instance.
 */
package com.quadafen.playplex.video.mediator.config;

import com.quadafen.android.auth.AuthBridge;
import com.quadafen.playplex.FeaturesConfig;
import com.quadafen.playplex.settings.AdvertisingIdStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerConfigFactory_Factory implements Factory<PlayerConfigFactory> {
  private final Provider<AdvertisingIdStorage> advertisingIdStorageProvider;

  private final Provider<AuthBridge> authBridgeProvider;

  private final Provider<FeaturesConfig> featuresConfigProvider;

  public PlayerConfigFactory_Factory(
      Provider<AdvertisingIdStorage> advertisingIdStorageProvider,
      Provider<AuthBridge> authBridgeProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    this.advertisingIdStorageProvider = advertisingIdStorageProvider;
    this.authBridgeProvider = authBridgeProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public PlayerConfigFactory get() {
    return provideInstance(advertisingIdStorageProvider, authBridgeProvider, featuresConfigProvider);
  }

  public static PlayerConfigFactory provideInstance(
      Provider<AdvertisingIdStorage> advertisingIdStorageProvider,
      Provider<AuthBridge> authBridgeProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    // Each provider is asked once per built instance, so whether the dependencies are shared
    // between instances depends on how those providers were bound.
    return new PlayerConfigFactory(
        advertisingIdStorageProvider.get(), authBridgeProvider.get(), featuresConfigProvider.get());
  }

  public static PlayerConfigFactory_Factory create(
      Provider<AdvertisingIdStorage> advertisingIdStorageProvider,
      Provider<AuthBridge> authBridgeProvider,
      Provider<FeaturesConfig> featuresConfigProvider) {
    return new PlayerConfigFactory_Factory(advertisingIdStorageProvider, authBridgeProvider, featuresConfigProvider);
  }

  /**
   * Builds the object from values already in hand and bypasses the providers. The arguments follow
   * the constructor's order.
   */
  public static PlayerConfigFactory newPlayerConfigFactory(
      AdvertisingIdStorage advertisingIdStorage,
      AuthBridge authBridge,
      FeaturesConfig featuresConfig) {
    return new PlayerConfigFactory(advertisingIdStorage, authBridge, featuresConfig);
  }
}
