/*
 * Turns a Retrofit from its provider into a PsFallbackAdServiceApi by calling
 * RetrofitModule.INSTANCE.provideAuthServiceApi. Both get and the static provideAuthServiceApi
 * take this route, and a null api makes checkNotNullFromProvides throw; the Retrofit provider is
 * queried again on every get.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAuthServiceApiFactory implements ValueProvider {
  private final ValueProvider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAuthServiceApiFactory(ValueProvider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PsFallbackAdServiceApi get() {
    return provideAuthServiceApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAuthServiceApiFactory create(
      ValueProvider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAuthServiceApiFactory(retrofitProvider);
  }

  public static PsFallbackAdServiceApi provideAuthServiceApi(Retrofit retrofit) {
    PsFallbackAdServiceApi api = RetrofitModule.INSTANCE.provideAuthServiceApi(retrofit);
    // The check runs before returning, so no null api leaves this method.
    dagger.internal.Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
