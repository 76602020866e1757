/*
 * Handles the image-load result for a rewarded ad. A loaded image whose bitmap was recycled is
 * reported to the activity as an error and ends loading; otherwise the ad view is placed into the
 * activity's container. A failure reports the error if there is one and always ends loading.
 */
package com.cloud.hisavana.sdk.common.activity

import android.view.ViewGroup
import com.cloud.hisavana.sdk.common.bean.AdImage
import com.cloud.hisavana.sdk.common.constant.TaErrorCode
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener

class RewardedAdImageListener(val activity: TornetraRewardedActivity) :
    AdLoadListener() {
    override fun onImageLoaded(errorCode: Int, image: AdImage?) {
        // A null image skips this check and still attaches the view.
        if (image != null && image.isAdImageRecycled) {
            val adError = TaErrorCode(errorCode, "bitmap is null")
            activity.reportError(adError)
            activity.setLoading(false)
            return
        }
        // Detach the ad view from any previous parent before adding it to the container.
        if (activity.adView?.parent != null) {
            (activity.adView?.parent as ViewGroup).removeView(activity.adView)
        }
        activity.adContainer?.addView(activity.adView)
    }

    override fun onFailure(adError: TaErrorCode?) {
        adError?.let {
            activity.reportError(it)
        }
        activity.setLoading(false)
    }
}
