/*
 * Sets AlexaIntroductionActivity's one injected field, its AlexaPreferences. injectMembers takes a
 * new value from the provider on each call and passes it to the static setter. Callers can also
 * use that setter alone with an instance they already hold. The activity writes through this field
 * in onCreate, so injection has to happen first.
 */
package com.quadafen.playplex.tv.firetv.ui;

import com.quadafen.playplex.tv.firetv.alexa.AlexaPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlexaIntroductionActivity_MembersInjector
    implements MembersInjector<AlexaIntroductionActivity> {
  private final Provider<AlexaPreferences> alexaPreferencesProvider;

  public AlexaIntroductionActivity_MembersInjector(
      Provider<AlexaPreferences> alexaPreferencesProvider) {
    this.alexaPreferencesProvider = alexaPreferencesProvider;
  }

  public static MembersInjector<AlexaIntroductionActivity> create(
      Provider<AlexaPreferences> alexaPreferencesProvider) {
    return new AlexaIntroductionActivity_MembersInjector(alexaPreferencesProvider);
  }

  @Override
  public void injectMembers(AlexaIntroductionActivity instance) {
    injectAlexaPreferences(instance, alexaPreferencesProvider.get());
  }

  public static void injectAlexaPreferences(
      AlexaIntroductionActivity instance, AlexaPreferences alexaPreferences) {
    instance.alexaPreferences = alexaPreferences;
  }
}
