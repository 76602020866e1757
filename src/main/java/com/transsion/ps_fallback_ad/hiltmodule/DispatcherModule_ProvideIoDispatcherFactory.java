/*
 * Supplies the CoroutineDispatcher returned by DispatcherModule.INSTANCE.provideIoDispatcher,
 * checked to be non-null. The factory has no state, so create returns one shared instance held by
 * InstanceHolder.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

import app.inject.ValueProvider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_ProvideIoDispatcherFactory implements ValueProvider {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static DispatcherModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    CoroutineDispatcher ioDispatcher = DispatcherModule.INSTANCE.provideIoDispatcher();
    dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
    return ioDispatcher;
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, which is the first create call.
     */
    private static final DispatcherModule_ProvideIoDispatcherFactory INSTANCE = new DispatcherModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
