package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

/**
 * get() hands back RetrofitModule's c_2<String> object itself, not a String.
 */
public final class RetrofitModule_ProvideLazyUrlFactory implements c_2 {
  @Override
  public c_2<String> get() {
    return provideLazyUrl();
  }

  public static RetrofitModule_ProvideLazyUrlFactory create() {
    // Always the same instance, from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static c_2<String> provideLazyUrl() {
    c_2<String> lazyUrl = RetrofitModule.INSTANCE.provideLazyUrl();
    P1.c_2.b(lazyUrl);
    return lazyUrl;
  }

  public static final class InstanceHolder {
    private static final RetrofitModule_ProvideLazyUrlFactory INSTANCE = new RetrofitModule_ProvideLazyUrlFactory();

    private InstanceHolder() {}
  }
}
