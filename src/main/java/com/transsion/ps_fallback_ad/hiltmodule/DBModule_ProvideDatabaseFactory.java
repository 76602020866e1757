package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import android.app.Application;

import com.transsion.ps_fallback_ad.database.PsAdDatabase;

import q8.a_2;

/**
 * Builds PsAdDatabase through DBModule. Every get() calls provideDatabase again, and nothing is
 * cached in this class.
 */
public final class DBModule_ProvideDatabaseFactory implements c_2 {
  private final a_2<Application> appProvider;

  public DBModule_ProvideDatabaseFactory(a_2<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PsAdDatabase get() {
    // appProvider is read on each call, not at construction.
    return provideDatabase(appProvider.get());
  }

  public static DBModule_ProvideDatabaseFactory create(a_2<Application> appProvider) {
    return new DBModule_ProvideDatabaseFactory(appProvider);
  }

  public static PsAdDatabase provideDatabase(Application app) {
    PsAdDatabase database = DBModule.INSTANCE.provideDatabase(app);
    P1.c_2.b(database);
    return database;
  }
}
