/*
 * On the first context callback for an InjectableWebViewActivity, this sets the injected flag. It
 * then passes the host, cast to MainActivity, to bindMainActivity on the binder returned by b().
 */
package app.belririo.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.tools.transsion.belririo.view.activity.MainActivity;

public final class MainContextListener implements OnContextAvailableListener {
    public final InjectableWebViewActivity host;

    public MainContextListener(InjectableWebViewActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableWebViewActivity h = host;
        // The flag is set before binding, so a repeated callback cannot bind twice.
        if (!h.injected) {
            h.injected = true;
            ((MainActivityBinder) h.b()).bindMainActivity((MainActivity) h);
        }
    }
}
