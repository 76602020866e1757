/*
 * Callback pair for an ad request outcome, each passing a Bundle alongside the ad or error.
 */
package com.cloud.hisavana.sdk;

import android.os.Bundle;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public interface AdResultListener {
    void onAdLoaded(AdsDTO adInfo, Bundle bundle);

    void onAdError(TaErrorCode error, Bundle bundle);
}
