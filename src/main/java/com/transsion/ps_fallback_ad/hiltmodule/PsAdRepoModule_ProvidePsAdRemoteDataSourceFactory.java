package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource;
import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi;

import q8.a_2;

/**
 * Builds PsAdRemoteDataSource from PsFallbackAdServiceApi. The api provider is read on each get(),
 * not when constructed.
 */
public final class PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory implements c_2 {
  private final a_2<PsFallbackAdServiceApi> apiProvider;

  public PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory(
      a_2<PsFallbackAdServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PsAdRemoteDataSource get() {
    return providePsAdRemoteDataSource(apiProvider.get());
  }

  public static PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory create(
      a_2<PsFallbackAdServiceApi> apiProvider) {
    return new PsAdRepoModule_ProvidePsAdRemoteDataSourceFactory(apiProvider);
  }

  public static PsAdRemoteDataSource providePsAdRemoteDataSource(PsFallbackAdServiceApi api) {
    // PsAdRepoModule is called on every invocation, and this class keeps no reference to the
    // result.
    PsAdRemoteDataSource source = PsAdRepoModule.INSTANCE.providePsAdRemoteDataSource(api);
    P1.c_2.b(source);
    return source;
  }
}
