/*
 * Base activity that registers a PermissionRequiredInjector in its constructor and keeps one
 * lazily built h8.a_2 behind double-checked locking; b() and the default ViewModel factory both go
 * through it. onCreate fetches a holder from it only when the Application implements k8.b_2, and
 * may store the default creation extras on it; onDestroy clears them.
 */
package app.belririo.callbacks;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.activity.BaseActivity;

public abstract class PermissionRequiredBaseActivity extends BaseActivity implements k8.b_2 {
  public volatile h8.a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public PermissionRequiredBaseActivity() {
    addOnContextAvailableListener(new PermissionRequiredInjector(this));
  }

  @Override
  public final Object b() {
    return componentManager().b();
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  public final h8.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new h8.a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return g8.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public h8.g_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle bundle){
    super.onCreate(bundle);

    // The holder stays null when the Application does not implement k8.b_2, which is why onDestroy
    // checks it.
    if (getApplication() instanceof k8.b_2) {
      savedStateHandleHolder = componentManager().c();

      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    h8.g_2 holder = this.savedStateHandleHolder;
    if (holder != null) {
      // Clear out the stored extras
      holder.a = null;
    }
  }
}
