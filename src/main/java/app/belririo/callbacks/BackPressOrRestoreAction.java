/*
 * Runs one of two actions, chosen by the int passed at construction, as a Kotlin Function0 that
 * returns Unit. Value 0 treats the host as MainActivity: it requests splash, native and scene ad
 * preloads tagged "app_back", then sends the task to the background. Any other value treats the
 * host as PremiumPhase3DailyActivity and handles a restore tap behind a one-second throttle shared
 * through ClickThrottle.
 */
package app.belririo.callbacks;

import com.tools.transsion.ad_business.util.AdInstanceHolder;
import com.tools.transsion.ad_business.util.AdPreloader;
import com.tools.transsion.ad_business.util.NativePreloader;
import com.tools.transsion.ad_business.util.PreloadExecutorKt;
import com.tools.transsion.belririo.view.activity.MainActivity;
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity;
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2;
import com.tools.transsion.belririo.viewmodel.activity.UserStatusRefreshLambda;

import ad.scene2.AllTabsNativeAd;
import ad.scene2.ConnectingInterstitialAd;
import ad.scene2.NodeListNativeAd;
import ad.scene2.OvertimeLastResortAd;
import ad.scene2.SwitchNodeInterstitialAd;
import app.activity.BaseActivity;
import app.adconfig.AdPrefs;
import app.base.ViewModelLaunch;
import analytics.Analytics;
import app.flow.StateViewModel;
import app.util.ClickThrottle;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressOrRestoreAction implements Function0<Unit> {
    /**
     * The host is cast to a concrete activity inside invoke, so its type must match the selector
     * or a ClassCastException is thrown.
     */
    public final BaseActivity host;
    /**
     * 0 picks the back-press branch; every other value falls through to the restore branch.
     */
    public final int switching_field;

    public BackPressOrRestoreAction(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.host = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.switching_field) {
            case 0:
                AdPreloader adPreloader = AdInstanceHolder.firstAd;
                // firstAd is a static that may be null; in that case only the splash preload is
                // skipped and the other preloads still run.
                if (adPreloader != null) {
                    adPreloader.preloadSplashAd("app_back", false);
                }
                MainActivity mainActivity = (MainActivity) this.host;
                ((NativePreloader) mainActivity.nativePreloader.getValue()).preloadNativeAd();
                ((NativePreloader) mainActivity.nativePreloader.getValue()).preloadForScene("app_back");
                PreloadExecutorKt.preloadScene(mainActivity, ConnectingInterstitialAd.Companion.getInstance(), "app_back");
                PreloadExecutorKt.preloadScene(mainActivity, SwitchNodeInterstitialAd.Companion.getInstance(), "app_back");
                PreloadExecutorKt.preloadScene(mainActivity, AllTabsNativeAd.Companion.getInstance(), "app_back");
                PreloadExecutorKt.preloadScene(mainActivity, NodeListNativeAd.Companion.getInstance(), "app_back");
                // The last-resort ad is preloaded only for incentive test group 2; other groups
                // skip it.
                if (AdPrefs.INSTANCE.getIncentiveAdAbTestGroup() == 2) {
                    PreloadExecutorKt.preloadScene(mainActivity, OvertimeLastResortAd.Companion.getInstance(), "app_back");
                }
                // Runs after all preload requests are issued; with false, Android moves the task
                // back only when this activity is the root of its task.
                mainActivity.moveTaskToBack(false);
                return Unit.INSTANCE;
            default:
                PremiumPhase3DailyActivity premiumPhase3DailyActivity = (PremiumPhase3DailyActivity) this.host;
                // With lastClickTime at 10000 ms, a tap at 10600 gives 600 and is dropped, while a
                // tap at 11000 gives 1000 and passes; the field is static, so any code writing it
                // shares this window.
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000) {
                    // Stamped only when a tap passes, so dropped taps do not extend the window.
                    ClickThrottle.lastClickTime = System.currentTimeMillis();
                    PremiumProductViewModel2 viewModel = premiumPhase3DailyActivity.getViewModel();
                    // The restore event is reported right after launchWithLoading returns, without
                    // waiting for the refresh it launches.
                    ViewModelLaunch.launchWithLoading(viewModel, false, new UserStatusRefreshLambda(true, viewModel), 7);
                    Analytics.EventAnalytics event = Analytics.EventAnalytics.getInstance();
                    event.putParam(premiumPhase3DailyActivity.selfSession, "self_session");
                    event.report("sub_vippage_click_restore");
                }
                return Unit.INSTANCE;
        }
    }
}
