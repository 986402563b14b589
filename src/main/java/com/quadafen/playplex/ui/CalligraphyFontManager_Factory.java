/*
 * Dagger factory for CalligraphyFontManager. It holds no dependencies, so create always returns
 * one shared stateless INSTANCE, while get and both static builders construct a fresh manager on
 * each call.
 */
package com.quadafen.playplex.ui;

import dagger.internal.Factory;

public final class CalligraphyFontManager_Factory
    implements Factory<CalligraphyFontManager> {
  private static final CalligraphyFontManager_Factory INSTANCE = new CalligraphyFontManager_Factory();

  @Override
  public CalligraphyFontManager get() {
    return provideInstance();
  }

  public static CalligraphyFontManager provideInstance() {
    return new CalligraphyFontManager();
  }

  public static CalligraphyFontManager_Factory create() {
    return INSTANCE;
  }

  public static CalligraphyFontManager newCalligraphyFontManager() {
    return new CalligraphyFontManager();
  }
}
