/*
 * Supplies the object built by RetrofitModule.INSTANCE.provideBaseRetrofitBuilder, whose type is
 * Retrofit itself, checked to be non-null. create returns one shared stateless instance from
 * InstanceHolder, and each get asks the module again.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideBaseRetrofitBuilderFactory implements ValueProvider {
  @Override
  public Retrofit get() {
    return provideBaseRetrofitBuilder();
  }

  public static RetrofitModule_ProvideBaseRetrofitBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideBaseRetrofitBuilder() {
    Retrofit retrofit = RetrofitModule.INSTANCE.provideBaseRetrofitBuilder();
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }

  public static final class InstanceHolder {
    private static final RetrofitModule_ProvideBaseRetrofitBuilderFactory INSTANCE = new RetrofitModule_ProvideBaseRetrofitBuilderFactory();

    private InstanceHolder() {}
  }
}
