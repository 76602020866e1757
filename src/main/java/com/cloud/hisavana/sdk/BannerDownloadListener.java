/*
 * Relays the outcome of a banner download to its ExitAdManager. An error is logged under the
 * BannerDownload tag and dispatched as a failure. A success first passes the status code to the
 * manager, then dispatches the manager's current AdsDTO as loaded.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;

public final class BannerDownloadListener extends AdLoadListener {
    public final ExitAdManager banner;

    public BannerDownloadListener(ExitAdManager banner) {
        this.banner = banner;
    }

    @Override
    public void onRequestError(TaErrorCode code) {
        AdLogger.getInstance().e("BannerDownload", "onRequestError " + code);
        ExitAdManager.dispatchError(banner, code);
    }

    @Override
    public void onRequestSuccess(int statusCode, AdImage adImage) {
        ExitAdManager banner = this.banner;
        // Runs before the loaded dispatch, so whatever it records is in place by then.
        banner.handleStatusCode(statusCode);
        ExitAdManager.dispatchLoaded(banner, this.banner.adsDTO);
    }
}
