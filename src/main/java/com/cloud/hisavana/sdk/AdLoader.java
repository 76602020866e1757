/*
 * Starts loading ad materials for one request and reports the result through the inherited
 * callback. start sets status to 2, keeps the request, attaches a MaterialLoader callback, logs
 * load stage 1 and then asks the loader to fetch the ads held in the ads field. Both callback
 * branches set status to 3, notify the listener and log load stage 2 with the loader's bundle.
 */
package com.cloud.hisavana.sdk;

import android.os.Bundle;

import com.cloud.hisavana.sdk.common.athena.SSPTrackingHelper;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.List;

public final class AdLoader extends ChainNodeListener {

    /**
     * Must be filled before start, since it is passed as-is to loadMaterials.
     */
    public List<AdsDTO> ads;
    public AdRequest request;

    @Override
    public final void start(AdRequest request) {
        // 2: 加载中
        status = 2;
        this.request = request;
        AdLogger.getInstance().d("ssp", "start execute getAdCreativies.");
        MaterialLoader materialLoader = new MaterialLoader();
        materialLoader.listener = new MaterialLoader.LoadCallback() {
            @Override
            public void onSuccess(List<AdsDTO> response, Bundle bundle) {
                // 3: 加载结束
                status = 3;
                // A null or empty list counts as a failure, so onLoaded only receives at least one
                // ad.
                if (response == null || response.isEmpty()) {
                    int unknownCode = TaErrorCode.CODE_UNKNOWN;
                    status = 3;
                    ChainNodeListener.TaskListener task = callback;
                    // Any non-null callback must be an AdLoadListener, or these casts throw
                    // ClassCastException.
                    if (task != null) {
                        ((AdLoadListener) task).onFailed(null);
                    }
                } else {
                    ChainNodeListener.TaskListener task = callback;
                    if (task != null) {
                        ((AdLoadListener) task).onLoaded(response, null);
                    }
                }
                SSPTrackingHelper.trackLoadStage(2, bundle, TaErrorCode.ERROR_SUCCESS, AdLoader.this.request);
            }

            @Override
            public void onFailure(TaErrorCode error, Bundle bundle) {
                status = 3;
                ChainNodeListener.TaskListener task = callback;
                if (task != null) {
                    ((AdLoadListener) task).onFailed(null);
                }
                SSPTrackingHelper.trackLoadStage(2, bundle, error, AdLoader.this.request);
            }
        };
        SSPTrackingHelper.trackLoadStage(1, new Bundle(), TaErrorCode.ERROR_SUCCESS, this.request);
        materialLoader.loadMaterials(ads, request.timeout, this.request.isAutoPlay);
    }
}
