/*
 * Records whether an ad-content resource for a native task is ready, setting the ad item's ACReady
 * flag to true on success and false on error. Unlike the other batch listeners, it never calls
 * complete() on the task. It does nothing when the native info or its ad item is null.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

public final class NativeAdCacheListener extends AdLoadListener {
    public final AdRequestBatch.NativeTask callback;

    public NativeAdCacheListener(AdRequestBatch.NativeTask callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestError(TaErrorCode code) {
        AdRequestBatch.NativeTask cb = callback;
        if (cb.nativeInfo != null && cb.nativeInfo.getAdItem() != null) {
            cb.nativeInfo.getAdItem().setACReady(Boolean.FALSE);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, AdImage adImage) {
        AdRequestBatch.NativeTask cb = callback;
        if (cb.nativeInfo != null && cb.nativeInfo.getAdItem() != null) {
            cb.nativeInfo.getAdItem().setACReady(Boolean.TRUE);
        }
    }
}
