/*
 * Builds OkHttp GET and POST requests from a URL and a RequestParams holder of query parameters,
 * headers and a JSON body. Neither method sends the request; the caller executes it. If building
 * throws, the callback's onFailure receives code 490 with the exception and the method returns
 * null, so callers must check for null.
 */
package com.cloud.hisavana.net;

import com.cloud.hisavana.net.impl.HttpCallbackImpl;
import com.cloud.hisavana.net.impl.StringCallback;
import com.cloud.sdk.commonutil.gsonutil.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CommonRequest {

    /**
     * The throwing private constructor keeps the class usable only through its static methods.
     */
    private CommonRequest() {
        throw new IllegalStateException("Utility class");
    }

    public static Request buildGetRequest(String urlStr,
            final RequestParams params, HttpCallbackImpl callback) {
        try {
            // A '?' is always appended and each parameter adds a trailing '&'; cutting the last
            // character below drops that '&', or the lone '?' when there are none. Example: "u"
            // with a=1, b=2 gives "u?a=1&b=2&" then "u?a=1&b=2".
            StringBuilder urlBuilder = new StringBuilder(urlStr).append("?");
            if (params != null) {
                for (Map.Entry<String, String> entry : params.urlParams.entrySet()) {
                    urlBuilder.append(entry.getKey()).append("=")
                            .append(entry.getValue()).append("&");
                }
            }

            if (params != null) {
                Request.Builder rb = new Request.Builder().url(
                        urlBuilder.substring(0, urlBuilder.length() - 1));
                Map<String, String> map = params.headers;
                // A null header map is treated as empty.
                if (map == null) {
                    map = new HashMap<>();
                }
                Headers headers = !map.isEmpty() ? Headers.of(map)
                        : new Headers.Builder().build();
                // rb.headers replaces any headers already on the builder.
                rb.headers(headers);
                return rb.get().build();
            } else {
                // Without params no headers are set and the URL is urlStr unchanged.
                Request.Builder rb = new Request.Builder().url(
                        urlBuilder.substring(0, urlBuilder.length() - 1));
                return rb.get().build();
            }
        } catch (Exception e) {
            // Also reached when Request.Builder.url rejects a malformed URL.
            callback.onFailure(490, null, e);
        }
        return null;
    }

    /**
     * Unlike the GET builder, params must not be null. Its fields are read directly, so a null
     * params throws here and is reported with code 490.
     */
    public static Request buildPostRequest(final String urlStr,
            final RequestParams params, StringCallback callback) {
        try {
            Request.Builder rb = new Request.Builder().url(urlStr);
            Map<String, String> map = params.headers;
            if (map == null) {
                map = new HashMap<>();
            }
            Headers headers = !map.isEmpty() ? Headers.of(map)
                    : new Headers.Builder().build();
            rb.headers(headers);
            // The body is serialized with Gson and sent with the JSON content type.
            String json = GsonUtil.toJson(params.jsonBody);
            RequestBody requestBody = RequestBody
                    .create(MediaType.parse(ContentType.JSON.toString()), json);
            return rb.post(requestBody).build();
        } catch (Exception e) {
            callback.onFailure(490, null, e);
        }
        return null;
    }
}
