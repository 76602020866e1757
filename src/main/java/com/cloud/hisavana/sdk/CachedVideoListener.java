/*
 * Finishes a video download step in a native batch task. On success, any status other than 250
 * flags the owning batch as having downloaded when a request callback exists. Error and success
 * both call complete(), so the batch advances whatever the result, and nothing about the video
 * itself is recorded.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

public final class CachedVideoListener extends AdLoadListener {
    public final AdRequestBatch.NativeTask callback;

    public CachedVideoListener(AdRequestBatch.NativeTask callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestError(TaErrorCode code) {
        AdRequestBatch.NativeTask cb = callback;
        cb.complete();
    }

    @Override
    public void onRequestSuccess(int statusCode, AdImage adImage) {
        AdRequestBatch.NativeTask cb = callback;
        if (statusCode == 250) {
            // status 250 leaves the download flag unset
        } else if (cb.requestCallback != null) {
            ((BatchRequestCallback) cb.requestCallback).owner.hasDownloaded = true;
        }
        cb.complete();
    }
}
