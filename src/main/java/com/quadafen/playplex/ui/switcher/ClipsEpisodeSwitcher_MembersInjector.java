/*
 * Supplies the LabelProviderFactory that ClipsEpisodeSwitcher uses in setEntityType. injectMembers
 * takes a factory from the provider on each call and stores it in the switcher's package-visible
 * field.
 */
package com.quadafen.playplex.ui.switcher;

import com.quadafen.playplex.domain.usecases.labels.LabelProviderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClipsEpisodeSwitcher_MembersInjector implements MembersInjector<ClipsEpisodeSwitcher> {
  private final Provider<LabelProviderFactory> labelProviderFactoryProvider;

  public ClipsEpisodeSwitcher_MembersInjector(Provider<LabelProviderFactory> labelProviderFactoryProvider) {
    this.labelProviderFactoryProvider = labelProviderFactoryProvider;
  }

  public static MembersInjector<ClipsEpisodeSwitcher> create(
      Provider<LabelProviderFactory> labelProviderFactoryProvider) {
    return new ClipsEpisodeSwitcher_MembersInjector(labelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ClipsEpisodeSwitcher instance) {
    injectLabelProviderFactory(instance, labelProviderFactoryProvider.get());
  }

  public static void injectLabelProviderFactory(ClipsEpisodeSwitcher instance,
      LabelProviderFactory labelProviderFactory) {
    // Until this runs, setEntityType on the switcher would throw a NullPointerException.
    instance.labelProviderFactory = labelProviderFactory;
  }
}
