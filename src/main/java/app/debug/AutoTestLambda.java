/*
 * Runnable that empties the mediation config cache held by the shared ConfigContentHelper and then
 * calls helper.a.a(), logging instead of throwing on failure.
 */
package app.debug;

import com.cloud.sdk.commonutil.util.b_2;
import com.tornetra.common.utils.AdLogUtil;
import com.tornetra.mediation.config.ConfigContentHelper;

public final class AutoTestLambda implements Runnable {
    @Override
    public final void run() {
        b_2.Log().i("TestChecker", "mediation execSQL delete");
        try {
            ConfigContentHelper helper = ConfigContentHelper.a_2.a;
            // Drop the in-memory config cache, then the stored mediation data
            ConfigCache cache = helper.b;
            AdLogUtil.Log().d("g", "clearCache");
            cache.cache.clear();
            helper.a.a();
        } catch (Exception e2) {
            b_2.Log().e("TestChecker", "mediation delete db fail = " + e2.getMessage());
        }
    }
}
