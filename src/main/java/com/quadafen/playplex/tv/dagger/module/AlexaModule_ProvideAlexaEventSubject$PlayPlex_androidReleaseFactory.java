/*
 * Dagger factory for AlexaEventSubject that needs no providers, because the module's method takes
 * no inputs; get() goes through provideInstance to the static proxy. No subject is kept here, so
 * each get() calls the module again and gets a new subject.
 */
package com.quadafen.playplex.tv.dagger.module;

import com.quadafen.playplex.tv.firetv.alexa.eventbus.AlexaEventSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory implements Factory<AlexaEventSubject> {
  private final AlexaModule module;

  public AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory(AlexaModule module) {
    this.module = module;
  }

  @Override
  public AlexaEventSubject get() {
    return provideInstance(module);
  }

  public static AlexaEventSubject provideInstance(AlexaModule module) {
    return proxyProvideAlexaEventSubject$PlayPlex_androidRelease(module);
  }

  public static AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory create(AlexaModule module) {
    return new AlexaModule_ProvideAlexaEventSubject$PlayPlex_androidReleaseFactory(module);
  }

  public static AlexaEventSubject proxyProvideAlexaEventSubject$PlayPlex_androidRelease(AlexaModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAlexaEventSubject$PlayPlex_androidRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
