/*
 * Finishes a VAST video download step in a native batch task. The VastData given at construction
 * is marked as having its video cached on success only. Either outcome ends with complete() on the
 * task, and statuses other than 250 also flag the owning batch as having downloaded.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.bean.VastData;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

public final class CachedVastListener extends AdLoadListener {
    public final AdRequestBatch.NativeTask callback;
    public final VastData vastData;

    public CachedVastListener(AdRequestBatch.NativeTask callback, VastData vastData) {
        this.callback = callback;
        this.vastData = vastData;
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
        // Errors skip this, leaving the cached flag as it was.
        vastData.setVideoCached(Boolean.TRUE);
        cb.complete();
    }
}
