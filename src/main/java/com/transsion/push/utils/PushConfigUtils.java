/*
 * Reads push timing and state settings from PushRepository, preferring server config over stored
 * values and falling back to fixed defaults.
 */
package com.transsion.push.utils;

import com.transsion.push.bean.ConfigInfo;
import com.transsion.push.config.PushRepository;

import network2.NetworkUtils;

public final class PushConfigUtils {
    public static long getTrackerReportInterval() {
        // Clamps the stored value to 900000–86400000 ms (15 minutes to 24 hours), so the
        // missing-value default of -1 becomes 900000.
        return Math.min(86400000L, Math.max(900000L, PushRepository.getInstance().getSpValue("tracker_report_interval", -1L).longValue()));
    }

    public static long getUploadInterval() {
        // Wi-Fi uses uploadInterval and app_upload_interval, while any other network uses the
        // mobile fields. Values are in seconds and are multiplied by 1000, so config 3600 gives
        // 3600000 ms. A missing or non-positive value falls back to 14400000 ms (4 hours).
        if ("wifi".equals(NetworkUtils.getNetworkTypeLabel())) {
            ConfigInfo.Config config = PushRepository.getInstance().getConfig();
            if (config == null || config.uploadInterval <= 0) {
                int intValue = PushRepository.getInstance().getSpValue("app_upload_interval", -1).intValue();
                if (intValue <= 0) {
                    return 14400000L;
                }
                return intValue * 1000;
            }
            return config.uploadInterval * 1000;
        }
        ConfigInfo.Config config2 = PushRepository.getInstance().getConfig();
        if (config2 == null || config2.mobileUploadInterval <= 0) {
            int intValue2 = PushRepository.getInstance().getSpValue("app_m_upload_interval", -1).intValue();
            if (intValue2 <= 0) {
                return 14400000L;
            }
            return intValue2 * 1000;
        }
        return config2.mobileUploadInterval * 1000;
    }

    public static boolean isSelfDestroying() {
        // True only when the stored flag equals 2; the default of 1 and every other value give
        // false.
        return 2 == PushRepository.getInstance().getSpValue("push_self_destroying", 1).intValue();
    }
}
