/*
 * Handles the result of downloading an ad's material for an ExitAdManager. Failure records an
 * interactive download metric when it applies and dispatches the error. Success records a download
 * state, may attach the file as the pslink icon, and then dispatches loaded. For an interactive
 * ad, the zip is unpacked before loaded is dispatched.
 */
package com.cloud.hisavana.sdk;

import android.text.TextUtils;

import com.cloud.hisavana.sdk.common.athena.AthenaTracker;
import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import app.files.FileUtils;
import app.util.InteractiveZipLoader;
import util.ZipLoadCallback;

public final class MaterialDownloadListener extends com.cloud.hisavana.sdk.common.http.listener.AdLoadListener {
    public final ExitAdManager loader;
    public final int adType;
    public final AdsDTO ad;

    public MaterialDownloadListener(ExitAdManager loader, int adType, AdsDTO ad) {
        this.loader = loader;
        this.adType = adType;
        this.ad = ad;
    }

    @Override
    public void onRequestError(TaErrorCode code) {
        if (ad.isInteractiveAd()) {
            // Interactive downloads are tracked with 1 on failure and with 0 on success further
            // down.
            AthenaTracker.trackInteractiveDownload(loader.adsDTO, 1);
        }
        ExitAdManager.dispatchError(loader, code);
    }

    @Override
    public void onRequestSuccess(int statusCode, AdImage adImage) {
        ExitAdManager mgr = loader;

        // Status 250 records download state 2; any other status records 1.
        if (statusCode == 250) {
            mgr.downloadState = 2;
        } else {
            mgr.downloadState = 1;
        }

        // The downloaded file becomes the pslink icon, as a file URI, only for adType 1 with
        // pslink info and a non-empty local file path.
        if (adType == 1
            && mgr.adsDTO.getPslinkInfo() != null
            && adImage != null
            && !TextUtils.isEmpty(adImage.getFilePath())) {
            mgr.adsDTO.getPslinkInfo().setIconUri(FileUtils.getFileUri(adImage.getFilePath()));
        }

        if (ad.isInteractiveAd()) {
            AthenaTracker.trackInteractiveDownload(mgr.adsDTO, 0);
            if (adImage != null) {
                // Loaded is dispatched once the zip loader calls back, whatever its boolean
                // result; the listener's own fields are read because this runs later.
                InteractiveZipLoader.load(ad, adImage.getFilePath(), new ZipLoadCallback() {
                    @Override
                    public void onComplete(boolean result) {
                        ExitAdManager.dispatchLoaded(loader, ad);
                    }
                });
            } else {
                // A success that brings no image cannot be unpacked, so it is turned into a
                // decompress failure instead of a load.
                mgr.handleError(TaErrorCode.ERROR_ZIP_MATERIAL_DECOMPRESS_FAILED);
            }
        } else {
            ExitAdManager.dispatchLoaded(mgr, ad);
        }
    }
}
