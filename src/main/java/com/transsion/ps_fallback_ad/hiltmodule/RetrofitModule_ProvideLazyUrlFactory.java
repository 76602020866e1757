/*
 * Supplies the ValueProvider<String> from RetrofitModule.INSTANCE.provideLazyUrl after a non-null
 * check; this class never calls get on that returned provider, so no string is read here.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

/**
 * get() hands back RetrofitModule's ValueProvider<String> object itself, not a String.
 */
public final class RetrofitModule_ProvideLazyUrlFactory implements ValueProvider {
  @Override
  public ValueProvider<String> get() {
    return provideLazyUrl();
  }

  public static RetrofitModule_ProvideLazyUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValueProvider<String> provideLazyUrl() {
    ValueProvider<String> lazyUrl = RetrofitModule.INSTANCE.provideLazyUrl();
    dagger.internal.Preconditions.checkNotNullFromProvides(lazyUrl);
    return lazyUrl;
  }

  public static final class InstanceHolder {
    /**
     * Created the first time create is called, through InstanceHolder's class initialization.
     */
    private static final RetrofitModule_ProvideLazyUrlFactory INSTANCE = new RetrofitModule_ProvideLazyUrlFactory();

    private InstanceHolder() {}
  }
}
