/*
 * Adapts a single-ad load result to MaterialLoader's list-based callback. Errors pass straight
 * through, and a loaded ad is wrapped in a one-element list. Each call reads loader.listener at
 * that moment, so a null listener drops the result.
 */
package com.cloud.hisavana.sdk;

import android.os.Bundle;

import com.cloud.hisavana.sdk.common.constant.TaErrorCode;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

import java.util.ArrayList;

public final class AdLoadForwarder implements AdResultListener {
    public final MaterialLoader loader;

    public AdLoadForwarder(MaterialLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdError(TaErrorCode code, Bundle bundle) {
        MaterialLoader.LoadCallback listener = loader.listener;
        if (listener != null) {
            listener.onFailure(code, bundle);
        }
    }

    @Override
    public final void onAdLoaded(AdsDTO dto, Bundle bundle) {
        AdLogger.getInstance().d("MaterialDownload", "loadPlatformAd onSuccess mAdBean ");
        // The capacity of 2 only sizes the list; it always holds exactly the one ad passed in,
        // even when that ad is null.
        ArrayList<AdsDTO> list = new ArrayList<>(2);
        list.add(dto);
        MaterialLoader.LoadCallback listener = loader.listener;
        if (listener != null) {
            listener.onSuccess(list, bundle);
        }
    }
}
