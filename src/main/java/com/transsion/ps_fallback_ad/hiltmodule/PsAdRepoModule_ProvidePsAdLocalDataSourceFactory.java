/*
 * Two providers are stored at construction; get pulls one value from each and passes them to
 * PsAdRepoModule.INSTANCE.providePsAdLocalDataSource through the static method, which callers
 * holding both values can also use directly. A null source from the module makes
 * checkNotNullFromProvides throw.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import com.transsion.ps_fallback_ad.database.PsAdDatabase;
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource;

import kotlinx.coroutines.CoroutineDispatcher;


/**
 * Builds PsAdLocalDataSource from a PsAdDatabase and a CoroutineDispatcher. Both are fetched from their providers
 * on every get().
 */
public final class PsAdRepoModule_ProvidePsAdLocalDataSourceFactory implements ValueProvider {
  private final ValueProvider<PsAdDatabase> databaseProvider;

  private final ValueProvider<CoroutineDispatcher> ioDispatcherProvider;

  public PsAdRepoModule_ProvidePsAdLocalDataSourceFactory(ValueProvider<PsAdDatabase> databaseProvider,
      ValueProvider<CoroutineDispatcher> ioDispatcherProvider) {
    this.databaseProvider = databaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PsAdLocalDataSource get() {
    // Java evaluates arguments left to right, so the database provider is always asked before the
    // dispatcher provider, and a failure there stops the second call.
    return providePsAdLocalDataSource(databaseProvider.get(), ioDispatcherProvider.get());
  }

  public static PsAdRepoModule_ProvidePsAdLocalDataSourceFactory create(
      ValueProvider<PsAdDatabase> databaseProvider, ValueProvider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PsAdRepoModule_ProvidePsAdLocalDataSourceFactory(databaseProvider, ioDispatcherProvider);
  }

  public static PsAdLocalDataSource providePsAdLocalDataSource(PsAdDatabase database,
      CoroutineDispatcher ioDispatcher) {
    PsAdLocalDataSource source = PsAdRepoModule.INSTANCE.providePsAdLocalDataSource(database, ioDispatcher);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
