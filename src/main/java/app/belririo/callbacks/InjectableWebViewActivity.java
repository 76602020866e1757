/*
 * An abstract web-view activity base. Its constructor registers a MainContextListener, and it
 * lazily creates one h8.a_2 per instance, which b() forwards to. onCreate may fill a holder from
 * that manager with creation extras, and onDestroy clears them. Unlike the two sibling bases,
 * onDestroy here is not final.
 */
package app.belririo.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tools.transsion.belririo.view.activity.BasePremiumWebViewActivity;

public abstract class InjectableWebViewActivity extends BasePremiumWebViewActivity implements k8.b_2 {
    /**
     * Double-checked locking on componentLock, with this volatile field, yields a single shared
     * manager even under concurrent first calls.
     */
    public volatile h8.a_2 componentManager;
    public final Object componentLock = new Object();
    public h8.g_2 savedStateHandleHolder;
    /**
     * The context listener sets this flag the first time the context is available, which keeps
     * bindMainActivity from running twice.
     */
    public boolean injected = false;

    public InjectableWebViewActivity() {
        addOnContextAvailableListener(new MainContextListener(this));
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
        // The superclass's default factory is handed to g8.a_2.a instead of being returned
        // directly.
        return g8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is obtained only when the Application implements k8.b_2, so
        // savedStateHandleHolder may stay null.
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
    public void onDestroy() {
        super.onDestroy();
        h8.g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // A null check is needed because the holder is null when onCreate skipped its setup.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
