package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import com.google.gson.Gson;

/**
 * Has no state, so create() always returns the single shared instance from InstanceHolder.
 */
public final class GsonModule_ProvideGsonFactory implements c_2 {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static GsonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = GsonModule.INSTANCE.provideGson();
    P1.c_2.b(gson);
    return gson;
  }

  public static final class InstanceHolder {
    private static final GsonModule_ProvideGsonFactory INSTANCE = new GsonModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
