// Stand-in for the Alibaba network diagnosis SDK's com.alibaba.netspeed.network.DnsConfig (no registry serves the
// SDK): the settings of one probe started with Diagnosis.
package com.alibaba.netspeed.network;

import android.content.Context;

import java.util.Map;

public class DnsConfig {
    public final String traceId;
    public final String nameServer;
    public final String domain;
    public final String type;
    public final int timeout;
    public final Map<String, String> extension;
    public final Context context;

    public DnsConfig(String traceId, String nameServer, String domain, String type, int timeout, Map<String, String> extension, Context context) {
        this.traceId = traceId;
        this.nameServer = nameServer;
        this.domain = domain;
        this.type = type;
        this.timeout = timeout;
        this.extension = extension;
        this.context = context;
    }
}
