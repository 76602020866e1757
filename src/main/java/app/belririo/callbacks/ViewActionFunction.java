/*
 * Each branch first casts target to the type that its kind expects. Kinds 0, 1 and 3 act for their
 * side effect and return Unit. PREMIUM_WEB_URL and the default branch return a value instead: a
 * String extra or the result of AbstractLongTimeSourceReads.a.
 */
package app.belririo.callbacks;

import com.tools.transsion.base.constants.VPNConnectionStatus;
import com.tools.transsion.belririo.MainApplication;
import com.tools.transsion.belririo.view.activity.MainActivity;
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity;
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity;
import com.tools.transsion.belririo.view.fragment.InviteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.AbstractLongTimeSource;

/**
 * Runs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class ViewActionFunction implements Function0<Object> {
    /**
     * Values 0 to 3 match the constants below. Any other value reaches the default branch, which
     * expects an AbstractLongTimeSource target.
     */
    public final int kind;
    public final Object target;

    public static final int MAIN_ACTIVITY_INIT = 0;
    public static final int NON_GP_SPLASH_LAUNCH = 1;
    public static final int PREMIUM_WEB_URL = 2;
    public static final int INVITE_BACK = 3;

    public ViewActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Object t = target;
        switch (kind) {
            case MAIN_ACTIVITY_INIT:
                MainApplication.Companion.getInstance();
                // isRunning is set to true only when the status is CONNECTED. Any other status
                // leaves it unchanged rather than setting it to false.
                if (MainApplication.vpnStatus.getValue() == VPNConnectionStatus.CONNECTED) {
                    MainActivity a = (MainActivity) t;
                    a.getV2RayViewModel().isRunning().setValue(true);
                }
                return Unit.INSTANCE;

            case NON_GP_SPLASH_LAUNCH:
                NonGpSplashActivity activity = (NonGpSplashActivity) t;
                activity.reportLaunchPageShow();
                return Unit.INSTANCE;

            case PREMIUM_WEB_URL:
                PremiumWebViewActivity p = (PremiumWebViewActivity) t;
                // The result is null when the launching intent carries no source extra.
                return p.getIntent().getStringExtra("source");

            case INVITE_BACK:
                InviteFragment f = (InviteFragment) t;
                androidx.navigation.NavController nc = f.navController;
                // With no navController the back action does nothing, and Unit is still returned.
                if (nc != null) {
                    nc.navigateUp();
                }
                return Unit.INSTANCE;

            default:
                return kotlin.time.AbstractLongTimeSourceReads.a((AbstractLongTimeSource) t);
        }
    }
}
