/*
 * Supplies DatabaseHelper instances to Dagger from a Context provider and an ExceptionHandler
 * provider. get() and provideInstance resolve both providers and construct a new helper on every
 * call. create wraps the providers in a factory, and newDatabaseHelper takes already resolved
 * values.
 */
package com.quadafen.playplex.session.database;

import android.content.Context;

import com.quadafen.playplex.error.ExceptionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHelper_Factory implements Factory<DatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public DatabaseHelper_Factory(
      Provider<Context> contextProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.contextProvider = contextProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public DatabaseHelper get() {
    // No instance is kept, so repeated get() calls return distinct helper objects.
    return provideInstance(contextProvider, exceptionHandlerProvider);
  }

  public static DatabaseHelper provideInstance(
      Provider<Context> contextProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    // The arguments follow the constructor's order: context first, then the exception handler.
    return new DatabaseHelper(contextProvider.get(), exceptionHandlerProvider.get());
  }

  public static DatabaseHelper_Factory create(
      Provider<Context> contextProvider, Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new DatabaseHelper_Factory(contextProvider, exceptionHandlerProvider);
  }

  public static DatabaseHelper newDatabaseHelper(
      Context context, ExceptionHandler exceptionHandler) {
    return new DatabaseHelper(context, exceptionHandler);
  }
}
