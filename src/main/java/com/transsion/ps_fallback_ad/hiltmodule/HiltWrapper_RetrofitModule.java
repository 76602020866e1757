/*
 * An empty final class; it declares no fields or methods.
 */
package com.transsion.ps_fallback_ad.hiltmodule;

public final class HiltWrapper_RetrofitModule {
}
