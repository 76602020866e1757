/*
 * A zero-argument callback whose target means something different for each kind. For
 * PERMISSION_BACK it finishes a PermissionRequiredActivity and logs a back-click event. For
 * MAIN_ON_BACK_AD the target is a date string that is written into AdPrefs as a first on-exit ad
 * show. For any other kind, the drawer layout is looked up in a FeedBackFragment's activity. If
 * the target type does not match the kind, the cast throws ClassCastException.
 */
package app.belririo.callbacks;

import androidx.drawerlayout.widget.DrawerLayout;

import app.adconfig.AdPrefs;
import analytics.Analytics.AnalyticsTracker;
import app.resource.ViewIds;
import com.tools.transsion.belririo.view.activity.PermissionRequiredActivity;
import com.tools.transsion.belririo.view.fragment.FeedBackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class FeedbackBackFunction implements Function0<Object> {
    /**
     * PERMISSION_BACK is 0 and MAIN_ON_BACK_AD is 1. Every other value falls through to the drawer
     * lookup.
     */
    public final int kind;
    public final Object target;

    public static final int PERMISSION_BACK = 0;
    public static final int MAIN_ON_BACK_AD = 1;

    public FeedbackBackFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Object t = target;
        switch (kind) {
            case PERMISSION_BACK:
                ((PermissionRequiredActivity) t).finish();
                // finish() does not stop this method, so the analytics event is still sent after
                // the activity is asked to close.
                AnalyticsTracker.create().track("permission_guidance_click_back");
                return Unit.INSTANCE;

            case MAIN_ON_BACK_AD:
                AdPrefs p = AdPrefs.INSTANCE;
                // The target string is stored as the last show date.
                p.setOnExitAdLastShowDate((String) t);
                // The count is set to 1 rather than incremented, and the timestamp comes from the
                // wall clock. Each call therefore records a fresh first show for the given date,
                // replacing any earlier count.
                Integer count = 1;
                p.setOnExitAdLastShowCount(count);
                Long now = System.currentTimeMillis();
                p.setOnExitAdLastShowTimestamp(now);
                com.cylerex.common.ToolLog.debug("ADNativeExecutor", "符合条件，准备展示onBack native广告，已展示次数1");
                return Unit.INSTANCE;

            default:
                // requireActivity throws if the fragment is not attached. findViewById returns
                // null when the layout has no view with that id, so callers may receive null.
                return (DrawerLayout) ((FeedBackFragment) t).requireActivity().findViewById(ViewIds.drawer_layout);
        }
    }
}
