/*
 * Supplies the Gson returned by GsonModule.INSTANCE.provideGson, rejecting null; create hands out
 * the single stateless instance kept in InstanceHolder.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import com.google.gson.Gson;

public final class GsonModule_ProvideGsonFactory implements ValueProvider {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = GsonModule.INSTANCE.provideGson();
    // Throws when the module returns null, so callers never receive a null Gson.
    dagger.internal.Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    private static final GsonModule_ProvideGsonFactory INSTANCE = new GsonModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
