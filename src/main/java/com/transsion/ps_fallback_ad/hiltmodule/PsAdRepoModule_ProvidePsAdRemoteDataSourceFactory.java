/*
 * Wraps a PsFallbackAdServiceApi provider and turns each fetched api into a PsAdRemoteDataSource
 * through PsAdRepoModule.INSTANCE.providePsAdRemoteDataSource. get delegates to the static method,
 * which checks the result with checkNotNullFromProvides and throws on null.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource;
import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi;


public final class PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory implements ValueProvider {
  private final ValueProvider<PsFallbackAdServiceApi> apiProvider;

  public PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory(
      ValueProvider<PsFallbackAdServiceApi> apiProvider) {
    // Stored as given; nothing is fetched until get is called.
    this.apiProvider = apiProvider;
  }

  @Override
  public PsAdRemoteDataSource get() {
    return providePsAdRemoteDataSource(apiProvider.get());
  }

  public static PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory create(
      ValueProvider<PsFallbackAdServiceApi> apiProvider) {
    return new PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory(apiProvider);
  }

  public static PsAdRemoteDataSource providePsAdRemoteDataSource(PsFallbackAdServiceApi api) {
    PsAdRemoteDataSource source = PsAdRepoModule.INSTANCE.providePsAdRemoteDataSource(api);
    dagger.internal.Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
