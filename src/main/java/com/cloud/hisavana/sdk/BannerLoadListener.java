/*
 * Relays the image load outcome for one banner ad to its BannerPresenter. A failed request is
 * logged under the BannerDownload tag and passed to handleError; a loaded image first reports its
 * size, then hands the ad to handleAdLoaded.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public final class BannerLoadListener extends AdLoadListener {
    public final BannerPresenter presenter;
    public final AdsDTO adBean;

    public BannerLoadListener(BannerPresenter presenter, AdsDTO adBean) {
        this.presenter = presenter;
        this.adBean = adBean;
    }

    @Override
    public final void onRequestFailed(TaErrorCode error) {
        String flag = "BannerDownload";
        AdLogger.getInstance().e(flag, "onRequestError ".concat(String.valueOf(error)));
        this.presenter.handleError(error);
    }

    @Override
    public final void onImageLoaded(int size, AdImage adImage) {
        // onImageLoaded(size) runs before handleAdLoaded, so the presenter has the size before it
        // receives the ad.
        BannerPresenter presenter = this.presenter;
        presenter.onImageLoaded(size);
        BannerPresenter.handleAdLoaded(presenter, this.adBean);
    }
}
