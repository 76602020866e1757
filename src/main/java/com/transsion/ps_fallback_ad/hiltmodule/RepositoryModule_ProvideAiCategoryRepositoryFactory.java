package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import com.google.gson.Gson;
import com.transsion.ps_fallback_ad.model.repo.PsAdRepository;
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource;
import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource;

import kotlinx.coroutines.B_2;

import q8.a_2;

/**
 * Builds PsAdRepository from the local source, remote source, Gson and a B_2. The name says
 * AiCategory, but the product is PsAdRepository.
 */
public final class RepositoryModule_ProvideAiCategoryRepositoryFactory implements c_2 {
  private final a_2<PsAdLocalDataSource> localDataSourceProvider;

  private final a_2<PsAdRemoteDataSource> remoteDataSourceProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<B_2> ioDispatcherProvider;

  public RepositoryModule_ProvideAiCategoryRepositoryFactory(
      a_2<PsAdLocalDataSource> localDataSourceProvider,
      a_2<PsAdRemoteDataSource> remoteDataSourceProvider, a_2<Gson> gsonProvider,
      a_2<B_2> ioDispatcherProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PsAdRepository get() {
    // All four providers are read on every call, in field order. No repository is held here, so
    // each get() asks RepositoryModule again.
    return provideAiCategoryRepository(localDataSourceProvider.get(), remoteDataSourceProvider.get(), gsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideAiCategoryRepositoryFactory create(
      a_2<PsAdLocalDataSource> localDataSourceProvider,
      a_2<PsAdRemoteDataSource> remoteDataSourceProvider, a_2<Gson> gsonProvider,
      a_2<B_2> ioDispatcherProvider) {
    return new RepositoryModule_ProvideAiCategoryRepositoryFactory(localDataSourceProvider, remoteDataSourceProvider, gsonProvider, ioDispatcherProvider);
  }

  public static PsAdRepository provideAiCategoryRepository(PsAdLocalDataSource localDataSource,
      PsAdRemoteDataSource remoteDataSource, Gson gson, B_2 ioDispatcher) {
    // Argument order must match RepositoryModule's signature: local, remote, gson, dispatcher.
    PsAdRepository repository = RepositoryModule.INSTANCE.provideAiCategoryRepository(localDataSource, remoteDataSource, gson, ioDispatcher);
    P1.c_2.b(repository);
    return repository;
  }
}
