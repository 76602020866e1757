/*
 * Runs once per host when the context becomes available. It marks the InjectableBaseActivity as
 * injected before anything else. It then casts the host's b() result to GrantVpnPermissionBinder
 * and the host to GrantVpnPermissionActivity.
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.GrantVpnPermissionActivity;

public final class GrantVpnContextListener implements OnContextAvailableListener {
    public final InjectableBaseActivity host;

    public GrantVpnContextListener(InjectableBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableBaseActivity h = host;
        // A second context callback on the same host finds the flag already set and does nothing.
        if (!h.injected) {
            h.injected = true;
            GrantVpnPermissionBinder component = (GrantVpnPermissionBinder) h.b();
            GrantVpnPermissionActivity activity = (GrantVpnPermissionActivity) h;
            component.getClass();
        }
    }
}
