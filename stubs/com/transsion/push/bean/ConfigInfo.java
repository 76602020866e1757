// Stand-in for the Transsion push SDK's com.transsion.push.bean.ConfigInfo (no registry serves the SDK); the
// fields the push code reads: the push server's settings and its whitelist of apps, parsed by Gson.
package com.transsion.push.bean;

import java.util.List;

public class ConfigInfo {
    public Config config;
    public Whitelist whitelist;

    public static class Config {
        /** Seconds. */
        public int uploadInterval;
        /** Seconds. */
        public int mobileUploadInterval;
        /** Seconds. */
        public int retryInterval;
        /** Seconds. */
        public int alarmCheckInterval;
    }

    public static class Whitelist {
        public List<Apps> apps;
    }

    public static class Apps {
        public String id;
        public String pkg;
    }
}
