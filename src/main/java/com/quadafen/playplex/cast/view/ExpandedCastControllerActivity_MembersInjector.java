/*
 * Dagger's field injector for ExpandedCastControllerActivity. It holds Providers for the cast
 * manager provider, the cast error subscriber and the cast subject holder. injectMembers takes one
 * instance from each and writes it into the activity's matching field. The static inject methods
 * each set a single field directly, so a caller can fill fields one at a time without the
 * Providers.
 */
package com.quadafen.playplex.cast.view;

import com.quadafen.playplex.cast.CastErrorSubscriber;
import com.quadafen.playplex.cast.CastManagerProvider;
import com.quadafen.playplex.cast.CastSubjectHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpandedCastControllerActivity_MembersInjector
    implements MembersInjector<ExpandedCastControllerActivity> {
  private final Provider<CastManagerProvider> castManagerProvider;

  private final Provider<CastErrorSubscriber> castErrorSubscriberProvider;

  private final Provider<CastSubjectHolder> castSubjectHolderProvider;

  public ExpandedCastControllerActivity_MembersInjector(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    this.castManagerProvider = castManagerProvider;
    this.castErrorSubscriberProvider = castErrorSubscriberProvider;
    this.castSubjectHolderProvider = castSubjectHolderProvider;
  }

  public static MembersInjector<ExpandedCastControllerActivity> create(
      Provider<CastManagerProvider> castManagerProvider,
      Provider<CastErrorSubscriber> castErrorSubscriberProvider,
      Provider<CastSubjectHolder> castSubjectHolderProvider) {
    return new ExpandedCastControllerActivity_MembersInjector(
        castManagerProvider, castErrorSubscriberProvider, castSubjectHolderProvider);
  }

  @Override
  public void injectMembers(ExpandedCastControllerActivity instance) {
    // Fields are set in this order, and each Provider is asked once per injectMembers call.
    // Whether two activities share these instances depends on how the Providers are bound.
    injectCastManagerProvider(instance, castManagerProvider.get());
    injectCastErrorSubscriber(instance, castErrorSubscriberProvider.get());
    injectCastSubjectHolder(instance, castSubjectHolderProvider.get());
  }

  public static void injectCastManagerProvider(ExpandedCastControllerActivity instance,
      CastManagerProvider castManagerProvider) {
    // These are plain field assignments, so the activity's fields hold nothing until injection
    // runs, and code that reads them has to run after it.
    instance.castManagerProvider = castManagerProvider;
  }

  public static void injectCastErrorSubscriber(ExpandedCastControllerActivity instance,
      CastErrorSubscriber castErrorSubscriber) {
    instance.castErrorSubscriber = castErrorSubscriber;
  }

  public static void injectCastSubjectHolder(ExpandedCastControllerActivity instance,
      CastSubjectHolder castSubjectHolder) {
    instance.castSubjectHolder = castSubjectHolder;
  }
}
