/*
 * Pairs the AdRequestBatch that owns a request with the ad list given to it, acting as that
 * request's HttpCallback.
 */
package com.cloud.hisavana.sdk;

import java.util.ArrayList;
import java.util.List;

import com.cloud.hisavana.sdk.common.http.HttpRequest2.HttpCallback;

public final class AdsBatchCallback implements HttpCallback {
    public final List ads;
    public final AdRequestBatch owner;

    public AdsBatchCallback(AdRequestBatch owner, ArrayList ads) {
        this.owner = owner;
        this.ads = ads;
    }
}
