/*
 * Fills ContactSupportFragment's injected field for Dagger. injectMembers takes one view model
 * from the provider and assigns it through the static helper, which can also be called directly
 * when a view model is already at hand.
 */
package com.quadafen.playplex.tv.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactSupportFragment_MembersInjector
    implements MembersInjector<ContactSupportFragment> {
  private final Provider<ContactSupportViewModel> contactSupportViewModelProvider;

  public ContactSupportFragment_MembersInjector(
      Provider<ContactSupportViewModel> contactSupportViewModelProvider) {
    this.contactSupportViewModelProvider = contactSupportViewModelProvider;
  }

  public static MembersInjector<ContactSupportFragment> create(
      Provider<ContactSupportViewModel> contactSupportViewModelProvider) {
    return new ContactSupportFragment_MembersInjector(contactSupportViewModelProvider);
  }

  @Override
  public void injectMembers(ContactSupportFragment instance) {
    // Calls get() once for each injection. Whether that gives a new or a shared view model depends
    // on how the provider is bound.
    injectContactSupportViewModel(instance, contactSupportViewModelProvider.get());
  }

  public static void injectContactSupportViewModel(
      ContactSupportFragment instance, ContactSupportViewModel contactSupportViewModel) {
    instance.contactSupportViewModel = contactSupportViewModel;
  }
}
