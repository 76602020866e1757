/*
 * Builds a tracking bundle for one ad request and passes the ads to AthenaTracker's logger when
 * run. It starts from the bundle cached in SSPTrackingHelper under the request tag, takes out a
 * stored failure code, adds callback and bidding flags, and evicts the cache entry. Ads whose
 * first entry has source 4 go to a separate report; all others get a type string that can carry
 * the failure code.
 */
package com.cloud.hisavana.sdk.common.athena

import android.os.Bundle
import com.cloud.hisavana.sdk.AdRequest
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import app.util.BundleHelper

class AdsReportRunnable(
    private val adRequest: AdRequest?,
    private val type: Int,
    private val callbackStatus: Int,
    private val bidding: Boolean,
    private val adsDTOs: List<AdsDTO?>,
    private val timestamp: Long,
    private val requestId: String?,
    private val tag: String?,
    private val adPosition: Int
) : Runnable {
    override fun run() {
        // runCatching discards any failure, so a reporting error never reaches the thread that
        // runs this.
        runCatching {
            // Falls back to an empty bundle when the tracking bundle can't be built
            val bundle: Bundle = try {
                val adBundle = BundleHelper.toBundle(SSPTrackingHelper.getCachedBundle(adRequest?.requestTag))
                // Type 0 gets only the cached fields, without the extra tracking info.
                if (type != 0) {
                    SSPTrackingHelper.appendTrackingInfo(adBundle)
                }
                adBundle
            } catch (_: Throwable) {
                Bundle()
            }
            // -1 means no failure code was stored; the key is removed so it is not reported as an
            // ordinary bundle field.
            val errorCode = bundle.getInt("temp_online_failed_code", -1)
            bundle.remove("temp_online_failed_code")
            bundle.putInt("s_callback_status", callbackStatus)
            if (bidding) {
                bundle.putInt("s_req_bidding", 1)
            }
            adRequest?.requestTag?.let { key ->
                try {
                    if (key.isNotEmpty()) {
                        SSPTrackingHelper.bundleCache.remove(key)
                    }
                } catch (_: Throwable) {
                }
            }
            // For example, type 2 with failure code 5 gives "2_5", and type 2 with no code gives
            // "2".
            val reportType = if (errorCode == -1) {
                "$type"
            } else {
                "${type}_${errorCode}"
            }
            // Only the first ad decides the path; an empty list or a null first entry gives 0,
            // which takes the normal report.
            val source = adsDTOs.firstOrNull()?.source ?: 0
            if (source == 4) {
                // This report receives neither reportType nor the retry count, so the failure code
                // is not passed on here.
                AthenaTracker.AdEventLogger.reportSpecialSourceAds(
                    adsDTOs,
                    adRequest?.requestTag,
                    adRequest?.unitId,
                    timestamp,
                    bundle
                )
            } else {
                AthenaTracker.AdEventLogger.reportAds(
                    adsDTOs,
                    adRequest?.requestTag,
                    adRequest?.retryCount ?: 0,
                    requestId,
                    reportType,
                    timestamp,
                    adRequest?.unitId,
                    adRequest?.seatConfigOrDefault()?.isOfflineAdEnable() ?: false,
                    tag,
                    adPosition,
                    bundle
                )
            }
        }
    }
}
