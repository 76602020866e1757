/*
 * Lets preloadIfNeeded drive any ad type: name it, check for a cached ad, prepare it, raise
 * retries by priority, preload.
 */
package com.tools.transsion.ad_business.util

import android.content.Context

interface PreloadCallback {
    val adType: String

    fun hasAd(): Boolean

    fun loadAdWith(context: Context)

    fun preloadForScene(reason: String)

    fun updateRetryCount(priority: Int)

}
