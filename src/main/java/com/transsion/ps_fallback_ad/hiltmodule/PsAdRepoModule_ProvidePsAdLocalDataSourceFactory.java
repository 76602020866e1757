package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import com.transsion.ps_fallback_ad.database.PsAdDatabase;
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource;

import kotlinx.coroutines.B_2;

import q8.a_2;

/**
 * Builds PsAdLocalDataSource from a PsAdDatabase and a B_2. Both are fetched from their providers
 * on every get().
 */
public final class PsAdRepoModule_ProvidePsAdLocalDataSourceFactory implements c_2 {
  private final a_2<PsAdDatabase> databaseProvider;

  private final a_2<B_2> ioDispatcherProvider;

  public PsAdRepoModule_ProvidePsAdLocalDataSourceFactory(a_2<PsAdDatabase> databaseProvider,
      a_2<B_2> ioDispatcherProvider) {
    this.databaseProvider = databaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PsAdLocalDataSource get() {
    // The database provider is read before the dispatcher provider. No result is kept here, so
    // each call asks PsAdRepoModule again.
    return providePsAdLocalDataSource(databaseProvider.get(), ioDispatcherProvider.get());
  }

  public static PsAdRepoModule_ProvidePsAdLocalDataSourceFactory create(
      a_2<PsAdDatabase> databaseProvider, a_2<B_2> ioDispatcherProvider) {
    return new PsAdRepoModule_ProvidePsAdLocalDataSourceFactory(databaseProvider, ioDispatcherProvider);
  }

  public static PsAdLocalDataSource providePsAdLocalDataSource(PsAdDatabase database,
      B_2 ioDispatcher) {
    PsAdLocalDataSource source = PsAdRepoModule.INSTANCE.providePsAdLocalDataSource(database, ioDispatcher);
    P1.c_2.b(source);
    return source;
  }
}
