// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.gsonutil.GsonUtil (no registry serves
// the SDK); called members only.
package com.cloud.sdk.commonutil.gsonutil;

import com.google.gson.Gson;

public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
