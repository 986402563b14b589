/*
 * Builds SoundMenuItemViewModel from a HomeSoundManager provider. get and provideInstance resolve
 * the provider and construct a new view model each time, create wraps a provider in a factory, and
 * newSoundMenuItemViewModel takes a manager directly.
 */
package com.quadafen.playplex.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundMenuItemViewModel_Factory implements Factory<SoundMenuItemViewModel> {
  private final Provider<HomeSoundManager> soundManagerProvider;

  public SoundMenuItemViewModel_Factory(Provider<HomeSoundManager> soundManagerProvider) {
    this.soundManagerProvider = soundManagerProvider;
  }

  @Override
  public SoundMenuItemViewModel get() {
    return provideInstance(soundManagerProvider);
  }

  public static SoundMenuItemViewModel provideInstance(Provider<HomeSoundManager> soundManagerProvider) {
    // A new view model is built per call, and it registers with the manager only when its
    // onHomeMenuCreated runs.
    return new SoundMenuItemViewModel(soundManagerProvider.get());
  }

  public static SoundMenuItemViewModel_Factory create(Provider<HomeSoundManager> soundManagerProvider) {
    return new SoundMenuItemViewModel_Factory(soundManagerProvider);
  }

  public static SoundMenuItemViewModel newSoundMenuItemViewModel(HomeSoundManager soundManager) {
    return new SoundMenuItemViewModel(soundManager);
  }
}
