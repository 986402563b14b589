/*
 * Hands out the PublishSubject of VideoItemEvent that a LongFormScreenModule provides, as a Dagger
 * Factory. get() reaches the module's provideVideoItemEventSubject through provideInstance and the
 * proxy, which rejects null. Emitters and subscribers only see each other's events if they hold
 * the same subject instance. That depends on what the module method returns on each of these
 * repeated calls.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.details.events.VideoItemEvent;
import io.reactivex.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LongFormScreenModule_ProvideVideoItemEventSubjectFactory implements Factory<PublishSubject<VideoItemEvent>> {
  /**
   * Source of the subject on every get(); nothing is stored here besides it.
   */
  private final LongFormScreenModule module;

  public LongFormScreenModule_ProvideVideoItemEventSubjectFactory(LongFormScreenModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<VideoItemEvent> get() {
    // Runs the module method again on each call instead of returning a remembered subject.
    return provideInstance(module);
  }

  public static PublishSubject<VideoItemEvent> provideInstance(LongFormScreenModule module) {
    return proxyProvideVideoItemEventSubject(module);
  }

  public static LongFormScreenModule_ProvideVideoItemEventSubjectFactory create(LongFormScreenModule module) {
    return new LongFormScreenModule_ProvideVideoItemEventSubjectFactory(module);
  }

  public static PublishSubject<VideoItemEvent> proxyProvideVideoItemEventSubject(LongFormScreenModule instance) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideVideoItemEventSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
