/*
 * Runs once per host when the host activity's context becomes available. The injected flag is set
 * before any other work, so later context callbacks on the same host skip the body. The host's b()
 * result is cast to DisableOtherVpnBinder, and the host itself to DisableOtherVpnActivity.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.DisableOtherVpnActivity;

public final class DisableVpnContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public DisableVpnContextListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity h = host;
        // Only the first callback for this host gets past this check.
        if (!h.injected) {
            h.injected = true;
            DisableOtherVpnBinder component = (DisableOtherVpnBinder) h.b();
            DisableOtherVpnActivity activity = (DisableOtherVpnActivity) h;
            component.getClass();
        }
    }
}
