/*
 * Finishes an icon download step in a native batch task. Both error and success end by calling
 * complete() on the task, so the batch advances either way. On success the icon is marked cached
 * and given either the drawable or the file path of the result.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

import network2.NetworkUtils;

public final class CachedIconListener extends AdLoadListener {
    public final AdRequestBatch.NativeTask callback;

    public CachedIconListener(AdRequestBatch.NativeTask callback) {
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
        // Any status other than 250 marks the owning batch as having downloaded, when a request
        // callback exists; the cast requires it to be a BatchRequestCallback.
        if (statusCode == 250) {
            // status 250 leaves the download flag unset
        } else if (cb.requestCallback != null) {
            ((BatchRequestCallback) cb.requestCallback).owner.hasDownloaded = true;
        }
        AdImage icon = cb.nativeInfo.getIconImage();
        icon.setCached(true);
        // Launcher hosts keep the drawable; other hosts keep a file path, falling back to an empty
        // string when no image came back.
        if (NetworkUtils.isLauncherHost()) {
            icon.setDrawable(adImage != null ? adImage.getDrawable() : null);
        } else {
            icon.setFilePath(adImage != null ? adImage.getFilePath() : "");
        }
        cb.complete();
    }
}
