/*
 * Constructs DatabaseVideoSessionRepository objects for Dagger from a provider typed as the base
 * SQLiteOpenHelper. Each get() resolves that provider and builds a new repository. create covers
 * the provider-based case and newDatabaseVideoSessionRepository the direct one.
 */
package com.quadafen.playplex.session.database;

import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseVideoSessionRepository_Factory implements Factory<DatabaseVideoSessionRepository> {
  /**
   * Typed as SQLiteOpenHelper rather than a concrete helper, so the repository receives whatever
   * binding supplies that type.
   */
  private final Provider<SQLiteOpenHelper> openHelperProvider;

  public DatabaseVideoSessionRepository_Factory(
      Provider<SQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseVideoSessionRepository get() {
    return provideInstance(openHelperProvider);
  }

  public static DatabaseVideoSessionRepository provideInstance(
      Provider<SQLiteOpenHelper> openHelperProvider) {
    return new DatabaseVideoSessionRepository(openHelperProvider.get());
  }

  public static DatabaseVideoSessionRepository_Factory create(
      Provider<SQLiteOpenHelper> openHelperProvider) {
    return new DatabaseVideoSessionRepository_Factory(openHelperProvider);
  }

  public static DatabaseVideoSessionRepository newDatabaseVideoSessionRepository(
      SQLiteOpenHelper openHelper) {
    return new DatabaseVideoSessionRepository(openHelper);
  }
}
