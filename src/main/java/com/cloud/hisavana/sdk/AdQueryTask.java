/*
 * Looks up stored ads for one code seat and reports them to a callback. If the config repository
 * knows the seat, run queries AdDbQuery with the seat id, the valid-only flag, the limit and the
 * shared cache map. It then passes the query's second list to handleRemaining and writes the seat
 * config back. The callback, if set, is called at most once: with the ads and the info map's text,
 * or with an empty list and "" after a failure.
 */
package com.cloud.hisavana.sdk;

import android.util.Log;

import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

// Define the task using the Runnable interface
public final class AdQueryTask implements Runnable {
    public final String codeSeatId;
    public final boolean onlyValid;
    public final int limit;
    /**
     * The constructor always sets this to null, so queryAds receives a null id list.
     */
    public final List ids;
    public final ConcurrentHashMap
            cache;
    /**
     * Set only from a ResultCallback, so run's casts back to ResultCallback succeed.
     */
    public final AdCache.AdCacheCallback
            callback;

    public AdQueryTask(
            String codeSeatId,
            ResultCallback callback,
            boolean onlyValid,
            int limit,
            ConcurrentHashMap
                    cache
    ) {
        this.codeSeatId = codeSeatId;
        this.callback = callback;
        this.onlyValid = onlyValid;
        this.limit = limit;
        this.ids = null;
        this.cache = cache;
    }

    @Override
    public final void run() {
        String seatId = codeSeatId;
        boolean valid = onlyValid;
        int maxCount = limit;
        List idList = ids;
        ConcurrentHashMap cacheMap = cache;

        LinkedHashMap infoMap = new LinkedHashMap();
        ArrayList ads = new ArrayList();
        try {
            ConfigCodeSeatDTO configCodeSeatDTO =
                    ConfigRepository.ConfigRepositoryHolder.INSTANCE.getCodeSeat(seatId);
            if (configCodeSeatDTO != null) {
                // Skipped when the seat has no config, in which case the callback gets an empty
                // list and "".
                Pair pair =
                        AdDbQuery.queryAds(seatId, valid, maxCount, idList, infoMap, cacheMap);
                ads.addAll((Collection) pair.getFirst());
                AdDbQuery.handleRemaining((List) pair.getSecond());
                ConfigRepository.ConfigRepositoryHolder.INSTANCE.updateCodeSeat(configCodeSeatDTO);
            }
            if (AdLogger.isDebug) {
                AdLogger adLogger = AdLogger.getInstance();
                adLogger.d("AdDbHelper", "getAdByCodeSeatId " + ads);
            }
        } catch (Exception e) {
            // Any failure up to here is logged, and the callback gets an empty list and "" as info.
            AdLogger.getInstance().e("AdDbHelper", Log.getStackTraceString(e));
            if (callback != null) {
                try {
                    ((ResultCallback) callback).onResult(new ArrayList(), "");
                } catch (Exception ex) {
                    AdLogger.getInstance().e("AdDbHelper", Log.getStackTraceString(ex));
                }
            }
            // Without this return, the success path below would call the callback a second time.
            return;
        }
        AdCache.AdCacheCallback adCacheCallback = callback;
        if (adCacheCallback == null) {
            return;
        }
        try {
            ResultCallback resultCallback = (ResultCallback) adCacheCallback;
            // An empty map gives ""; otherwise the map's text lists entries in insertion order,
            // e.g. one entry a->b gives {a=b}.
            String info = infoMap.isEmpty() ? "" : infoMap.toString();
            resultCallback.onResult(ads, info);
        } catch (Exception e) {
            AdLogger.getInstance().e("AdDbHelper", Log.getStackTraceString(e));
        }
    }
}
