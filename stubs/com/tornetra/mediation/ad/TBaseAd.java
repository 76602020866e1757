// Part of the stand-in for the Tornetra mediation SDK (com.tornetra.mediation; no registry serves it): the
// load state the ad types share. A load makes no network call: it answers on the main thread with no fill,
// or with a placeholder when TestAdConfig.fill is set. As in the SDK, a filled ad is cached by slot id, so any
// ad object of that slot has it and can show it (one ad a slot; a show takes it).
package com.tornetra.mediation.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdRequestBody;
import com.tornetra.common.interfacz.TAdListener;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

abstract class TBaseAd {
    /** The SDK's ad cache: slot ids that hold a filled ad not yet shown. */
    static final Map<String, Boolean> CACHE = new ConcurrentHashMap<>();

    final Context context;
    final String slotId;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    TAdRequestBody requestBody;
    String sceneId;
    volatile boolean loading;
    volatile boolean loaded;

    TBaseAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setRequestBody(TAdRequestBody requestBody) {
        this.requestBody = requestBody;
    }

    TAdListener listener() {
        TAdRequestBody body = requestBody;
        return body == null ? null : body.getAdListener();
    }

    public void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            TAdListener listener = listener();
            if (TestAdConfig.fill) {
                onFilled();
                loaded = true;
                CACHE.put(cacheKey(), Boolean.TRUE);
                if (listener != null) {
                    listener.onLoad();
                }
            } else if (listener != null) {
                listener.onError(TAdErrorCode.ERROR_NO_FILL);
            }
        });
    }

    /** Called on the main thread just before a filled load is reported. */
    void onFilled() {
    }

    String cacheKey() {
        return getClass().getSimpleName() + ":" + slotId;
    }

    public boolean hasAd() {
        return CACHE.containsKey(cacheKey());
    }

    /** Takes the cached ad of this slot for a show; false when there is none. */
    boolean takeAd() {
        loaded = false;
        return CACHE.remove(cacheKey()) != null;
    }

    /** Enters the scene the ad is about to be shown in; returns the trigger id of this showing. */
    public String enterScene(String sceneId, int type) {
        this.sceneId = sceneId;
        return UUID.randomUUID().toString();
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        loading = false;
        loaded = false;
        requestBody = null;
    }
}
