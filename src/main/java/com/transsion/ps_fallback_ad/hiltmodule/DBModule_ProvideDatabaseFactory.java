/*
 * Supplies a PsAdDatabase by passing the Application from its provider to
 * DBModule.INSTANCE.provideDatabase. get and the static provideDatabase share that path, and a
 * null result throws from checkNotNullFromProvides.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import android.app.Application;

import com.transsion.ps_fallback_ad.database.PsAdDatabase;


public final class DBModule_ProvideDatabaseFactory implements ValueProvider {
  private final ValueProvider<Application> appProvider;

  public DBModule_ProvideDatabaseFactory(ValueProvider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PsAdDatabase get() {
    // This class stores nothing, so each get asks the application provider and the module again.
    return provideDatabase(appProvider.get());
  }

  public static DBModule_ProvideDatabaseFactory create(ValueProvider<Application> appProvider) {
    return new DBModule_ProvideDatabaseFactory(appProvider);
  }

  public static PsAdDatabase provideDatabase(Application app) {
    PsAdDatabase database = DBModule.INSTANCE.provideDatabase(app);
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
