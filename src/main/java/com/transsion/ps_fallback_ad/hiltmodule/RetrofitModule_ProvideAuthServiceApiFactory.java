package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi;

import q8.a_2;
import retrofit2.Retrofit;

/**
 * Builds PsFallbackAdServiceApi from a Retrofit instance. The Retrofit provider is read again on
 * each get().
 */
public final class RetrofitModule_ProvideAuthServiceApiFactory implements c_2 {
  private final a_2<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAuthServiceApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PsFallbackAdServiceApi get() {
    return provideAuthServiceApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAuthServiceApiFactory create(
      a_2<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAuthServiceApiFactory(retrofitProvider);
  }

  public static PsFallbackAdServiceApi provideAuthServiceApi(Retrofit retrofit) {
    // No api instance is kept in this class between calls.
    PsFallbackAdServiceApi api = RetrofitModule.INSTANCE.provideAuthServiceApi(retrofit);
    P1.c_2.b(api);
    return api;
  }
}
