/*
 * A zero-argument callback whose action is fixed at construction by kind. It can open the system
 * VPN settings, ask a NonGpSplashActivity to check and navigate, or build a splash ad controller
 * for a SplashActivity. The stored activity must be of the type that the chosen branch casts to,
 * or invoke throws ClassCastException.
 */
package app.belririo.callbacks;

import android.content.Intent;

import app.activity.BaseActivity;
import analytics.Analytics.AnalyticsTracker;
import com.tools.transsion.belririo.view.activity.DisableOtherVpnActivity;
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity;
import com.tools.transsion.belririo.view.activity.SplashActivity;

import ad.scene2.SplashAdHelper;
import com.tools.transsion.ad_business.util.SplashAdController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableVpnFunction implements Function0<Object> {
    /**
     * Any value other than OPEN_SETTINGS or NON_GP_MAIN selects the default branch. For example, 2
     * or -1 both build a SplashAdController.
     */
    public final int kind;
    public final BaseActivity activity;

    public static final int OPEN_SETTINGS = 0;
    public static final int NON_GP_MAIN = 1;

    public DisableVpnFunction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BaseActivity a = activity;
        switch (kind) {
            case OPEN_SETTINGS:
                // The click event is logged before the settings screen is launched.
                AnalyticsTracker.create().track("permission_alwayson_click_settings");
                Intent intent = new Intent();
                intent.setAction("android.settings.VPN_SETTINGS");
                // FLAG_ACTIVITY_NEW_TASK starts the VPN settings screen in its own task rather
                // than on top of this activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((DisableOtherVpnActivity) a).startActivity(intent);
                return Unit.INSTANCE;

            case NON_GP_MAIN:
                ((NonGpSplashActivity) a).checkAndNavigate(false);
                return Unit.INSTANCE;

            default:
                // Only this branch returns a real object. It is a controller built from the
                // activity and the slot id read here. The other branches return Unit.
                String slotId = SplashAdHelper.Companion.getInstance().getSlotId();
                SplashAdHelper.Companion.getInstance();
                return new SplashAdController((SplashActivity) a, slotId);
        }
    }
}
