/*
 * Holds two unrelated actions, picked by the int given at construction. Value 0 builds a
 * NativePreloader for a MainActivity host and returns it. Any other value, on a
 * PermissionRequiredActivity host, opens DisableOtherVpnActivity through the activity's
 * permissionLauncher, reports the tap and returns Unit.
 */
package app.belririo.callbacks;

import android.content.Intent;

import com.tools.transsion.ad_business.util.NativePreloader;
import com.tools.transsion.belririo.view.activity.DisableOtherVpnActivity;
import com.tools.transsion.belririo.view.activity.MainActivity;
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity;

import app.activity.BaseActivity;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainAdOrAlwaysOnFunction implements Function0 {
    public final BaseActivity host;
    public final int switching_field;

    public MainAdOrAlwaysOnFunction(BaseActivity baseActivity, int i) {
        this.switching_field = i;
        this.host = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                int i = MainActivity.defaultFlags;
                // A new preloader is created on every invoke, and the caller must cast the Object
                // result.
                return new NativePreloader((MainActivity) this.host);
            default:
                PermissionRequiredActivity permissionRequiredActivity = (PermissionRequiredActivity) this.host;
                // The launch is issued first, and the analytics event is reported whether or not
                // the launched screen ever returns a result.
                permissionRequiredActivity.permissionLauncher.launch(new Intent(permissionRequiredActivity, DisableOtherVpnActivity.class));
                Analytics.EventAnalytics.getInstance().report("permission_guidance_click_alwayson");
                return Unit.INSTANCE;
        }
    }
}
