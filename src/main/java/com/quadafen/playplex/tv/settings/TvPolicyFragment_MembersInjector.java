/*
 * Sets TvPolicyFragment's view model field for Dagger. injectMembers takes one PolicyViewModel
 * from its provider and assigns it through injectPolicyViewModel, which callers that already hold
 * a view model can use directly.
 */
package com.quadafen.playplex.tv.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPolicyFragment_MembersInjector implements MembersInjector<TvPolicyFragment> {
  private final Provider<PolicyViewModel> policyViewModelProvider;

  public TvPolicyFragment_MembersInjector(Provider<PolicyViewModel> policyViewModelProvider) {
    this.policyViewModelProvider = policyViewModelProvider;
  }

  public static MembersInjector<TvPolicyFragment> create(
      Provider<PolicyViewModel> policyViewModelProvider) {
    return new TvPolicyFragment_MembersInjector(policyViewModelProvider);
  }

  @Override
  public void injectMembers(TvPolicyFragment instance) {
    // The provider is asked once for each fragment injected.
    injectPolicyViewModel(instance, policyViewModelProvider.get());
  }

  public static void injectPolicyViewModel(TvPolicyFragment instance, PolicyViewModel policyViewModel) {
    instance.policyViewModel = policyViewModel;
  }
}
