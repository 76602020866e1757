package app.belririo.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base for activities injected through HiltBaseInjectListener. The k8.b_2 call b() is routed to
 * the lazily built componentManager.
 */
public abstract class HiltBaseActivity extends app.activity.BaseActivity implements k8.b_2 {

    /**
     * Volatile so a thread passing the unlocked null check sees a fully constructed instance.
     */
    public volatile h8.a_2 componentManager;

    // Lock object for the lazy creation of componentManager.
    public final Object componentLock = new Object();

    // Set once the activity has been handed to its injector.
    public boolean injected = false;

    public HiltBaseActivity() {
        // Injection runs as soon as a context is available, before onCreate.
        addOnContextAvailableListener(new PremiumDiscountInjector(this));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    // Double-checked locking so the component manager is created only once.
    public final h8.a_2 getComponentManager() {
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
        return g8.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }

    public h8.g_2 savedStateHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the application implements k8.b_2. Otherwise savedStateHolder stays null,
        // which onDestroy checks for.
        if (getApplication() instanceof k8.b_2) {
            savedStateHolder = getComponentManager().c();
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }
}
