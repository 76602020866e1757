/*
 * Holds four providers and, on each get, fetches one value from each and passes them to
 * RepositoryModule.INSTANCE.provideAiCategoryRepository. The static provideAiCategoryRepository is
 * the shared path for get and for callers that already hold the four values, and it throws through
 * checkNotNullFromProvides if the module yields null. create only forwards to the constructor.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import com.google.gson.Gson;
import com.transsion.ps_fallback_ad.model.repo.PsAdRepository;
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource;
import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource;

import kotlinx.coroutines.CoroutineDispatcher;


/**
 * Builds PsAdRepository from the local source, remote source, Gson and a CoroutineDispatcher. The name says
 * AiCategory, but the product is PsAdRepository.
 */
public final class RepositoryModule_ProvideAiCategoryRepositoryFactory implements ValueProvider {
  /**
   * Providers are kept rather than their values, so every get asks each one again.
   */
  private final ValueProvider<PsAdLocalDataSource> localDataSourceProvider;

  private final ValueProvider<PsAdRemoteDataSource> remoteDataSourceProvider;

  private final ValueProvider<Gson> gsonProvider;

  private final ValueProvider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideAiCategoryRepositoryFactory(
      ValueProvider<PsAdLocalDataSource> localDataSourceProvider,
      ValueProvider<PsAdRemoteDataSource> remoteDataSourceProvider, ValueProvider<Gson> gsonProvider,
      ValueProvider<CoroutineDispatcher> ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PsAdRepository get() {
    // The four get calls run left to right: local source, remote source, Gson, then dispatcher, so
    // a failing provider stops the later ones from being asked.
    return provideAiCategoryRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), gsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideAiCategoryRepositoryFactory create(
      ValueProvider<PsAdLocalDataSource> localDataSourceProvider,
      ValueProvider<PsAdRemoteDataSource> remoteDataSourceProvider, ValueProvider<Gson> gsonProvider,
      ValueProvider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideAiCategoryRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, gsonProvider, ioDispatcherProvider);
  }

  public static PsAdRepository provideAiCategoryRepository(PsAdLocalDataSource localDataSource,
      PsAdRemoteDataSource remoteDataSource, Gson gson, CoroutineDispatcher ioDispatcher) {
    PsAdRepository repository = RepositoryModule.INSTANCE.provideAiCategoryRepository(localDataSource, remoteDataSource, gson, ioDispatcher);
    // A null repository throws here, so get never returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
