package com.transsion.ps_fallback_ad.hiltmodule;

import Q7.c_2;

import kotlinx.coroutines.B_2;

/**
 * Has no state, so create() always returns the single instance kept in InstanceHolder.
 */
public final class DispatcherModule_ProvideIoDispatcherFactory implements c_2 {
  @Override
  public B_2 get() {
    return provideIoDispatcher();
  }

  public static DispatcherModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static B_2 provideIoDispatcher() {
    B_2 ioDispatcher = DispatcherModule.INSTANCE.provideIoDispatcher();
    P1.c_2.b(ioDispatcher);
    return ioDispatcher;
  }

  /**
   * The instance is built when this holder class is first initialised, on the first create().
   */
  public static final class InstanceHolder {
    private static final DispatcherModule_ProvideIoDispatcherFactory INSTANCE = new DispatcherModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
