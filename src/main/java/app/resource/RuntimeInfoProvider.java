/*
 * A Kotlin Function0 whose invoke() chooses by combinedIndex: 0 builds an AppInfo from fixed
 * literal values and FeatureFlags.current, 1 builds a new AdRuntimeInfo, and every other value,
 * negatives included, builds a new OvertimeVideoAd. Each call creates a new object.
 */
package app.resource;

import com.tools.transsion.ad_business.model.AdRuntimeInfo;
import com.tools.transsion.ad_business.model.AppInfo;
import com.tools.transsion.belririo.MainApplication;

import app.util.FeatureFlags;
import ad.scene2.OvertimeVideoAd;

import kotlin.jvm.functions.Function0;

public final class RuntimeInfoProvider implements Function0 {

    public final int combinedIndex;

    public RuntimeInfoProvider(int combinedIndex) {
        this.combinedIndex = combinedIndex;
    }

    @Override
    public final Object invoke() {
        switch (combinedIndex) {
            case 0: {
                MainApplication application = MainApplication.instance;
                return new AppInfo("fast_vpn", "palmstore", "1.3.9.00011", 105, FeatureFlags.current);
            }
            case 1:
                return new AdRuntimeInfo();
            default:
                return new OvertimeVideoAd();
        }
    }
}
