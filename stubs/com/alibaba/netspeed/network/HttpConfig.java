// Stand-in for the Alibaba network diagnosis SDK's com.alibaba.netspeed.network.HttpConfig (no registry serves the
// SDK): the settings of one probe started with Diagnosis.
package com.alibaba.netspeed.network;

import android.content.Context;

import java.util.Map;

public class HttpConfig {
    public final String traceId;
    public final String url;
    public final Map<String, String> extension;
    public final Context context;

    public HttpConfig(String traceId, String url, Map<String, String> extension, Context context) {
        this.traceId = traceId;
        this.url = url;
        this.extension = extension;
        this.context = context;
    }
}
