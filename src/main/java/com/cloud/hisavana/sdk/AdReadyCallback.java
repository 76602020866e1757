/*
 * Marks an ad with the outcome of its image load: a failed request sets setACReady to false, a
 * loaded image sets it to true.
 */
package com.cloud.hisavana.sdk;

import com.cloud.hisavana.sdk.common.bean.AdImage;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.common.http.listener.AdLoadListener;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public final class AdReadyCallback extends AdLoadListener {
    public final AdsDTO adBean;

    /**
     * The ad must not be null, since both callbacks call setACReady on it unchecked.
     */
    public AdReadyCallback(AdsDTO adsDTO) {
        this.adBean = adsDTO;
    }

    @Override
    public final void onRequestFailed(TaErrorCode error) {
        Boolean after = Boolean.FALSE;
        this.adBean.setACReady(after);
    }

    @Override
    public final void onImageLoaded(int size, AdImage adImage) {
        Boolean after = Boolean.TRUE;
        this.adBean.setACReady(after);
    }
}
