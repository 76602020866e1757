/*
 * Treats the framework as initialized exactly when PSFallbackAdManager holds a context.
 */
package com.transsion.ps_fallback_ad.util

import com.transsion.ps_fallback_ad.PSFallbackAdManager

internal object RuntimeUtil {

    /**
     *  check framework initialized
     *
     */
    fun isFrameworkInitialized(): Boolean {
        return PSFallbackAdManager.context != null
    }
}
