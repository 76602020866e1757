/*
 * Supplies, on each invoke, a new ADInterstitialExecutor built around the
 * DisconnectInterstitialScene singleton; as a raw Function0 it returns Object, so callers cast the
 * result.
 */
package app.belririo.callbacks;

import com.tools.transsion.ad_business.util.ADInterstitialExecutor;
import com.tools.transsion.belririo.view.activity.MainActivity;

import ad.scene2.DisconnectInterstitialScene;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class InterstitialExecutorFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = MainActivity.defaultFlags;
        DisconnectInterstitialScene.Companion.getInstance();
        return new ADInterstitialExecutor(DisconnectInterstitialScene.Companion.getInstance());
    }
}
