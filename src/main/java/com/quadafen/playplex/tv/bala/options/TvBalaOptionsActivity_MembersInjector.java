/*
 * Fills the navigator field of a TvBalaOptionsActivity with a TvNavigator taken from the provider
 * it was built with; injectMembers fetches the value and delegates to the static setter.
 */
package com.quadafen.playplex.tv.bala.options;

import com.quadafen.playplex.tv.navigation.TvNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvBalaOptionsActivity_MembersInjector implements MembersInjector<TvBalaOptionsActivity> {
  private final Provider<TvNavigator> navigatorProvider;

  public TvBalaOptionsActivity_MembersInjector(Provider<TvNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TvBalaOptionsActivity> create(Provider<TvNavigator> navigatorProvider) {  
      return new TvBalaOptionsActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(TvBalaOptionsActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay non-private and in this package.
   */
  public static void injectNavigator(TvBalaOptionsActivity instance, TvNavigator navigator) {
    instance.navigator = navigator;
  }
}
