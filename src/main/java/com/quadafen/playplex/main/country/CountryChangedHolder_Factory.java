/*
 * Supplies CountryChangedHolder instances to dagger. The factory takes no inputs, so create always
 * returns one shared factory instance.
 */
package com.quadafen.playplex.main.country;

import dagger.internal.Factory;

public final class CountryChangedHolder_Factory implements Factory<CountryChangedHolder> {
  private static final CountryChangedHolder_Factory INSTANCE = new CountryChangedHolder_Factory();

  @Override
  public CountryChangedHolder get() {
    // Every get builds a new holder, so any single shared instance must come from how the factory
    // is used.
    return provideInstance();
  }

  public static CountryChangedHolder provideInstance() {
    return new CountryChangedHolder();
  }

  public static CountryChangedHolder_Factory create() {
    return INSTANCE;
  }

  public static CountryChangedHolder newCountryChangedHolder() {
    return new CountryChangedHolder();
  }
}
