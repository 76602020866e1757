/*
 * A zero-argument callback with two behaviours. For kind 0 it logs a retry click, resets the
 * application session, sets the VPN status to HOLDING, and finishes a DisableOtherVpnActivity with
 * RESULT_OK and a retryConnect extra of true. For any other kind it asks a NonGpSplashActivity to
 * check and navigate with false.
 */
package app.belririo.callbacks;

import android.app.Activity;
import android.content.Intent;

import app.activity.BaseActivity;
import analytics.Analytics.AnalyticsTracker;
import com.tools.transsion.base.BaseApplication;
import com.tools.transsion.base.constants.VPNConnectionStatus;
import com.tools.transsion.belririo.MainApplication;
import com.tools.transsion.belririo.view.activity.DisableOtherVpnActivity;
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryVpnConnectFunction implements Function0<Object> {
    public final int kind;
    public final BaseActivity activity;

    public static final int FINISH_RETRY_WITH_RESULT = 0;

    public RetryVpnConnectFunction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BaseActivity a = activity;
        switch (kind) {
            case FINISH_RETRY_WITH_RESULT:
                AnalyticsTracker.create().track("permission_alwayson_click_retry");
                // The session reset and the status change both happen before setResult and finish,
                // so application state is already updated when the activity closes.
                BaseApplication.Companion.getInstance().resetSession();
                MainApplication.Companion.getInstance().setVpnStatus(VPNConnectionStatus.HOLDING);
                Intent data = new Intent();
                // The retryConnect extra set to true travels in the result intent returned with
                // RESULT_OK.
                data.putExtra("retryConnect", true);
                Unit unit = Unit.INSTANCE;
                DisableOtherVpnActivity activity = (DisableOtherVpnActivity) a;
                // setResult must come before finish for the result to reach the caller.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
                return Unit.INSTANCE;

            // Every kind other than FINISH_RETRY_WITH_RESULT lands here. For example, 1 and 5 both
            // call checkAndNavigate(false).
            default:
                ((NonGpSplashActivity) a).checkAndNavigate(false);
                return Unit.INSTANCE;
        }
    }
}
