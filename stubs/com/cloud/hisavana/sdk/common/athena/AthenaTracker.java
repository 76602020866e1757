// Stand-in for the Hisavana SDK's event tracker com.cloud.hisavana.sdk.common.athena.AthenaTracker (no registry
// serves the SDK); called members only. There is no Athena service behind it: each event is logged.
package com.cloud.hisavana.sdk.common.athena;

import android.os.Bundle;

import com.cloud.hisavana.sdk.AdLogger;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public final class AthenaTracker {
    private AthenaTracker() {
    }

    /** A fresh event bundle; with an ad, its source is put as "ad_source". */
    public static Bundle createBundle(AdsDTO dto) {
        Bundle bundle = new Bundle();
        if (dto != null && dto.getSource() != null) {
            bundle.putInt("ad_source", dto.getSource());
        }
        return bundle;
    }

    public static final class AdEventLogger {
        private AdEventLogger() {
        }

        /** The ad's event bundle, or null without an ad. */
        public static Bundle buildBundle(AdsDTO dto) {
            return dto == null ? null : createBundle(dto);
        }
    }

    public static void trackExposure(AdsDTO dto) {
        AdLogger.getInstance().d("AthenaTracker", "exposure " + dto);
    }

    public static void trackExposureForSourceFour(AdsDTO dto) {
        AdLogger.getInstance().d("AthenaTracker", "exposure (source 4) " + dto);
    }
}
