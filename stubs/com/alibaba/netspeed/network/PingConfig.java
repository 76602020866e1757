// Stand-in for the Alibaba network diagnosis SDK's com.alibaba.netspeed.network.PingConfig (no registry serves the
// SDK): the settings of one probe started with Diagnosis.
package com.alibaba.netspeed.network;

import android.content.Context;

import java.util.Map;

public class PingConfig {
    public final String traceId;
    public final String domain;
    public final int maxTimes;
    public final int timeout;
    public final Map<String, String> extension;
    public final Context context;

    public PingConfig(String traceId, String domain, int maxTimes, int timeout, Map<String, String> extension, Context context) {
        this.traceId = traceId;
        this.domain = domain;
        this.maxTimes = maxTimes;
        this.timeout = timeout;
        this.extension = extension;
        this.context = context;
    }
}
