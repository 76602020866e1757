/*
 * Dispatches on the int given at construction to one of three actions. Value 0 builds a
 * PopupADNativeExecutor for a MainActivity host. Value 1 handles the retry tap on a
 * PermissionRequiredActivity by resetting state and finishing with a result. Any other value asks
 * a SplashActivity host to load its ad or finish. The Object returned is either the executor or
 * Unit.
 */
package app.belririo.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.tools.transsion.ad_business.util.PopupADNativeExecutor;
import com.tools.transsion.base.BaseApplication;
import com.tools.transsion.base.constants.VPNConnectionStatus;
import com.tools.transsion.belririo.MainApplication;
import com.tools.transsion.belririo.view.activity.MainActivity;
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity;
import com.tools.transsion.belririo.view.activity.SplashActivity;

import app.activity.BaseActivity;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRetryAndSplashFunction implements Function0 {
    public final BaseActivity host;
    public final int switching_field;

    public PermissionRetryAndSplashFunction(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.host = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                int i = MainActivity.defaultFlags;
                return new PopupADNativeExecutor((MainActivity) this.host);
            case 1:
                int i2 = PermissionRequiredActivity.INITIAL_STATE;
                Analytics.EventAnalytics.getInstance().report("permission_guidance_click_retry");
                BaseApplication baseApplication = BaseApplication.instance;
                // The session reset and the HOLDING status are both set before the result is
                // posted, so they are in place when the activity finishes.
                BaseApplication.Companion.getInstance().resetSession();
                MainApplication mainApplication = MainApplication.instance;
                MainApplication.Companion.getInstance().setVpnStatus(VPNConnectionStatus.HOLDING);
                Intent intent = new Intent();
                intent.putExtra("retryConnect", true);
                Unit unit = Unit.INSTANCE;
                Activity permissionActivity = (PermissionRequiredActivity) this.host;
                // -1 is Activity.RESULT_OK; setResult must come before finish() for the result to
                // reach the caller.
                permissionActivity.setResult(-1, intent);
                permissionActivity.finish();
                return unit;
            default:
                int i3 = SplashActivity.FLAG_NONE;
                SplashActivity splashActivity = (SplashActivity) this.host;
                // Every value other than 0 and 1 lands here, so the host must be a SplashActivity.
                splashActivity.loadAdOrFinish(false, false);
                return Unit.INSTANCE;
        }
    }
}
