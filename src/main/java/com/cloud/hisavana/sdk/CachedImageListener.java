/*
 * Finishes a main-image download step in a native batch task. Success marks the task's image as
 * cached and, for statuses other than 250, flags the owning batch as having downloaded. Error and
 * success both end with complete(), so the batch moves on regardless.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

public final class CachedImageListener extends AdLoadListener {
    public final AdRequestBatch.NativeTask callback;

    public CachedImageListener(AdRequestBatch.NativeTask callback) {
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
        // Only the cached flag is set; nothing from the downloaded AdImage is stored on the image.
        cb.nativeInfo.getImage().setCached(true);
        cb.complete();
    }
}
