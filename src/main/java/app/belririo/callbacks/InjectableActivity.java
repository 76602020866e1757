/*
 * An abstract base activity. Its constructor registers a DisableVpnContextListener, and it builds
 * at most one h8.a_2 per instance, lazily. It also keeps a holder that onCreate fills with the
 * default view-model creation extras and onDestroy clears. b() forwards to the manager, so the
 * first call to either b() or componentManager() is what creates it.
 */
package app.belririo.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements k8.b_2 {
    /**
     * volatile together with the double-checked lock on componentLock means only one manager is
     * ever created. It also means every thread sees the fully constructed reference.
     */
    public volatile h8.a_2 componentManager;
    public final Object componentLock = new Object();
    public h8.g_2 savedStateHandleHolder;
    /**
     * The context listener sets this and nothing resets it, so the listener's work runs once per
     * activity instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // The listener is registered in the constructor so it is in place before the activity's
        // creation dispatches the context-available callbacks.
        addOnContextAvailableListener(new DisableVpnContextListener(this));
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    public final h8.a_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new h8.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped rather than discarded.
        return g8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is set up only when the Application also implements k8.b_2. Otherwise
        // savedStateHandleHolder stays null for the whole lifetime.
        if (getApplication() instanceof k8.b_2) {
            savedStateHandleHolder =
                    componentManager().c();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a =
                        getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is read into a local, and a null check follows because onCreate may have
        // skipped the holder setup.
        h8.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
