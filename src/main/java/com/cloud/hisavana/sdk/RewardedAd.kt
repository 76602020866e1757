/*
 * A rewarded ad that keeps the first ad of each delivered list and, on release, removes its
 * observer token's id from the shared pending-request registry after the base cleanup.
 */
package com.cloud.hisavana.sdk

import android.os.Bundle

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO

class RewardedAd(adFetchInfo: AdRequest) : BaseAd2(adFetchInfo) {
    val tag: String = "Rewarded"
    @Volatile
    var ad: AdsDTO? = null
    var observer: ObserverToken? = null
    override fun release() {
        super.release()
        observer?.let {
            val id = it.id
            if (SdkLogger.debugEnabled) {
                SdkLogger.get().d("Rewarded", "unregisterObserver $id")
            }
            // A failure here is only logged, so release still completes.
            try {
                RequestRegistry.pendingRequests.remove(id)
            } catch (e: Exception) {
                SdkLogger.get().w("Rewarded", "Failed to unregister observer: " + e.message, e)
            }
        }
    }

    override fun setAds(ads: List<AdsDTO>?, athenaTrackBundle: Bundle) {
        // Set before delegating to the base class, and null when the list is null or empty.
        ad = ads?.firstOrNull()
        super.setAds(ads, athenaTrackBundle)
    }
}
