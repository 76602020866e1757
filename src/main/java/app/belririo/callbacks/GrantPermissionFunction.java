/*
 * A zero-argument callback whose kind picks one of three actions. It can finish a
 * GrantVpnPermissionActivity, call closePage on a PremiumPhase1Activity, or, for any other kind,
 * create a NativePreloader bound to a SplashActivity. The stored activity must match the cast in
 * the chosen branch.
 */
package app.belririo.callbacks;

import com.tools.transsion.ad_business.util.NativePreloader;
import com.tools.transsion.belririo.view.activity.GrantVpnPermissionActivity;
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity;
import com.tools.transsion.belririo.view.activity.SplashActivity;

import app.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GrantPermissionFunction implements Function0<Object> {
    public final int kind;
    public final BaseActivity activity;

    public static final int FINISH_PERMISSION_PAGE = 0;
    public static final int CLOSE_PAGE = 1;

    public GrantPermissionFunction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case FINISH_PERMISSION_PAGE:
                GrantVpnPermissionActivity a = (GrantVpnPermissionActivity) activity;
                a.finish();
                return Unit.INSTANCE;

            case CLOSE_PAGE:
                ((PremiumPhase1Activity) activity).closePage();
                return Unit.INSTANCE;

            default:
                // This is the only branch that returns a new object. The other two return Unit.
                return new NativePreloader((SplashActivity) activity);
        }
    }
}
